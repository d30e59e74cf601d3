// Stand-in for Minecraft's Screen: its widgets take clicks and typing, Esc closes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<Widget> children = new ArrayList<>();
    private Widget focused;

    protected class_437(class_2561 title) { }

    /** What the game does when the screen opens: size it, then build it. */
    public void init(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    public void method_25394(class_332 gfx, int mouseX, int mouseY, float delta) {
        method_57734(delta);
        for (Widget child : children) child.render(gfx);
    }

    protected void method_57734(float delta) { class_332.LOG.add("blur"); }

    protected <T extends Widget> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_48265(Widget child) { focus(child); }

    private void focus(Widget child) {
        if (focused != null) focused.focused = false;
        focused = child;
        child.focused = true;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (Widget child : children) {
            // Any button focuses the first widget whose box holds the point, where Minecraft asks
            // each child whether it took the click.
            if (mouseX >= child.x && mouseX < child.x + child.width && mouseY >= child.y && mouseY < child.y + child.height) {
                focus(child);
                child.onClick();
                return true;
            }
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    /**
     * Only Esc is handled here, while Minecraft's Screen also passes keys to the focused widget
     * and checks shouldCloseOnEsc.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        class_310.method_1551().method_1507(null);
        return true;
    }

    public boolean method_25400(char chr, int modifiers) { return focused != null && focused.charTyped(chr); }

    public boolean method_25421() { return true; }

    public void method_25432() { }

    /** A box on the screen that draws itself and takes clicks and typing. */
    public abstract static class Widget {
        final int x, y, width, height;
        boolean focused;

        Widget(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        abstract void render(class_332 gfx);

        void onClick() { }

        boolean charTyped(char chr) { return false; }
    }
}
