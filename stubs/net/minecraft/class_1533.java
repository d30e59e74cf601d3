// Stand-in for Minecraft's ItemFrameEntity: an entity that holds one stack.
package net.minecraft;

public class class_1533 extends class_1297 {
    private class_1799 held = class_1799.field_8037;

    public class_1799 method_6940() { return held; }

    public void method_6935(class_1799 stack) { held = stack; }
}
