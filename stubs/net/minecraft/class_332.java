// Stand-in for Minecraft's DrawContext: it draws nothing and records each draw as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** the frame's draws and blurs, in order, as the launcher prints them */
    public static final List<String> LOG = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width, height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public class_4587 method_51448() { return matrices; }

    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        LOG.add("fill " + matrices.apply(x1, y1) + " " + matrices.apply(x2, y2) + " " + hex(color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51439(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color, true);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    /**
     * This stub ignores the shadow flag and returns nothing, where Minecraft draws the shadow and
     * returns the text's end x.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        LOG.add("text \"" + text + "\" " + matrices.apply(x, y) + " " + hex(color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        LOG.add("item " + stack + " " + matrices.apply(x, y));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        LOG.add("scissor " + matrices.apply(x1, y1) + " " + matrices.apply(x2, y2));
    }

    public void method_44380() { LOG.add("scissor off"); }

    /**
     * The UV offsets, region and texture size are ignored here.
     */
    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        LOG.add("texture " + texture + " " + matrices.apply(x, y) + " " + width + "x" + height);
    }

    private static String hex(int color) { return String.format("#%08X", color); }
}
