/*
 * Runs the static setup of blocks, items and the creative tab when the mod starts.
 */
package com.quatedor.interactionhint;

import net.fabricmc.api.ModInitializer;

public class InteractionHintMod implements ModInitializer {
	@Override
	public void onInitialize() {
		ModBlocks.init();
		ModItems.init();
		ModCreativeTab.init();
	}
}
