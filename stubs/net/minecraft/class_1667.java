// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

import java.util.*;

public class class_1667 extends class_1665 {
    public class_1844 potion = new class_1844(Optional.empty(), List.of());

    private class_1844 method_57315() {
        return potion;
    }

    @Override
    protected void method_7450(class_1309 target) {
    }
}
