package com.quatedor.interactionhint;

import net.minecraft.class_310;

public class Utils {
    /**
     * Looks the instance up on every call instead of keeping it in a field.
     */
    public static class_310 mc() {
        return class_310.method_1551();
    }

    /** Returns true when it is safe to draw custom HUD elements:
     *  the player is logged in, a world is loaded, and no screen is open. */
    public static boolean canUseHud() {
        class_310 mc = mc();
        return mc.field_1724 != null && mc.field_1687 != null && mc.field_1755 == null;
    }
}
