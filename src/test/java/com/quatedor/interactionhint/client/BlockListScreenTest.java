/*
 * Drives the block list screen through Launcher commands. The open_list key binding followed by a
 * tick opens it, and typed text with Enter or a click adds an id. Clicks on a row change the row's
 * mode or remove it, and the mouse wheel scrolls the list. Results are read from the frame's draw
 * lines and from the config file, so the coordinates in the constants are pixels of the Launcher's
 * window.
 */
package com.quatedor.interactionhint.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatedor.interactionhint.CustomBlocksConfig;
import com.quatedor.interactionhint.LauncherTest;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class BlockListScreenTest extends LauncherTest {
    static final String OPEN = "key key.interactionhint.open_list", TICK = "tick";
    /**
     * These are click points in screen pixels, for the add-looked-at button, stone's Left mode
     * label in its row and stone's remove X.
     */
    static final String ADD_LOOKED_AT = "click 300 270", STONE_LEFT_LABEL = "click 325 114", STONE_X = "click 390 112";
    /**
     * The scrollbar's fill line; with four rows it is absent, and with a fifth it is drawn.
     */
    static final String SCROLLBAR = "fill 399,100 401,205 #40FFFFFF";

    /** The status line after typing an id and Enter on a new screen. */
    static String add(String id) {
        // Escape closes any open screen first, so each call starts with an empty input. When no
        // screen is open, the Launcher prints "unknown key escape", which the callers' contains
        // checks ignore.
        return run("key escape", OPEN, TICK, "type " + id, "key enter", "render");
    }

    @Test
    void keyOpensTheListAndEscClosesIt() {
        String frame = run(OPEN, TICK, "render");
        assertTrue(frame.contains("screen: BlockListScreen"));
        // The screen sets field_1842 while it is open and Escape clears it; the Launcher skips the
        // HUD while it is true.
        assertTrue(class_310.method_1551().field_1690.field_1842);
        // Splitting on the blur line and counting the pieces checks that the background blur is
        // drawn exactly once in the frame.
        assertEquals(1, frame.split("\nblur\n", -1).length - 1);
        assertTrue(frame.contains("text \"No blocks listed\""));
        assertTrue(frame.contains("texture interactionhint:dynamic/list_frame_ih_prescaled 211,57 218x177"));
        assertFalse(class_310.method_1551().field_1755.method_25421());

        assertEquals("screen: none\n", run("key escape"));
        assertFalse(class_310.method_1551().field_1690.field_1842);
    }

    @Test
    void typedIdIsAddedOnceWhenItIsABlock() throws Exception {
        // Pressing Enter on an empty input draws nothing in #FFFFD479.
        assertFalse(run(OPEN, TICK, "key enter", "render").contains("#FFFFD479"));
        assertTrue(add("Bad Id!").contains("text \"Unknown block\""));
        // An id that parses but names only an item is refused just like one that does not parse.
        assertTrue(add("minecraft:diamond").contains("text \"Unknown block\""));
        // A bare "stone" is read as minecraft:stone, which is the form saved to the config.
        assertTrue(add("stone").contains("text \"Added Stone\""));
        assertTrue(config().contains("minecraft:stone"));
        // Clicking at 400 250 instead of pressing Enter also tries the add, and a second stone is
        // refused.
        assertTrue(run("key escape", OPEN, TICK, "type minecraft:stone", "click 400 250", "render").contains("text \"Already in the list\""));
    }

    @Test
    void lookedAtBlockIsAdded() {
        run("place minecraft:chest 0 64 -2", OPEN, TICK);
        // start leaves the hit result null, so the placed chest is not yet looked at.
        assertTrue(run(ADD_LOOKED_AT, "render").contains("text \"You are not looking at a block\""));
        // A missed hit from look none also counts as no block.
        assertTrue(run("look none", ADD_LOOKED_AT, "render").contains("text \"You are not looking at a block\""));
        assertTrue(run("look 0 64 -2", ADD_LOOKED_AT, "render").contains("text \"Added Chest\""));
        assertTrue(CustomBlocksConfig.contains(class_2960.method_12829("chest")));
    }

    @Test
    void rowsShowEachBlockAndItsModeAndRemoveIt() throws Exception {
        CustomBlocksConfig.add(class_2960.method_12829("stone"));
        CustomBlocksConfig.add(class_2960.method_12829("interactionhint:story_block"));
        String frame = run(OPEN, TICK, "render");
        // Each row draws the item icon at x 239 and the name 24 pixels to the right and 3 pixels
        // lower.
        assertTrue(frame.contains("item minecraft:stone 239,108\ntext \"Stone\" 263,111"));
        // Names too long for the row are cut short and end in "...".
        assertTrue(frame.contains("text \"Story B...\""));
        // The active mode label is drawn white and is followed by a fill line at y 120 to 121
        // under it.
        assertTrue(frame.contains("text \"Right\" 354,111 #FFFFFFFF\nfill 354,120 380,121"));

        run(STONE_LEFT_LABEL);
        assertTrue(config().contains("\"LEFT_CLICK\""));
        // After the toggle, the white label is Left at x 319.
        assertTrue(run("render").contains("text \"Left\" 319,111 #FFFFFFFF"));

        assertTrue(run(STONE_X, "render").contains("text \"Removed Stone\""));
        assertFalse(config().contains("minecraft:stone"));
    }

    @Test
    void wheelScrollsWithinTheList() {
        for (String id : new String[] {"stone", "chest", "oak_door", "red_bed"}) CustomBlocksConfig.add(class_2960.method_12829(id));
        assertFalse(run(OPEN, TICK, "render").contains(SCROLLBAR));

        CustomBlocksConfig.add(class_2960.method_12829("interactionhint:story_block"));
        // The renders between the wheel event and the checked frame give the list time to reach
        // its scrolled place.
        run("scroll 300 150 -5", "render", "render", "render", "render", "render");
        String frame = run("render");
        assertTrue(frame.contains(SCROLLBAR));
        // A wheel of -5 moves the list so that stone's icon rises from y 108 to 83.
        assertTrue(frame.contains("item minecraft:stone 239,83"));

        run("scroll 300 150 10", "render", "render", "render", "render", "render");
        // Scrolling back by 10 returns stone to y 108, the same place as with no scroll.
        assertTrue(run("render").contains("item minecraft:stone 239,108"));
    }
}
