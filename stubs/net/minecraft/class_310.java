// Stand-in for Minecraft's MinecraftClient: the player, the world, the open screen and a window
// of 640x360 scaled pixels. It renders nothing.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final int width = 640, height = 360;
    private final class_1060 textures = new class_1060();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1060 method_1531() { return textures; }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.init(this, width, height);
    }
}
