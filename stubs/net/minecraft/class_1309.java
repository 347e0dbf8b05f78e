// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20;
    public int field_6008;
    public final Map<class_6880<String>, class_1293> effects = new HashMap<>();

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Blocks every hit during the cooldown. Minecraft still applies damage above the last hit.
        if (field_6008 > 10) return false;
        health -= amount;
        field_6008 = 20;
        return true;
    }

    public class_1293 method_6112(class_6880<String> effect) {
        return effects.get(effect);
    }

    public void method_37222(class_1293 effect, class_1297 source) {
        effects.put(effect.method_5579(), effect);
    }
}
