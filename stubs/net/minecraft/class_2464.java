// Stand-in for Minecraft's BlockRenderType.
package net.minecraft;

public enum class_2464 {
    MODEL;

    /**
     * Only MODEL exists here; the game also has INVISIBLE.
     */
    public static final class_2464 field_11455 = MODEL;
}
