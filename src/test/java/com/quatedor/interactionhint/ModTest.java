/*
 * Checks the parts of the mod that work without rendering: what it registers, how
 * CustomBlocksConfig reads and writes its block list file, and what the item-frame use callback
 * answers. The config tests write JSON straight into the file that LauncherTest deletes before
 * each test, then call load to read it.
 */
package com.quatedor.interactionhint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModTest extends LauncherTest {
    static final class_2960 STONE = class_2960.method_12829("stone"), CHEST = class_2960.method_12829("chest");

    @Test
    void registryHoldsTheStoryBlockItsItemAndTab() {
        // The expected text is the Launcher's registry dump, with one line for each block, item
        // and item group outside the minecraft namespace.
        assertEquals("""
                block interactionhint:story_block: StoryBlock, strength -1.0 3600000.0, drops nothing, not opaque, piston BLOCK, render MODEL
                item interactionhint:story_block: StoryBlockItem, rarity EPIC, places interactionhint:story_block
                item group interactionhint:story: "Interaction Hint", icon interactionhint:story_block, entries [interactionhint:story_block]
                """, run("registry"));
    }

    @Test
    void configLoadsIdsAndObjectsAndSavesEveryChange() throws Exception {
        // An entry may be a bare id string or an object with id and mode; this test mixes both.
        Files.writeString(CONFIG, "[\"minecraft:stone\", {\"id\": \"minecraft:chest\", \"mode\": \"LEFT_CLICK\"}]");
        CustomBlocksConfig.load();
        assertEquals(List.of(STONE, CHEST), CustomBlocksConfig.getAll());
        // A bare id is given RIGHT_CLICK as its mode.
        assertEquals(CustomBlocksConfig.InteractMode.RIGHT_CLICK, CustomBlocksConfig.getMode(STONE));
        assertEquals(CustomBlocksConfig.InteractMode.LEFT_CLICK, CustomBlocksConfig.getMode(CHEST));

        CustomBlocksConfig.toggleMode(STONE);
        // toggleMode writes the file at once, and stone is now saved as an object, printed with a
        // four-space indent.
        assertTrue(config().contains("\"id\": \"minecraft:stone\",\n    \"mode\": \"LEFT_CLICK\""));
        CustomBlocksConfig.remove(CHEST);
        CustomBlocksConfig.add(class_2960.method_12829("oak_door"));
        // Reloading from disk shows that remove and add were both saved, with the new id placed at
        // the end of the list.
        CustomBlocksConfig.load();
        assertEquals(List.of(STONE, class_2960.method_12829("oak_door")), CustomBlocksConfig.getAll());
    }

    @Test
    void configSkipsWhatItCannotRead() throws Exception {
        // There are four entries: an id that does not parse, an object with no id, a chest with an
        // unknown mode and a nested array. Only the chest is kept, and it gets the default mode.
        Files.writeString(CONFIG, "[\"Bad Id\", {\"mode\": \"LEFT_CLICK\"}, {\"id\": \"minecraft:chest\", \"mode\": \"MIDDLE\"}, [1]]");
        CustomBlocksConfig.load();
        assertEquals(List.of(CHEST), CustomBlocksConfig.getAll());
        assertEquals(CustomBlocksConfig.InteractMode.RIGHT_CLICK, CustomBlocksConfig.getMode(CHEST));

        // A cut-off array, a top-level object and an empty file each load as an empty list,
        // without throwing.
        for (String malformed : new String[] {"[\"minecraft:stone\",", "{\"id\": \"minecraft:stone\"}", ""}) {
            Files.writeString(CONFIG, malformed);
            CustomBlocksConfig.load();
            assertEquals(List.of(), CustomBlocksConfig.getAll(), malformed);
        }
    }

    @Test
    void usedFrameDropsItsItemOnTheServerOnly() {
        // Through the Launcher the world is a class_1937 built with false, and the frame's stone
        // is dropped; an empty frame answers PASS and drops nothing.
        assertEquals("SUCCESS, dropped [minecraft:stone], frame holds empty\n", run("frame minecraft:stone"));
        assertEquals("PASS, dropped [], frame holds empty\n", run("frame minecraft:air"));

        class_1533 frame = new class_1533();
        frame.method_6935(new class_1799(class_7923.field_41178.method_10223(STONE)));
        // With a class_638 as the world, the callback still answers field_5812, but the frame
        // keeps its item and drops nothing.
        assertEquals(class_1269.field_5812, UseEntityCallback.EVENT.invoker()
                .interact(new class_1657(), new class_638(), class_1268.MAIN_HAND, frame, null));
        assertEquals(List.of(), frame.dropped);
        assertEquals("minecraft:stone", frame.method_6940().toString());
    }
}
