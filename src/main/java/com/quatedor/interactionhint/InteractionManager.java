/*
 * Each client tick scans the cube of blocks around the player's block and keeps those whose id
 * CustomBlocksConfig lists. MultiblockUtils groups each kept block with its other parts, and each
 * group becomes one Hint, made at the part isCanonicalPart accepts. A group becomes the target
 * when any of its parts is the block the player's hit result points at. Both results go into
 * static fields that tick replaces whole, and the getters return them unchanged between ticks.
 */
package com.quatedor.interactionhint;

import com.quatedor.interactionhint.CustomBlocksConfig.InteractMode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** Finds the listed blocks around the player, once per multi-block, for the renderers. */
public class InteractionManager {
    /**
     * With dx, dy and dz each running from -5 to 5, each tick reads 11 × 11 × 11 = 1331 positions.
     */
    private static final int RANGE = 5;

    /** A listed block: its position, all its parts, the point to mark and how it is used. */
    public record Hint(class_2338 pos, List<class_2338> parts, class_243 center, InteractMode mode) { }

    /**
     * It starts as an empty list rather than null, so getHints can be iterated before the first
     * tick.
     */
    private static List<Hint> hints = List.of();
    /**
     * Null until a tick finds the looked-at block among the hints, and null again after any tick
     * where it does not.
     */
    private static Hint target;

    public static void tick(class_310 client) {
        class_1937 world = client.field_1687;
        class_2338 origin = client.field_1724.method_24515();
        // Null when the hit is not a class_3965 or its type is field_1333; parts.contains(null) is
        // then false, so no target is set.
        class_2338 looked = client.field_1765 instanceof class_3965 hit
                && hit.method_17783() != class_239.class_240.field_1333 ? hit.method_17777() : null;
        List<Hint> found = new ArrayList<>();
        Hint newTarget = null;
        for (int dx = -RANGE; dx <= RANGE; dx++) {
            for (int dy = -RANGE; dy <= RANGE; dy++) {
                for (int dz = -RANGE; dz <= RANGE; dz++) {
                    class_2338 pos = new class_2338(origin.method_10263() + dx, origin.method_10264() + dy, origin.method_10260() + dz);
                    class_2680 state = world.method_8320(pos);
                    class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
                    if (!CustomBlocksConfig.contains(id)) continue;
                    List<class_2338> parts = MultiblockUtils.getParts(world, pos, state);
                    // Drops every part but the one isCanonicalPart accepts, so a door reached at
                    // both its halves yields a single hint; in the tests the lower half at 2 64 -3
                    // is the one kept.
                    if (!MultiblockUtils.isCanonicalPart(pos, parts)) continue;
                    Hint hint = new Hint(pos, parts, MultiblockUtils.getCombinedCenter(world, parts), CustomBlocksConfig.getMode(id));
                    found.add(hint);
                    // This matches any part, so looking at a door's upper half still targets the
                    // hint made at its lower half.
                    if (parts.contains(looked)) newTarget = hint;
                }
            }
        }
        // The list is assigned only after the scan ends, so getHints never returns a list that is
        // still being filled.
        hints = found;
        target = newTarget;
    }

    public static List<Hint> getHints() {
        return hints;
    }

    public static Hint getTarget() {
        return target;
    }
}
