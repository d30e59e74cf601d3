/*
 * Creates the story block's item, a StoryBlockItem bound to ModBlocks.STORY_BLOCK, and registers
 * it as interactionhint:story_block in a static initializer. Reading ModBlocks.STORY_BLOCK loads
 * ModBlocks first, so the block exists before its item.
 */
package com.quatedor.interactionhint;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 STORY_BLOCK_ITEM = register("story_block",
            new StoryBlockItem(ModBlocks.STORY_BLOCK, new class_1792.class_1793().method_7894(class_1814.field_8904)));

    private static class_1792 register(String name, class_1792 item) {
        class_2960 id = class_2960.method_60655("interactionhint", name);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    public static void init() { }
}
