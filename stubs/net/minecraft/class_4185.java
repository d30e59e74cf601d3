// Stand-in for Minecraft's ButtonWidget: a labelled box that runs its action when clicked.
package net.minecraft;

public class class_4185 extends class_437.Widget {
    private final class_2561 message;
    private final Press onPress;

    private class_4185(Builder b) {
        super(b.x, b.y, b.width, b.height);
        message = b.message;
        onPress = b.onPress;
    }

    public static Builder method_46430(class_2561 message, Press onPress) { return new Builder(message, onPress); }

    @Override
    void onClick() { onPress.onPress(this); }

    @Override
    void render(class_332 gfx) {
        // The game draws a button sprite and scrolls text too long to fit.
        gfx.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        gfx.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public interface Press {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final Press onPress;
        private int x, y, width = 150, height = 20;

        private Builder(class_2561 message, Press onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(this); }
    }
}
