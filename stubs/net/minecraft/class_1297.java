// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    /**
     * Returns a new world on each call, unlike Minecraft, which returns the entity's own world.
     */
    public class_1937 method_37908() {
        return new class_1937(false);
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
