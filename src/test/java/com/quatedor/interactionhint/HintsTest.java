/*
 * Checks the hint path end to end through the Launcher. A fixed scene of blocks is placed, the
 * client is ticked so InteractionManager scans it, and the rendered frames are read back as draw
 * lines. The tests cover the cross colours, the alpha of the mode label and the chosen target.
 * They also cover what MultiblockUtils groups and where it centres a group, and
 * CrosshairRenderer's projection in front of and behind the camera.
 */
package com.quatedor.interactionhint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatedor.interactionhint.client.CrosshairRenderer;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class HintsTest extends LauncherTest {
    /**
     * Door halves are stacked at 2 64 -3, chest halves sit side by side at x -2 and -1, and the
     * bed's foot and head run along z, plus one stone. With the player at 0 64 0, all of these lie
     * within the scan range of 5 except the single chest, whose x is 6.
     */
    static final String[] WORLD = {
            "place minecraft:oak_door 2 64 -3 half=lower", "place minecraft:oak_door 2 65 -3 half=upper",
            "place minecraft:chest -2 64 -3 type=left facing=north", "place minecraft:chest -1 64 -3 type=right facing=north",
            "place minecraft:red_bed 0 64 -4 part=foot facing=north", "place minecraft:red_bed 0 64 -5 part=head facing=north",
            "place minecraft:stone 1 64 -2", "place minecraft:chest 6 64 0"};

    /**
     * Asks MultiblockUtils for the parts of whatever block stands at x y z in the Launcher's
     * current world.
     */
    static List<class_2338> parts(int x, int y, int z) {
        class_1937 world = class_310.method_1551().field_1687;
        return MultiblockUtils.getParts(world, new class_2338(x, y, z), world.method_8320(new class_2338(x, y, z)));
    }

    /**
     * Keeps the last 9 characters of each fill line, which are its #AARRGGBB colour, so the result
     * lists the colours in draw order.
     */
    static String crosses(String frame) {
        return frame.lines().filter(l -> l.startsWith("fill")).map(l -> l.substring(l.length() - 9)).toList().toString();
    }

    @Test
    void listedBlocksNearThePlayerGetOneCrossEach() {
        CustomBlocksConfig.add(class_2960.method_12829("oak_door"));
        CustomBlocksConfig.add(class_2960.method_12829("chest"));
        // Toggling moves chest away from its default mode, so the two listed blocks differ in
        // mode.
        CustomBlocksConfig.toggleMode(class_2960.method_12829("chest"));
        run(WORLD);

        // Looking at the door's upper half makes the door the target, even though its hint is made
        // at the lower half.
        String frame = run("look 2 65 -3", "tick", "render");
        assertEquals("[#FFFFAA00, #FFFFAA00, #FF55FF55, #FF55FF55]", crosses(frame));
        assertTrue(frame.contains("fill 317,216 324,217 #FF55FF55"));
        assertTrue(frame.contains("text \"Right\" 305,190 #40FFFFFF"));
        // The door spans y 64 to 66, x 2 to 3 and z -3 to -2, so its combined centre is 2.5 65.0
        // -2.5.
        assertEquals("2.5 65.0 -2.5", InteractionManager.getTarget().center().toString());
        // The chest halves span x -2 to 0, hence -1.0; this hint comes first because the scan
        // starts from the lowest dx.
        assertEquals("-1.0 64.5 -2.5", InteractionManager.getHints().get(0).center().toString());

        // After three more ticks on the target, the label's alpha rises from 40 to FF.
        assertTrue(run("tick 3", "render").contains("text \"Right\" 305,190 #FFFFFFFF"));
        // Looking away brings the alpha back to 40 after three ticks, and one tick later no label
        // is drawn at all.
        assertTrue(run("look none", "tick 3", "render").contains("text \"Right\" 305,190 #40FFFFFF"));
        assertFalse(run("tick", "render").contains("text"));
        assertFalse(run("player 2 64 -3", "look none", "tick 4", "render").contains("text"));
        assertFalse(run("key key.interactionhint.open_list", "tick", "render").contains("#FF55FF55"));
    }

    @Test
    void multiblocksAreFoundWholeAndMarkedAtTheirMiddleOnce() {
        run(WORLD);
        assertEquals(List.of(new class_2338(2, 65, -3), new class_2338(2, 64, -3)), parts(2, 65, -3));
        assertEquals(List.of(new class_2338(0, 64, -4), new class_2338(0, 64, -5)), parts(0, 64, -4));
        assertEquals(List.of(new class_2338(-1, 64, -3), new class_2338(-2, 64, -3)), parts(-1, 64, -3));
        assertEquals(List.of(new class_2338(6, 64, 0)), parts(6, 64, 0));

        assertTrue(MultiblockUtils.isCanonicalPart(new class_2338(2, 64, -3), parts(2, 65, -3)));
        assertFalse(MultiblockUtils.isCanonicalPart(new class_2338(2, 65, -3), parts(2, 65, -3)));
        // The bed's foot at z -4 and head at z -5 span z -5 to -3, so the middle is -4.0; x runs
        // from 0 to 1, which gives 0.5.
        assertEquals("0.5 64.5 -4.0", MultiblockUtils.getCombinedCenter(class_310.method_1551().field_1687, parts(0, 64, -4)).toString());
    }

    @Test
    void pointBehindTheCameraHasNoScreenPoint() {
        run("render");
        assertNotNull(CrosshairRenderer.toScreen(new class_243(0, 65, -10), 640, 360));
        // The Launcher's view starts unrotated, so the camera faces negative z. Here z -10 is
        // ahead, while z 10 is behind and gives a w that is not positive.
        assertNull(CrosshairRenderer.toScreen(new class_243(0, 65, 10), 640, 360));
    }
}
