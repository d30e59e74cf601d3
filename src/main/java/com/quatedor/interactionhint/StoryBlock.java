/*
 * Block subclass whose only change is that method_9604 returns class_2464.field_11455 for every
 * state; its settings are supplied by ModBlocks.
 */
package com.quatedor.interactionhint;

import net.minecraft.class_2248;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class StoryBlock extends class_2248 {
    public StoryBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
}
