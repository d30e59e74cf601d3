/*
 * Sets up the client at startup: loads CustomBlocksConfig, registers KeyHandler, then hooks tick,
 * HUD, world-render and entity-use events. Each end-of-tick runs InteractionManager before
 * HudRenderer, skipping both while either checked client field is null. The HUD callback passes
 * only the graphics object, ignoring the tick counter. Using a frame that holds a non-empty stack
 * is consumed on both sides, but the stack moves only where the level check is false.
 */
package com.quatedor.interactionhint.client;

import com.quatedor.interactionhint.CustomBlocksConfig;
import com.quatedor.interactionhint.InteractionManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class InteractionHintClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        CustomBlocksConfig.load();

        KeyHandler.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null || client.field_1687 == null) return;

            InteractionManager.tick(client);
            HudRenderer.tick();
        });

        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> {
            HudRenderer.render(guiGraphics);
        });

        WorldRenderEvents.LAST.register(CrosshairRenderer::render);

        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            if (entity instanceof net.minecraft.class_1533 frame) {

                var heldStack = frame.method_6940();

                // only frames that hold an item are handled
                if (!heldStack.method_7960()) {

                    // drop the item and empty the frame only on the server side
                    if (!level.method_8608()) {
                        frame.method_5775(heldStack);
                        frame.method_6935(net.minecraft.class_1799.field_8037);
                    }

                    // consume the interaction
                    return net.minecraft.class_1269.field_5812;
                }
            }
            // Non-frame entities and empty frames return this other result, so the use is not
            // consumed here.
            return net.minecraft.class_1269.field_5811;
        });

    }
}
