/*
 * Builds one FabricItemGroup with the id interactionhint:story in a static field. Its title comes
 * from the translation key itemGroup.interactionhint.story, and the story block item is both its
 * icon and its only entry.
 */
package com.quatedor.interactionhint;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModCreativeTab {
    public static final class_1761 STORY_TAB = class_2378.method_10230(class_7923.field_44687,
        class_2960.method_60655("interactionhint", "story"),
        FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.interactionhint.story"))
            .method_47320(() -> new class_1799(ModItems.STORY_BLOCK_ITEM))
            .method_47317((context, entries) -> {
                entries.method_45421(ModItems.STORY_BLOCK_ITEM);
            })
            .method_47324()
    );

    /**
     * Empty; calling it loads the class so the static field above is built.
     */
    public static void init() { }
}
