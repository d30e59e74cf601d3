// Stand-in for Minecraft's DoubleBlockHalf.
package net.minecraft;

public enum class_2756 {
    LOWER, UPPER;

    public static final class_2756 field_12607 = LOWER;
}
