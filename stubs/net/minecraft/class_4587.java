// Stand-in for Minecraft's MatrixStack, in two dimensions: an offset and a scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 1, 1});
    }

    public void method_22903() { stack.push(stack.peek().clone()); }

    public void method_22909() { stack.pop(); }

    /**
     * z is ignored, unlike the game's three-dimensional stack.
     */
    public void method_46416(float x, float y, float z) {
        float[] m = stack.peek();
        m[0] += m[2] * x;
        m[1] += m[3] * y;
    }

    public void method_22905(float x, float y, float z) {
        float[] m = stack.peek();
        m[2] *= x;
        m[3] *= y;
    }

    /** Where a point lands on the screen. */
    String apply(int x, int y) {
        float[] m = stack.peek();
        return Math.round(m[0] + m[2] * x) + "," + Math.round(m[1] + m[3] * y);
    }
}
