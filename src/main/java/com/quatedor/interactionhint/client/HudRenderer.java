/*
 * Draws interaction hints on the HUD: a cross in the mode's colour at the screen point of each
 * hint, and a label naming the target's click that tick fades in and out. tick and render share
 * fade and shownMode, and hints are skipped while CrosshairRenderer gives no screen point.
 */
package com.quatedor.interactionhint.client;

import com.quatedor.interactionhint.CustomBlocksConfig.InteractMode;
import com.quatedor.interactionhint.InteractionManager;
import com.quatedor.interactionhint.Utils;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import org.joml.Vector2f;

/** Marks each listed block with a cross, and names the target's click under the crosshair. */
public class HudRenderer {
    private static final int FADE_TICKS = 4;
    private static final int CROSS_SIZE = 3;
    private static final int RIGHT_CLICK_COLOR = 0xFF55FF55;
    private static final int LEFT_CLICK_COLOR = 0xFFFFAA00;
    private static final int LABEL_Y_OFFSET = 10;

    private static float fade = 0f;
    private static InteractMode shownMode;

    public static void tick() {
        InteractionManager.Hint target = InteractionManager.getTarget();
        // shownMode outlives the target, so the label that is fading out still names its last
        // click.
        if (target != null) shownMode = target.mode();
        // Each tick moves fade by 1/FADE_TICKS and clamps it to 0..1, so with a target it climbs
        // 0, 0.25, 0.5, 0.75, 1.
        fade = class_3532.method_15363(fade + (target != null ? 1f : -1f) / FADE_TICKS, 0f, 1f);
    }

    public static void render(class_332 gfx) {
        if (!Utils.canUseHud()) return;
        int width = gfx.method_51421();
        int height = gfx.method_51443();

        for (InteractionManager.Hint hint : InteractionManager.getHints()) {
            Vector2f point = CrosshairRenderer.toScreen(hint.center(), width, height);
            if (point == null) continue;
            int x = Math.round(point.x);
            int y = Math.round(point.y);
            int color = hint.mode() == InteractMode.LEFT_CLICK ? LEFT_CLICK_COLOR : RIGHT_CLICK_COLOR;
            // Two one-pixel bars, each 2*CROSS_SIZE+1 = 7 pixels long, cross at (x, y).
            gfx.method_25294(x - CROSS_SIZE, y, x + CROSS_SIZE + 1, y + 1, color);
            gfx.method_25294(x, y - CROSS_SIZE, x + 1, y + CROSS_SIZE + 1, color);
        }

        if (fade > 0f) {
            String key = shownMode == InteractMode.LEFT_CLICK ? "interactionhint.gui.mode.left" : "interactionhint.gui.mode.right";
            // A fade of 0.25 gives alpha 64, placed in the top byte over white.
            int alpha = Math.round(fade * 255);
            gfx.method_27534(Utils.mc().field_1772, class_2561.method_43471(key),
                    width / 2, height / 2 + LABEL_Y_OFFSET, alpha << 24 | 0xFFFFFF);
        }
    }
}
