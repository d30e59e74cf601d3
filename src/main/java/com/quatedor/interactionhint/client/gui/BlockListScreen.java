/*
 * Shows the block ids held by CustomBlocksConfig as a scrollable list inside a textured frame,
 * with a text field, an add button and an add-what-you-look-at button below it. Each row draws the
 * block's item icon, its name cut to fit, a left/right interaction-mode toggle and a red "x" that
 * removes the entry. Layout is computed once per init from SCALE, and the render, click and scroll
 * handlers all repeat the same viewport and row arithmetic from those fields and from
 * scrollPixels. Frame and row art are downscaled once per process into nearest-neighbour copies.
 * When that fails, the full-size images are drawn instead.
 */
package com.quatedor.interactionhint.client.gui;

import com.quatedor.interactionhint.CustomBlocksConfig;
import com.quatedor.interactionhint.CustomBlocksConfig.InteractMode;
import com.quatedor.interactionhint.client.BlurGuard;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import org.lwjgl.glfw.GLFW;

public class BlockListScreen extends class_437 {
    private static final class_2960 FRAME_TEXTURE =
            class_2960.method_60655("interactionhint", "textures/gui/list_frame_ih.png");
    private static final class_2960 ROW_TEXTURE =
            class_2960.method_60655("interactionhint", "textures/gui/list_row_ih.png");

    // Nearest-neighbour downscaled copies registered at runtime
    private static final class_2960 PRESCALED_FRAME_TEXTURE =
            class_2960.method_60655("interactionhint", "dynamic/list_frame_ih_prescaled");
    private static final class_2960 PRESCALED_ROW_TEXTURE =
            class_2960.method_60655("interactionhint", "dynamic/list_row_ih_prescaled");
    /**
     * Shared by every instance and set only after both prescaled copies are registered. After a
     * failure it stays false, so the next constructor tries again and the blit methods meanwhile
     * use the full-size textures.
     */
    private static boolean prescaledTexturesReady = false;

    /**
     * Pixel sizes of the source images. The nearest-neighbour scaler reads these, and the fallback
     * blits use them as the UV span so the whole image is squeezed into the on-screen size.
     */
    private static final int FRAME_TEX_W = 1280;
    private static final int FRAME_TEX_H = 1040;
    private static final int ROW_TEX_W = 997;
    private static final int ROW_TEX_H = 155;

    /**
     * Viewport rectangle inside the frame image, in source pixels. Scaled by SCALE it becomes the
     * offsets 24,43 and size 169x105 relative to the frame's corner. INNER_TEX_W equals ROW_TEX_W,
     * so a scaled row is exactly as wide as the viewport.
     */
    private static final int INNER_TEX_X = 141;
    private static final int INNER_TEX_Y = 252;
    private static final int INNER_TEX_W = 997;
    private static final int INNER_TEX_H = 620;

    /**
     * Gives a 218x177 frame (1280*0.17 = 217.6 rounds up, 1040*0.17 = 176.8 rounds up) and 26 px
     * rows (155*0.17 = 26.35).
     */
    private static final float SCALE = 0.17f;

    private static final int ROW_ICON_SIZE = 16;
    /**
     * Fractions of the row's width and height, so icon and text keep their place on the row art at
     * any row size.
     */
    private static final float ICON_CENTER_X_FRACTION = 0.07372116f;
    private static final float ICON_CENTER_Y_FRACTION = 0.5967742f;
    private static final float TEXT_START_X_FRACTION = 0.16549648f;

    private static final int REMOVE_BTN_SIZE = 12;
    private static final int REMOVE_BTN_MARGIN = 6;
    private static final int MODE_TOGGLE_GAP_FROM_REMOVE = 6;
    private static final int MODE_TOGGLE_UNDERLINE_GAP = 1;
    private static final int MODE_TOGGLE_SELECTED_COLOR = 0xFFFFFFFF;
    private static final int MODE_TOGGLE_UNSELECTED_COLOR = 0xFF999999;
    private static final int MODE_TOGGLE_SEPARATOR_COLOR = 0xFF777777;

    /**
     * The backdrop is drawn this many pixels past the viewport on each side, so gaps between the
     * viewport and the frame's inner border show the backdrop colour.
     */
    private static final int INNER_EDGE_FUDGE = 4;
    private static final int LIST_BACKDROP_COLOR = 0xFF241B2E;

    private static final int SCROLLBAR_WIDTH = 2;
    private static final int SCROLLBAR_MARGIN = 3;
    private static final int SCROLLBAR_MIN_THUMB_H = 6;
    private static final int SCROLLBAR_COLOR = 0xCCFFFFFF;
    private static final int SCROLLBAR_TRACK_COLOR = 0x40FFFFFF;
    /**
     * Rate of the exponential approach of scrollPixels to scrollTargetPixels, per second.
     */
    private static final double SCROLL_LERP_SPEED = 16.0;

    private static final float TEXT_SCALE = 0.85f;
    private static final int TEXT_Y_SHIFT = 2;
    private static final int NAME_TOGGLE_GAP = 4;
    private static final String NAME_TRUNCATE_SUFFIX = "...";

    private static final long STATUS_MESSAGE_DURATION_MS = 3000;

    /**
     * frameX/frameY are absolute screen positions. innerX/innerY are offsets from the frame's
     * corner, so every use adds frameX/frameY to them.
     */
    private int frameX, frameY, frameW, frameH;
    private int innerX, innerY, innerW, innerH;
    private int rowH;

    private class_342 idField;

    /**
     * scrollPixels is the drawn offset and eases toward scrollTargetPixels, which wheel input and
     * additions set. Both are kept within 0..computeMaxScroll().
     */
    private double scrollPixels = 0;
    private double scrollTargetPixels = 0;
    /**
     * Starts at construction, so the first frame's dt covers the time until the first render.
     * updateSmoothScroll caps that at 0.1 s.
     */
    private long lastScrollFrameNanoTime = System.nanoTime();

    private class_2561 statusMessage = class_2561.method_43473();
    private long statusMessageSetAtMs = 0;

    /**
     * Read in the constructor rather than in init, because init runs again on resize after the
     * flag has already been forced to true. Reading there would lose the value the player had.
     */
    private final boolean hudWasHiddenBefore;

    public BlockListScreen() {
        super(class_2561.method_43471("interactionhint.gui.title"));
        System.out.println("[InteractionHint] BlockListScreen открывается...");
        hudWasHiddenBefore = class_310.method_1551().field_1690.field_1842;
        ensurePrescaledTextures();
    }

    @Override
    protected void method_25426() {
        // Forced on while the screen is open and put back in method_25432.
        class_310.method_1551().field_1690.field_1842 = true;

        // With SCALE 0.17 this yields frame 218x177, inner 24,43,169,105 and rowH 26.
        frameW = Math.round(SCALE * FRAME_TEX_W);
        frameH = Math.round(SCALE * FRAME_TEX_H);

        innerX = Math.round(SCALE * INNER_TEX_X);
        innerY = Math.round(SCALE * INNER_TEX_Y);
        innerW = Math.round(SCALE * INNER_TEX_W);
        innerH = Math.round(SCALE * INNER_TEX_H);

        rowH = Math.round(SCALE * ROW_TEX_H);

        int controlsGap = 8;
        int fieldH = 20;
        int addBtnW = 50;
        int lookBtnH = 20;
        // Frame, controls and status line are centred together vertically
        int totalH = frameH + controlsGap + fieldH + 4 + lookBtnH + 4 + this.field_22793.field_2000 + 4;

        // Centred horizontally on the frame width alone. Vertically it is centred on totalH, e.g.
        // 177 + 8 + 20 + 4 + 20 + 4 + 9 + 4 = 246 with a nine-pixel font line.
        frameX = (this.field_22789 - frameW) / 2;
        frameY = (this.field_22790 - totalH) / 2;
        int controlsY = frameY + frameH + controlsGap;

        // The field's width leaves room for the 50 px add button plus a 4 px gap, and the add
        // button sits flush with the frame's right edge.
        idField = new class_342(this.field_22793, frameX, controlsY,
                frameW - addBtnW - 4, fieldH,
                class_2561.method_43471("interactionhint.gui.field_hint"));
        // Lets the field hold up to 256 characters. Namespaced ids longer than the default limit
        // can be typed.
        idField.method_1880(256);
        idField.method_47404(class_2561.method_43471("interactionhint.gui.field_hint"));
        method_37063(idField);
        method_48265(idField);

        method_37063(class_4185.method_46430(
                        class_2561.method_43471("interactionhint.gui.add"),
                        b -> tryAddFromField())
                .method_46434(frameX + frameW - addBtnW, controlsY, addBtnW, fieldH).method_46431());

        // Full frame width, one field height plus 4 px below the text field.
        method_37063(class_4185.method_46430(
                        class_2561.method_43471("interactionhint.gui.add_looking"),
                        b -> tryAddLookedAtBlock())
                .method_46434(frameX, controlsY + fieldH + 4, frameW, lookBtnH).method_46431());
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float delta) {
        // Opens the guard only around this direct call. Closing it right after makes the blur
        // requested again inside super.method_25394 a no-op.
        BlurGuard.allowNextBlurCall = true;
        method_57734(delta);
        BlurGuard.allowNextBlurCall = false;

        // Advances the eased scroll before anything uses scrollPixels, so the list, scrollbar and
        // hit tests in this frame agree.
        updateSmoothScroll();

        gfx.method_25294(0, 0, this.field_22789, this.field_22790, 0x50000000);

        // The list is drawn first and the frame after, so the frame art covers the backdrop's
        // fudge margin.
        renderList(gfx, mouseX, mouseY);
        blitFrame(gfx, frameX, frameY, frameW, frameH);

        renderScrollbar(gfx);

        if (CustomBlocksConfig.getAll().isEmpty()) {
            gfx.method_27534(this.field_22793,
                    class_2561.method_43471("interactionhint.gui.empty"),
                    frameX + innerX + innerW / 2,
                    frameY + innerY + innerH / 2 - this.field_22793.field_2000 / 2,
                    0xFFAAAAAA);
        }

        // Draws the added widgets on top of the frame. The status line follows so it is never
        // covered.
        super.method_25394(gfx, mouseX, mouseY, delta);

        // A message shows for 3000 ms after setStatus, centred under the frame's middle and 16 px
        // above the screen bottom. The empty initial text never shows.
        if (!statusMessage.getString().isEmpty()
                && System.currentTimeMillis() - statusMessageSetAtMs < STATUS_MESSAGE_DURATION_MS) {
            gfx.method_27534(this.field_22793, statusMessage,
                    frameX + frameW / 2, this.field_22790 - 16, 0xFFFFD479);
        }
    }

    private void renderList(class_332 gfx, int mouseX, int mouseY) {
        List<class_2960> list = CustomBlocksConfig.getAll();
        int vx = frameX + innerX;
        int vy = frameY + innerY;
        int vw = innerW;
        int vh = innerH;

        // Re-clamped here because the limit depends on the current list size, which a removal may
        // have just shrunk.
        scrollPixels = class_3532.method_15350(scrollPixels, 0, computeMaxScroll());

        // Example: scrollPixels 30.4 gives scrollWhole 30, firstIndex 1 and rowOffset 4. Drawing
        // starts with row 1 placed 4 px above the viewport top.
        int scrollWhole = (int) Math.floor(scrollPixels);
        int rowOffset = scrollWhole % rowH;
        int firstIndex = scrollWhole / rowH;

        gfx.method_25294(vx - INNER_EDGE_FUDGE, vy - INNER_EDGE_FUDGE,
                vx + vw + INNER_EDGE_FUDGE, vy + vh + INNER_EDGE_FUDGE,
                LIST_BACKDROP_COLOR);

        // Rows hanging past the viewport edges are clipped to it until the matching call after the
        // loop.
        gfx.method_44379(vx, vy, vx + vw, vy + vh);
        int y = vy - rowOffset;
        int index = firstIndex;
        // Row art fills the whole viewport even below the last entry. Content is drawn only where
        // index is a real list position.
        while (y < vy + vh) {
            blitRow(gfx, vx, y, vw, rowH);
            if (index >= 0 && index < list.size()) {
                renderRowContent(gfx, list.get(index), vx, y, vw, rowH, mouseX, mouseY);
            }
            y += rowH;
            index++;
        }
        gfx.method_44380();
    }

    private void renderRowContent(class_332 gfx, class_2960 blockId,
                                  int rx, int ry, int rw, int rh, int mouseX, int mouseY) {
        // Blocks without an item form give an empty stack, so their row simply has no icon.
        class_2248 block = class_7923.field_41175.method_10223(blockId);
        class_1799 icon = new class_1799(block.method_8389());
        if (!icon.method_7960()) {
            // For a 169x26 row the icon centre is at rx+12, ry+16, and the 16 px icon's corner is
            // 8 px up and left of that.
            int iconCX = rx + Math.round(ICON_CENTER_X_FRACTION * rw);
            int iconCY = ry + Math.round(ICON_CENTER_Y_FRACTION * rh);
            gfx.method_51427(icon, iconCX - ROW_ICON_SIZE / 2, iconCY - ROW_ICON_SIZE / 2);
        }

        int textX = rx + Math.round(TEXT_START_X_FRACTION * rw);
        int centerY = ry + rh / 2;
        // Centres the scaled line height on the row, then shifts it down TEXT_Y_SHIFT to line up
        // with the mode labels, which use the same shift.
        int textY = centerY - Math.round(this.field_22793.field_2000 * TEXT_SCALE / 2f) + TEXT_Y_SHIFT;

        int[][] modeRects = modeToggleRects(blockId, rx, ry, rw, rh);
        // Space up to the mode toggle is in on-screen pixels. Dividing by TEXT_SCALE converts it
        // to font pixels, e.g. 60 on screen becomes round(60/0.85) = 71.
        int maxNameWidthScaled = (modeRects[0][0] - textX) - NAME_TOGGLE_GAP;
        int maxNameWidthUnscaled = Math.max(0, Math.round(maxNameWidthScaled / TEXT_SCALE));

        String fullName = block.method_9518().getString();
        String displayName = fullName;
        // Too-wide names are cut to the space left after the suffix's width, then the suffix is
        // appended, so the result still fits.
        if (this.field_22793.method_1727(fullName) > maxNameWidthUnscaled) {
            displayName = this.field_22793.method_27523(fullName,
                    Math.max(0, maxNameWidthUnscaled - this.field_22793.method_1727(NAME_TRUNCATE_SUFFIX)))
                    + NAME_TRUNCATE_SUFFIX;
        }

        // Scales around the text's own top-left by translating first. The name can be drawn at 0,0
        // in font pixels.
        gfx.method_51448().method_22903();
        gfx.method_51448().method_46416(textX, textY, 0f);
        gfx.method_51448().method_22905(TEXT_SCALE, TEXT_SCALE, 1f);
        gfx.method_51433(this.field_22793, displayName, 0, 0, 0xFFE8E8E8, false);
        gfx.method_51448().method_22909();

        renderModeToggle(gfx, blockId, modeRects);

        // The remove rectangle is square, so its third element is used as both width and height.
        int[] removeBtn = removeButtonRect(rx, ry, rw, rh);
        boolean hovered = mouseX >= removeBtn[0] && mouseX < removeBtn[0] + removeBtn[2]
                && mouseY >= removeBtn[1] && mouseY < removeBtn[1] + removeBtn[2];
        int xColor = hovered ? 0xFFFF6B6B : 0xFFAA4444;
        gfx.method_27534(this.field_22793, class_2561.method_43470("x"),
                removeBtn[0] + removeBtn[2] / 2, removeBtn[1] + 2, xColor);
    }

    /**
     * Draws "left / right" with the selected label white and underlined. Any mode other than
     * LEFT_CLICK underlines the right label.
     */
    private void renderModeToggle(class_332 gfx, class_2960 blockId, int[][] rects) {
        InteractMode mode = CustomBlocksConfig.getMode(blockId);
        int[] leftRect = rects[0];
        int[] rightRect = rects[1];

        class_2561 leftLabel = class_2561.method_43471("interactionhint.gui.mode.left");
        class_2561 rightLabel = class_2561.method_43471("interactionhint.gui.mode.right");
        class_2561 sep = class_2561.method_43470(" / ");
        // The separator starts where the left label's scaled width ends, matching the spacing
        // modeToggleRects assumed.
        int sepX = leftRect[0] + leftRect[2];
        int leftColor = mode == InteractMode.LEFT_CLICK ? MODE_TOGGLE_SELECTED_COLOR : MODE_TOGGLE_UNSELECTED_COLOR;
        int rightColor = mode == InteractMode.RIGHT_CLICK ? MODE_TOGGLE_SELECTED_COLOR : MODE_TOGGLE_UNSELECTED_COLOR;

        gfx.method_51448().method_22903();
        gfx.method_51448().method_46416(0f, 0f, 0f);
        drawScaledString(gfx, leftLabel, leftRect[0], leftRect[1], leftColor);
        drawScaledString(gfx, sep, sepX, leftRect[1], MODE_TOGGLE_SEPARATOR_COLOR);
        drawScaledString(gfx, rightLabel, rightRect[0], rightRect[1], rightColor);
        gfx.method_51448().method_22909();

        int underlineY = leftRect[1] + leftRect[3] + MODE_TOGGLE_UNDERLINE_GAP;
        if (mode == InteractMode.LEFT_CLICK) {
            gfx.method_25294(leftRect[0], underlineY, leftRect[0] + leftRect[2], underlineY + 1, leftColor);
        } else {
            gfx.method_25294(rightRect[0], underlineY, rightRect[0] + rightRect[2], underlineY + 1, rightColor);
        }
    }

    /**
     * Draws text at TEXT_SCALE with its top-left at x,y in screen pixels.
     */
    private void drawScaledString(class_332 gfx, class_2561 text, int x, int y, int color) {
        gfx.method_51448().method_22903();
        gfx.method_51448().method_46416(x, y, 0f);
        gfx.method_51448().method_22905(TEXT_SCALE, TEXT_SCALE, 1f);
        gfx.method_51439(this.field_22793, text, 0, 0, color, false);
        gfx.method_51448().method_22909();
    }

    /**
     * Lays the labels out leftward from the remove button: right label ending 6 px before it,
     * separator, then left label. Rendering and click handling call this with the same row
     * geometry, so drawn and clickable areas match. The separator gets no rectangle and is not
     * clickable.
     */
    private int[][] modeToggleRects(class_2960 blockId, int rx, int ry, int rw, int rh) {
        class_2561 leftLabel = class_2561.method_43471("interactionhint.gui.mode.left");
        class_2561 sep = class_2561.method_43470(" / ");
        class_2561 rightLabel = class_2561.method_43471("interactionhint.gui.mode.right");
        int leftW = Math.round(this.field_22793.method_27525(leftLabel) * TEXT_SCALE);
        int sepW = Math.round(this.field_22793.method_27525(sep) * TEXT_SCALE);
        int rightW = Math.round(this.field_22793.method_27525(rightLabel) * TEXT_SCALE);
        // With a nine-pixel line this is round(7.65) = 8, used as both label height and for
        // centring.
        int textH = Math.round(this.field_22793.field_2000 * TEXT_SCALE);

        int[] removeBtn = removeButtonRect(rx, ry, rw, rh);
        int rightEdge = removeBtn[0] - MODE_TOGGLE_GAP_FROM_REMOVE;
        int y = ry + rh / 2 - textH / 2 + TEXT_Y_SHIFT;
        int rightX = rightEdge - rightW;
        int leftX = rightX - sepW - leftW;
        return new int[][]{
                {leftX, y, leftW, textH},
                {rightX, y, rightW, textH},
        };
    }

    /**
     * Returns {x, y, size}. For a 169-wide, 26-high row it is 18 px in from the right edge and 7
     * px down, 12 px square.
     */
    private int[] removeButtonRect(int rx, int ry, int rw, int rh) {
        int bx = rx + rw - REMOVE_BTN_SIZE - REMOVE_BTN_MARGIN;
        int by = ry + (rh - REMOVE_BTN_SIZE) / 2;
        return new int[]{bx, by, REMOVE_BTN_SIZE};
    }

    /**
     * Total row height minus the viewport, never negative. With 10 entries: 260 - 105 = 155. With
     * four or fewer it is 0.
     */
    private double computeMaxScroll() {
        return Math.max(0, CustomBlocksConfig.getAll().size() * (double) rowH - innerH);
    }

    // Blur only for the call in render(): the background pass in Screen.render must not blur again
    @Override
    protected void method_57734(float delta) {
        // Passes through only while render has set the guard, so the screen blurs once per frame.
        if (BlurGuard.allowNextBlurCall) super.method_57734(delta);
    }

    /**
     * Frame-rate independent easing: each frame closes a share of the remaining distance that
     * depends only on elapsed time.
     */
    private void updateSmoothScroll() {
        long now = System.nanoTime();
        float dt = (now - lastScrollFrameNanoTime) / 1_000_000_000f;
        lastScrollFrameNanoTime = now;
        // Caps a long pause, such as the first frame, to 0.1 s so the list does not jump. At 0.1 s
        // the factor is about 0.80.
        dt = class_3532.method_15363(dt, 0f, 0.1f);

        double maxScroll = computeMaxScroll();
        scrollTargetPixels = class_3532.method_15350(scrollTargetPixels, 0, maxScroll);
        // At 60 fps dt is 1/60 and the factor is 1 - e^(-0.267) ≈ 0.23, so about a quarter of the
        // gap closes per frame.
        double factor = 1.0 - Math.exp(-SCROLL_LERP_SPEED * dt);
        scrollPixels += (scrollTargetPixels - scrollPixels) * factor;
        // Snaps once within 0.05 px, so the offset settles exactly instead of creeping forever.
        if (Math.abs(scrollTargetPixels - scrollPixels) < 0.05) scrollPixels = scrollTargetPixels;
        scrollPixels = class_3532.method_15350(scrollPixels, 0, maxScroll);
    }

    /**
     * Hidden when all rows fit. Otherwise a 2 px track sits 3 px inside the viewport's right edge.
     */
    private void renderScrollbar(class_332 gfx) {
        double maxScroll = computeMaxScroll();
        if (maxScroll <= 0) return;
        int trackX = frameX + innerX + innerW - SCROLLBAR_MARGIN - SCROLLBAR_WIDTH;
        int trackY = frameY + innerY;
        int trackH = innerH;
        gfx.method_25294(trackX, trackY, trackX + SCROLLBAR_WIDTH, trackY + trackH, SCROLLBAR_TRACK_COLOR);

        double totalContentH = (double) CustomBlocksConfig.getAll().size() * rowH;
        // Thumb height is the visible share of content, at least 6 px. With 10 rows: 105 * 105/260
        // ≈ 42.
        int thumbH = (int) Math.max(SCROLLBAR_MIN_THUMB_H,
                Math.round(trackH * (trackH / Math.max(trackH, totalContentH))));
        thumbH = Math.min(thumbH, trackH);

        // Maps scroll 0..max onto the track's free space, e.g. halfway through 155 puts a 42 px
        // thumb at about 32 px down.
        double progress = scrollPixels / maxScroll;
        int thumbY = trackY + (int) Math.round(progress * (trackH - thumbH));
        gfx.method_25294(trackX, thumbY, trackX + SCROLLBAR_WIDTH, thumbY + thumbH, SCROLLBAR_COLOR);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the left button edits rows. Remove is tried first. The two rectangles never
        // overlap, since the toggle ends 6 px before the remove button.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && tryClickRemoveButton(mouseX, mouseY)) return true;
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && tryClickModeToggle(mouseX, mouseY)) return true;
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Sets the clicked mode and saves nothing when the label is already selected. A click on
     * either label still returns true, so it is consumed.
     */
    private boolean tryClickModeToggle(double mouseX, double mouseY) {
        List<class_2960> list = CustomBlocksConfig.getAll();
        int vx = frameX + innerX;
        int vy = frameY + innerY;
        int vw = innerW;
        int vh = innerH;
        if (mouseX < vx || mouseX >= vx + vw || mouseY < vy || mouseY >= vy + vh) return false;

        int scrollWhole = (int) Math.floor(scrollPixels);
        int rowOffset = scrollWhole % rowH;
        int firstIndex = scrollWhole / rowH;
        // Example: rowOffset 4, click 30 px below the viewport top gives slot (30+4)/26 = 1, so
        // index firstIndex+1.
        int rowSlot = ((int) mouseY - vy + rowOffset) / rowH;
        int index = firstIndex + rowSlot;
        if (index < 0 || index >= list.size()) return false;

        // Rebuilds the clicked row's top edge exactly as renderList placed it, so the rectangles
        // match what is on screen.
        int rowTopY = vy - rowOffset + rowSlot * rowH;

        class_2960 blockId = list.get(index);
        int[][] rects = modeToggleRects(blockId, vx, rowTopY, vw, rowH);
        int[] leftRect = rects[0];
        int[] rightRect = rects[1];
        InteractMode current = CustomBlocksConfig.getMode(blockId);

        boolean inLeft = mouseX >= leftRect[0] && mouseX < leftRect[0] + leftRect[2]
                && mouseY >= leftRect[1] && mouseY < leftRect[1] + leftRect[3];
        boolean inRight = mouseX >= rightRect[0] && mouseX < rightRect[0] + rightRect[2]
                && mouseY >= rightRect[1] && mouseY < rightRect[1] + rightRect[3];

        if (inLeft && current != InteractMode.LEFT_CLICK) {
            CustomBlocksConfig.setMode(blockId, InteractMode.LEFT_CLICK);
            return true;
        }
        if (inRight && current != InteractMode.RIGHT_CLICK) {
            CustomBlocksConfig.setMode(blockId, InteractMode.RIGHT_CLICK);
            return true;
        }
        return inLeft || inRight;
    }

    /**
     * Same row lookup as the mode toggle. Only a click inside the row's square removes the entry.
     */
    private boolean tryClickRemoveButton(double mouseX, double mouseY) {
        List<class_2960> list = CustomBlocksConfig.getAll();
        int vx = frameX + innerX;
        int vy = frameY + innerY;
        int vw = innerW;
        int vh = innerH;
        if (mouseX < vx || mouseX >= vx + vw || mouseY < vy || mouseY >= vy + vh) return false;

        int scrollWhole = (int) Math.floor(scrollPixels);
        int rowOffset = scrollWhole % rowH;
        int firstIndex = scrollWhole / rowH;
        int rowSlot = ((int) mouseY - vy + rowOffset) / rowH;
        int index = firstIndex + rowSlot;
        if (index < 0 || index >= list.size()) return false;

        int rowTopY = vy - rowOffset + rowSlot * rowH;

        int[] removeBtn = removeButtonRect(vx, rowTopY, vw, rowH);
        if (mouseX < removeBtn[0] || mouseX >= removeBtn[0] + removeBtn[2]
                || mouseY < removeBtn[1] || mouseY >= removeBtn[1] + removeBtn[2]) {
            return false;
        }
        class_2960 removed = list.get(index);
        // The block is looked up before removal because the status message shows its name.
        class_2248 block = class_7923.field_41175.method_10223(removed);
        CustomBlocksConfig.remove(removed);
        setStatus(class_2561.method_43469("interactionhint.gui.removed", block.method_9518()));
        return true;
    }

    /**
     * Scrolls only while the pointer is over the viewport. Each wheel notch moves the target half
     * a row, 13 px, opposite to the wheel's sign.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int vx = frameX + innerX;
        int vy = frameY + innerY;
        if (mouseX >= vx && mouseX < vx + innerW && mouseY >= vy && mouseY < vy + innerH) {
            scrollTargetPixels = class_3532.method_15350(
                    scrollTargetPixels - verticalAmount * (rowH / 2.0),
                    0, computeMaxScroll());
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter adds the typed id only while the field has focus. Otherwise keys go to the default
        // handling.
        if ((keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) && idField.method_25370()) {
            tryAddFromField();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Empty input does nothing. A bare path gets the "minecraft" namespace, so "stone" becomes
     * "minecraft:stone".
     */
    private void tryAddFromField() {
        String raw = idField.method_1882().trim();
        if (raw.isEmpty()) return;
        if (!raw.contains(":")) raw = "minecraft:" + raw;
        class_2960 id = class_2960.method_12829(raw);
        // An unparseable id reports unknown_block here. A parseable id not in the block registry
        // is reported by addBlockId.
        if (id == null) {
            setStatus(class_2561.method_43471("interactionhint.gui.unknown_block"));
            return;
        }
        // The field is cleared only when the entry was added, so a bad or duplicate id stays for
        // editing.
        if (addBlockId(id)) idField.method_1852("");
    }

    /**
     * Needs a loaded world and a crosshair target that is a block hit whose type is not
     * class_239.class_240.field_1333. Anything else shows no_target.
     */
    private void tryAddLookedAtBlock() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null && mc.field_1765 instanceof class_3965 blockHit
                && blockHit.method_17783() != class_239.class_240.field_1333) {
            class_2680 state = mc.field_1687.method_8320(blockHit.method_17777());
            addBlockId(class_7923.field_41175.method_10221(state.method_26204()));
        } else {
            setStatus(class_2561.method_43471("interactionhint.gui.no_target"));
        }
    }

    /**
     * Returns true only when the id is a registered block and CustomBlocksConfig.add accepted it.
     * A false from add is shown as already_added.
     */
    private boolean addBlockId(class_2960 id) {
        if (!class_7923.field_41175.method_10250(id)) {
            setStatus(class_2561.method_43471("interactionhint.gui.unknown_block"));
            return false;
        }
        class_2248 block = class_7923.field_41175.method_10223(id);
        if (!CustomBlocksConfig.add(id)) {
            setStatus(class_2561.method_43471("interactionhint.gui.already_added"));
            return false;
        }
        setStatus(class_2561.method_43469("interactionhint.gui.added", block.method_9518()));
        // Moves the scroll target to the end of the list as it now stands, easing the view to the
        // bottom.
        scrollTargetPixels = computeMaxScroll();
        return true;
    }

    /**
     * Sets the texture's filtering flags to false before drawing a full-size image shrunk to
     * screen size.
     */
    private void forceNearestFiltering(class_2960 texture) {
        class_310.method_1551().method_1531()
                .method_4619(texture).method_4527(false, false);
    }

    /**
     * The prescaled copy is exactly w by h, so it is drawn 1:1. This holds because
     * ensurePrescaledTextures and init round SCALE times the same sizes.
     */
    private void blitFrame(class_332 gfx, int x, int y, int w, int h) {
        if (prescaledTexturesReady) {
            gfx.method_25293(PRESCALED_FRAME_TEXTURE,
                    x, y, w, h, 0f, 0f, w, h, w, h);
        } else {
            forceNearestFiltering(FRAME_TEXTURE);
            gfx.method_25293(FRAME_TEXTURE,
                    x, y, w, h, 0f, 0f, FRAME_TEX_W, FRAME_TEX_H, FRAME_TEX_W, FRAME_TEX_H);
        }
    }

    /**
     * The row copy is 169x26, which equals innerW by rowH, so the 1:1 blit matches the width
     * renderList passes.
     */
    private void blitRow(class_332 gfx, int x, int y, int w, int h) {
        if (prescaledTexturesReady) {
            gfx.method_25293(PRESCALED_ROW_TEXTURE,
                    x, y, w, h, 0f, 0f, w, h, w, h);
        } else {
            forceNearestFiltering(ROW_TEXTURE);
            gfx.method_25293(ROW_TEXTURE,
                    x, y, w, h, 0f, 0f, ROW_TEX_W, ROW_TEX_H, ROW_TEX_W, ROW_TEX_H);
        }
    }

    /**
     * Does the work only until it first succeeds. A failure is printed and the fallback textures
     * are used.
     */
    private static void ensurePrescaledTextures() {
        System.out.println("[InteractionHint] ensurePrescaledTextures() вызван, ready=" + prescaledTexturesReady);
        if (prescaledTexturesReady) return;
        try {
            int frameW = Math.round(SCALE * FRAME_TEX_W);
            int frameH = Math.round(SCALE * FRAME_TEX_H);
            int rowW = Math.round(SCALE * ROW_TEX_W);
            int rowHLocal = Math.round(SCALE * ROW_TEX_H);

            registerNearestScaled(FRAME_TEXTURE, PRESCALED_FRAME_TEXTURE,
                    FRAME_TEX_W, FRAME_TEX_H, frameW, frameH);
            registerNearestScaled(ROW_TEXTURE, PRESCALED_ROW_TEXTURE,
                    ROW_TEX_W, ROW_TEX_H, rowW, rowHLocal);

            prescaledTexturesReady = true;
            System.out.println("[InteractionHint] Сглаженные текстуры GUI успешно подготовлены ("
                    + frameW + "x" + frameH + " и " + rowW + "x" + rowHLocal + ")");
        } catch (Exception e) {
            System.err.println("[InteractionHint] Не удалось подготовить сглаженные текстуры GUI списка:");
            e.printStackTrace();
            prescaledTexturesReady = false;
        }
    }

    /**
     * Loads the PNG straight from the classpath under /assets/namespace/path rather than through
     * the resource manager. A missing file raises IOException.
     */
    private static void registerNearestScaled(class_2960 src, class_2960 dst,
                                              int srcW, int srcH, int dstW, int dstH) throws IOException {
        String resourcePath = "/assets/" + src.method_12836() + "/" + src.method_12832();
        class_1011 original;
        try (InputStream stream = BlockListScreen.class.getResourceAsStream(resourcePath)) {
            if (stream == null) {
                throw new IOException("Texture resource not found on classpath: " + resourcePath);
            }
            original = class_1011.method_4309(stream);
        }
        class_1011 scaled = new class_1011(dstW, dstH, false);
        for (int y = 0; y < dstH; y++) {
            // Nearest-neighbour sampling by integer division, clamped to the last source pixel.
            // For 1280 to 218, x = 217 reads source column 277760/218 = 1274.
            int sy = Math.min(srcH - 1, y * srcH / dstH);
            for (int x = 0; x < dstW; x++) {
                int sx = Math.min(srcW - 1, x * srcW / dstW);
                scaled.method_4305(x, y, original.method_4315(sx, sy));
            }
        }
        // The source image is released once sampling is done. Only the scaled image is handed to
        // the texture object.
        original.close();
        class_1043 texture = new class_1043(scaled);
        // Filtering flags off keep the hard pixel edges of the nearest-neighbour copy.
        texture.method_4527(false, false);
        class_310.method_1551().method_1531().method_4616(dst, texture);
    }

    /**
     * Replaces any current message and restarts its 3000 ms display window.
     */
    private void setStatus(class_2561 message) {
        this.statusMessage = message;
        this.statusMessageSetAtMs = System.currentTimeMillis();
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25432() {
        // Restores the value captured in the constructor before the default close handling runs.
        class_310.method_1551().field_1690.field_1842 = hudWasHiddenBefore;
        super.method_25432();
    }
}
