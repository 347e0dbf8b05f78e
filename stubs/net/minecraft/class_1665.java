// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    public class_1297 owner;
    public float damage = 2;

    public class_1297 method_24921() {
        return owner;
    }

    public class_1297 method_37225() {
        return owner != null ? owner : this;
    }

    public void method_7454(class_1297 hit) {
        // Deals a flat damage value, unlike Minecraft, which scales it by arrow speed.
        if (hit.method_5643(new class_1282(), damage) && hit instanceof class_1309 target) method_7450(target);
    }

    protected void method_7450(class_1309 target) {
    }
}
