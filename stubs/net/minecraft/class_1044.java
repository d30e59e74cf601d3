// Stand-in for Minecraft's AbstractTexture.
package net.minecraft;

public class class_1044 {
    public boolean blur, mipmap;

    public void method_4527(boolean blur, boolean mipmap) {
        // The game also applies these to the bound GL texture.
        this.blur = blur;
        this.mipmap = mipmap;
    }
}
