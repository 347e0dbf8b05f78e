/*
 * Checks the target's health and effects after one arrow hit from Main.shoot, for a given shooter
 * strength level and arrow harming level. Health starts at 20 in class_1309, so each expected
 * value gives the damage dealt.
 */
package aldelin.strength;

import static org.junit.Assert.*;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class BowStrengthFixTest {
    @Test
    public void strengthAddsArrowDamage() {
        // Health goes from 20 to 12, so this hit deals 8.
        assertEquals(12, Main.shoot(2, 0).health, 0);
    }

    @Test
    public void harmingWithStrength() {
        class_1309 target = Main.shoot(1, 1);
        assertEquals(13, target.health, 0);
        assertEquals(20, target.field_6008);
        assertNull(target.method_6112(class_1294.field_5921));
        // The potion's entry of 800 comes back as 100, an eighth, while the custom list entry
        // keeps its 200.
        assertEquals(100, target.method_6112(class_1294.field_5909).method_5584());
        assertEquals(200, target.method_6112(class_1294.field_5912).method_5584());
        assertEquals(11, Main.shoot(1, 2).health, 0);
        assertEquals(18, Main.shoot(0, 1).health, 0);
    }
}
