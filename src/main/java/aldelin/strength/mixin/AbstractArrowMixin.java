/*
 * Raises arrow hit damage for shooters carrying strength by rewriting the damage argument that
 * method_7454 passes to method_5643, adding 3.0 per effect level.
 */
package aldelin.strength.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1665.class)
public class AbstractArrowMixin {

    // 箭基类：只负责给箭附加本体伤害加成。
    @ModifyArg(
        method = "method_7454",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1297;method_5643(Lnet/minecraft/class_1282;F)Z"
        ),
        index = 1
    )
    private float bowStrengthFix$modifyArrowDamage(float originalDamage) {
        class_1665 arrow = (class_1665) (Object) this;

        // An owner that is missing or not a class_1309 fails the pattern match and keeps the
        // original damage.
        if (arrow.method_24921() instanceof class_1309 shooter) {
            class_1293 effect = shooter.method_6112(class_1294.field_5910);
            if (effect == null) {
                return originalDamage;
            }

            // 每级力量 +3.0F
            float bonus = 3.0F * (effect.method_5578() + 1);
            // The amplifier from method_5578 is offset by one, so amplifier 1 adds 6.0 and a 9.0
            // hit becomes 15.0.
            return originalDamage + bonus;
        }

        return originalDamage;
    }
}
