/*
 * Builds the story block once, in a static initializer, and passes it with the id
 * interactionhint:story_block to class_2378.method_10230, keeping the value that call returns.
 */
package com.quatedor.interactionhint;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 STORY_BLOCK = register("story_block",
            new StoryBlock(class_4970.class_2251.method_9637()
                    .method_9629(-1.0f, 3600000f)
                    .method_42327()
                    .method_22488()
                    .method_50012(class_3619.field_15972)));

    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655("interactionhint", name);
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    /**
     * Empty on purpose: calling it loads the class, which runs the static registration above.
     */
    public static void init() { }
}
