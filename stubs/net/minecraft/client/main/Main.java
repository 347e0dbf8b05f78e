// Stand-in for Minecraft's client.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.*;

public final class Main {
    /**
     * Runs one arrow hit instead of launching the game, unlike Minecraft's client main.
     */
    public static void main(String[] args) {
        class_1309 target = shoot(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println(target.health + " " + target.effects.values());
    }

    public static class_1309 shoot(int strength, int harming) {
        class_1309 shooter = new class_1309(), target = new class_1309();
        if (strength > 0) shooter.method_37222(new class_1293(class_1294.field_5910, 600, strength - 1, false, true), null);
        class_1667 arrow = new class_1667();
        arrow.owner = shooter;
        if (harming > 0) arrow.potion = new class_1844(Optional.of(new class_6880<>(new class_1842(List.of(
            new class_1293(class_1294.field_5921, 1, harming - 1, false, true),
            new class_1293(class_1294.field_5909, 800, 0, false, true))))),
            List.of(new class_1293(class_1294.field_5912, 200, 0, false, true)));
        arrow.method_7454(target);
        return target;
    }
}
