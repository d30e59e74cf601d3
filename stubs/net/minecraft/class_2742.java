// Stand-in for Minecraft's BedPart.
package net.minecraft;

public enum class_2742 {
    HEAD, FOOT;

    public static final class_2742 field_12557 = FOOT;
}
