// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * These entries wrap plain names, unlike Minecraft's registered effect objects.
 */
public final class class_1294 {
    public static final class_6880<String> field_5909 = new class_6880<>("slowness");
    public static final class_6880<String> field_5910 = new class_6880<>("strength");
    public static final class_6880<String> field_5912 = new class_6880<>("glowing");
    public static final class_6880<String> field_5921 = new class_6880<>("instant_damage");
}
