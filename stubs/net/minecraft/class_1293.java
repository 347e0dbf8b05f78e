// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

import java.util.function.IntUnaryOperator;

public record class_1293(class_6880<String> method_5579, int method_5584, int method_5578, boolean method_5591, boolean method_5581) {
    /**
     * Maps every duration, unlike Minecraft, which leaves infinite durations unchanged.
     */
    public int method_48558(IntUnaryOperator mapper) {
        return mapper.applyAsInt(method_5584);
    }
}
