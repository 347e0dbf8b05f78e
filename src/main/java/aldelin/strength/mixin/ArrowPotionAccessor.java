/*
 * Mixin interface exposing the arrow's method_57315 so ArrowMixin can read its potion contents.
 */
package aldelin.strength.mixin;

import net.minecraft.class_1667;
import net.minecraft.class_1844;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1667.class)
public interface ArrowPotionAccessor {
    @Invoker("method_57315")
    class_1844 invokeGetPotionContents();
}
