// Stand-in for Minecraft's TextFieldWidget: a line of text that takes typed characters.
package net.minecraft;

public class class_342 extends class_437.Widget {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) { this.maxLength = maxLength; }

    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    public String method_1882() { return text; }

    /**
     * Unlike Minecraft, longer text is not cut to the maximum length.
     */
    public void method_1852(String text) { this.text = text; }

    public boolean method_25370() { return focused; }

    @Override
    boolean charTyped(char chr) {
        // Unlike Minecraft, characters are not filtered here.
        if (text.length() >= maxLength) return false;
        text += chr;
        return true;
    }

    @Override
    void render(class_332 gfx) {
        gfx.method_25294(x, y, x + width, y + height, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        boolean empty = text.isEmpty() && placeholder != null;
        gfx.method_51433(textRenderer, empty ? placeholder.getString() : text, x + 4, y + (height - 8) / 2,
                empty ? 0xFF707070 : 0xFFE0E0E0, true);
    }
}
