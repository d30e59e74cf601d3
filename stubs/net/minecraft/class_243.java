// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
    public final double x, y, z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_243 method_24953(class_2382 v) {
        return new class_243(v.method_10263() + 0.5, v.method_10264() + 0.5, v.method_10260() + 0.5);
    }

    /**
     * Prints space-separated values, unlike Vec3d's "(x, y, z)" form.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
