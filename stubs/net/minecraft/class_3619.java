// Stand-in for Minecraft's PistonBehavior.
package net.minecraft;

public enum class_3619 {
    NORMAL, BLOCK;

    /**
     * Only two of the game's piston behaviors exist here.
     */
    public static final class_3619 field_15972 = BLOCK;
}
