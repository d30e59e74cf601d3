// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10084() { return method_10093(class_2350.UP); }

    public class_2338 method_10074() { return method_10093(class_2350.DOWN); }

    public class_2338 method_10093(class_2350 d) {
        return new class_2338(method_10263() + d.x, method_10264() + d.y, method_10260() + d.z);
    }
}
