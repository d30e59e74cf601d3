/*
 * Registers the H key binding that opens the block list screen, then checks that binding at the
 * end of every client tick.
 */
package com.quatedor.interactionhint.client;

import com.quatedor.interactionhint.client.gui.BlockListScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public class KeyHandler {
    private static class_304 openListKey;

    public static void register() {
        openListKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.interactionhint.open_list", GLFW.GLFW_KEY_H, "key.categories.interactionhint"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick and opens a new screen for
            // each one.
            while (openListKey.method_1436()) {
                client.method_1507(new BlockListScreen());
            }
        });
    }
}
