// Stand-in for Minecraft's NativeImage: pixels in memory, read from a PNG.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        pixels = new int[width * height];
    }

    public static class_1011 method_4309(InputStream in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        if (read == null) throw new IOException("Not an image");
        class_1011 image = new class_1011(read.getWidth(), read.getHeight(), false);
        read.getRGB(0, 0, read.getWidth(), read.getHeight(), image.pixels, 0, read.getWidth());
        return image;
    }

    public int method_4315(int x, int y) { return pixels[y * width + x]; }

    public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; }

    /**
     * Closing frees nothing here, unlike Minecraft's NativeImage, which releases its native
     * memory.
     */
    @Override
    public void close() { }
}
