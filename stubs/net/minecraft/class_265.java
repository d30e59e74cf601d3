// Stand-in for Minecraft's VoxelShape: one box, or none.
package net.minecraft;

public class class_265 {
    private final class_238 box;

    public class_265(class_238 box) {
        this.box = box;
    }

    public boolean method_1110() { return box == null; }

    /**
     * Gives null for no shape, unlike the game, which throws on an empty shape.
     */
    public class_238 method_1107() { return box; }
}
