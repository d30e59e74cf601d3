/*
 * Extends class_1747 and adds nothing; the registry test shows it placing
 * interactionhint:story_block.
 */
package com.quatedor.interactionhint;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class StoryBlockItem extends class_1747 {
    public StoryBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
