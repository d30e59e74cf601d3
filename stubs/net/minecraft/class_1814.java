// Stand-in for Minecraft's Rarity.
package net.minecraft;

public enum class_1814 {
    /**
     * Only two of the game's four rarities exist here.
     */
    COMMON, EPIC;

    public static final class_1814 field_8904 = EPIC;
}
