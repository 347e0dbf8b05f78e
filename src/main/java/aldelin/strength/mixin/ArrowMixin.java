/*
 * Takes over how a potion arrow applies its effects to a hit target when the shooter has strength
 * and the potion carries harming. It reads the arrow's potion contents through ArrowPotionAccessor
 * and looks for harming first in the base potion, then in the custom list. If harming is found, it
 * cancels the original method_7450 and deals a fixed harming damage with the target's hurt
 * cooldown cleared. It then reapplies every non-harming effect itself, shortening base-potion
 * durations.
 */
package aldelin.strength.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1842;
import net.minecraft.class_1844;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public abstract class ArrowMixin {

    @Inject(method = "method_7450", at = @At("HEAD"), cancellable = true)
    private void bowStrengthFix$overrideInstantDamage(class_1309 target, CallbackInfo ci) {
        // When the target's world reports method_8608, the method returns before any check and the
        // original method runs.
        if (target.method_37908().method_8608()) return;
        class_1667 arrow = (class_1667) (Object) this;
        class_1297 owner = arrow.method_24921();
        if (!(owner instanceof class_1309 shooter)) return;

        // 射手必须拥有力量效果
        class_1293 strengthEffect = shooter.method_6112(class_1294.field_5910);
        if (strengthEffect == null) return;

        // 入口判断：药水箭中是否含有瞬间伤害
        ArrowPotionAccessor accessor = (ArrowPotionAccessor) arrow;
        // The scan and both reapply loops read this same component, so the effects checked for
        // harming are the ones reapplied.
        class_1844 component = accessor.invokeGetPotionContents();

        boolean hasHarming = false;
        // Only meaningful once hasHarming is set; the first harming match wins.
        int harmAmplifier = 0;

        // 检查基础药水效果
        if (component.comp_2378().isPresent()) {
            class_1842 base = component.comp_2378().get().comp_349();
            for (class_1293 eff : base.method_8049()) {
                if (eff.method_5579().method_55838(class_1294.field_5921)) {
                    hasHarming = true;
                    harmAmplifier = eff.method_5578();
                    break;
                }
            }
        }

        // 检查自定义效果
        if (!hasHarming) {
            // Custom effects are scanned only when the base potion had no harming, so a
            // base-potion amplifier takes precedence.
            for (class_1293 eff : component.comp_2380()) {
                if (eff.method_5579().method_55838(class_1294.field_5921)) {
                    hasHarming = true;
                    harmAmplifier = eff.method_5578();
                    break;
                }
            }
        }

        // Returning without cancel lets the original effect application run even though strength
        // is present.
        if (!hasHarming) {
            return; // 没有瞬间伤害，走原版逻辑
        }

        // 接管：阻止原版行为，自己处理瞬间伤害和后续效果
        ci.cancel();

        // 瞬间伤害：等级 I 为 2.0，更高等级为 4.0
        float magicDamage = (harmAmplifier == 0) ? 2.0f : 4.0f;

        // 绕过无敌帧：暂时置 0 后再造成伤害，之后恢复
        int savedInvulnTime = target.field_6008;
        // Zeroing lets this hit count right after the arrow's own damage, and restoring afterwards
        // overwrites whatever cooldown this hurt call set.
        target.field_6008 = 0;
        // The source comes from method_48815 with the arrow and its owner; amplifier 0 deals 2.0
        // and any higher amplifier 4.0, with no strength scaling.
        target.method_5643(target.method_48923().method_48815(arrow, owner), magicDamage);
        target.field_6008 = savedInvulnTime;

        // 施加效果时使用的来源实体
        class_1297 source = arrow.method_37225();

        // 基础药水：跳过瞬间伤害，其它效果持续时间 /8（至少 1），等级不变
        if (component.comp_2378().isPresent()) {
            class_1842 base = component.comp_2378().get().comp_349();
            for (class_1293 eff : base.method_8049()) {
                if (eff.method_5579().method_55838(class_1294.field_5921)) continue;
                // Duration is divided by eight through method_48558 and floored at 1, so 100
                // becomes 12 and 5 becomes 0, then 1; amplifier and both flags are copied
                // unchanged.
                class_1293 newEff = new class_1293(
                        eff.method_5579(),
                        Math.max(eff.method_48558(i -> i / 8), 1),
                        eff.method_5578(),
                        eff.method_5591(),
                        eff.method_5581()
                );
                // Effects are applied with the arrow's method_37225 entity as source, not the
                // shooter.
                target.method_37222(newEff, source);
            }
        }

        // 自定义效果：同样跳过瞬间伤害，持续时间不变
        for (class_1293 eff : component.comp_2380()) {
            if (eff.method_5579().method_55838(class_1294.field_5921)) continue;
            // Custom effects keep their full duration from method_5584, unlike base-potion
            // effects.
            class_1293 newEff = new class_1293(
                    eff.method_5579(),
                    eff.method_5584(),
                    eff.method_5578(),
                    eff.method_5591(),
                    eff.method_5581()
            );
            target.method_37222(newEff, source);
        }
    }
}
