// The launcher: plays the game's part for the stand-in. It calls the mod's entrypoints from its
// fabric.mod.json, puts a player in an empty world, and turns the commands it reads, one a line,
// into ticks, frames, key presses, clicks and typing, printing what the mod did.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

public final class Launcher {
    private static final double EYE_HEIGHT = 1.62;
    /**
     * Frames here are spaced a fixed 0.1 s apart, while the game draws frames at its own rate.
     */
    private static final long FRAME_NANOS = 100_000_000;
    private static final class_310 client = class_310.method_1551();
    private static boolean started;
    private static Matrix4f view;
    private static int mouseX, mouseY;
    private static long lastFrame;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.print(run(line));
    }

    /** Calls the mod's entrypoints the first time; each time, a player at 0 64 0 in a new empty world, no screen open. */
    public static void start() throws Exception {
        if (!started) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                    Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
            for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
            started = true;
        }
        client.method_1507(null);
        client.field_1690.field_1842 = false;
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.field_1724.y = 64;
        client.field_1765 = null;
        view = new Matrix4f();
        mouseX = mouseY = 0;
        class_332.LOG.clear();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Runs each command; answers what it printed. */
    public static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            class_437 screenBefore = client.field_1755;
            try {
                command(line.trim().split("\\s+"), line.trim(), out);
            } catch (RuntimeException e) {
                out.append("error: ").append(e).append('\n');
            }
            if (client.field_1755 != screenBefore) {
                out.append("screen: ").append(client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()).append('\n');
            }
        }
        return out.toString();
    }

    private static void command(String[] a, String line, StringBuilder out) {
        switch (a[0]) {
            case "" -> { }
            case "place" -> place(a, out);
            case "player" -> {
                client.field_1724.x = Double.parseDouble(a[1]);
                client.field_1724.y = Double.parseDouble(a[2]);
                client.field_1724.z = Double.parseDouble(a[3]);
            }
            case "look" -> {
                if (a[1].equals("none")) {
                    // aiming at the sky: the game's missed hit, here at the eye's block
                    class_243 eye = eye();
                    client.field_1765 = new class_3965(new class_2338((int) Math.floor(eye.x), (int) Math.floor(eye.y), (int) Math.floor(eye.z)), true);
                    return;
                }
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                class_243 eye = eye(), center = class_243.method_24953(pos);
                client.field_1765 = new class_3965(pos, false);
                view = new Matrix4f().lookAt(0, 0, 0, (float) (center.x - eye.x), (float) (center.y - eye.y), (float) (center.z - eye.z), 0, 1, 0);
            }
            case "tick" -> {
                // A tick here only runs the end-of-tick listeners; the world and the player do not
                // change as they would in a game tick.
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "render" -> render(out);
            case "key" -> key(a[1], out);
            case "type" -> {
                for (char c : line.substring(4).trim().toCharArray()) screen().method_25400(c, 0);
            }
            case "click" -> {
                mouseX = Integer.parseInt(a[1]);
                mouseY = Integer.parseInt(a[2]);
                // A click always uses button 0, and the screen's answer is ignored.
                screen().method_25402(mouseX, mouseY, 0);
            }
            case "scroll" -> {
                mouseX = Integer.parseInt(a[1]);
                mouseY = Integer.parseInt(a[2]);
                // Only vertical scrolling is sent, with the horizontal amount always 0.
                screen().method_25401(mouseX, mouseY, 0, Double.parseDouble(a[3]));
            }
            case "frame" -> {
                class_1533 frame = new class_1533();
                frame.method_6935(new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(a[1]))));
                class_1269 answer = UseEntityCallback.EVENT.invoker().interact(new class_1657(), new class_1937(false),
                        class_1268.MAIN_HAND, frame, new class_3966(frame));
                out.append(answer).append(", dropped ").append(frame.dropped).append(", frame holds ").append(frame.method_6940()).append('\n');
            }
            case "registry" -> registry(out);
            default -> out.append("unknown command ").append(a[0]).append('\n');
        }
    }

    private static void place(String[] a, StringBuilder out) {
        class_2960 id = class_2960.method_12829(a[1]);
        if (id == null || !class_7923.field_41175.method_10250(id)) {
            out.append("unknown block ").append(a[1]).append('\n');
            return;
        }
        class_2248 block = class_7923.field_41175.method_10223(id);
        class_2680 state = block.defaultState();
        for (int i = 5; i < a.length; i++) {
            String[] pair = a[i].split("=", 2);
            class_2769 property = block.properties.keySet().stream().filter(p -> p.name.equals(pair[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(id + " has no property " + pair[0]));
            state = state.with(property, property.parse(pair[1]));
        }
        class_2338 pos = new class_2338(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
        if (id.equals(class_7923.AIR)) client.field_1687.blocks.remove(pos);
        else client.field_1687.blocks.put(pos, state);
    }

    private static class_243 eye() {
        return new class_243(client.field_1724.x, client.field_1724.y + EYE_HEIGHT, client.field_1724.z);
    }

    /** One frame, 0.1 s after the last: the world-render event, the HUD unless it is hidden, then the open screen. */
    private static void render(StringBuilder out) {
        try {
            Thread.sleep(Math.max(0, (lastFrame + FRAME_NANOS - System.nanoTime()) / 1_000_000));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        lastFrame = System.nanoTime();
        // The field of view here is a fixed 70 degrees, while the game reads it from its options
        // and changes it with effects.
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70), client.width / (float) client.height, 0.05f, 1000f);
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new class_4184(eye()), new Matrix4f(view), projection));
        class_332 gfx = new class_332(client.width, client.height);
        if (!client.field_1690.field_1842) HudRenderCallback.EVENT.invoker().onHudRender(gfx, new class_9779());
        if (client.field_1755 != null) client.field_1755.method_25394(gfx, mouseX, mouseY, 0f);
        class_332.LOG.forEach(draw -> out.append(draw).append('\n'));
        class_332.LOG.clear();
    }

    /** While a screen is open, a GLFW key by name goes to it; else a key binding by its translation key is pressed. */
    private static void key(String name, StringBuilder out) {
        if (client.field_1755 != null) {
            // Only Enter and Escape reach an open screen, sent with scancode and modifiers 0; any
            // other name ends as unknown key, while the game passes every key to the screen.
            int code = name.equals("enter") ? GLFW.GLFW_KEY_ENTER : name.equals("escape") ? GLFW.GLFW_KEY_ESCAPE : -1;
            if (code >= 0) {
                client.field_1755.method_25404(code, 0, 0);
                return;
            }
        } else {
            for (class_304 binding : KeyBindingHelper.BINDINGS) {
                if (binding.translationKey.equals(name)) {
                    // The binding is pressed directly, whatever key it is bound to.
                    binding.press();
                    return;
                }
            }
        }
        out.append("unknown key ").append(name).append('\n');
    }

    private static class_437 screen() {
        if (client.field_1755 == null) throw new IllegalStateException("no screen is open");
        return client.field_1755;
    }

    /** The mod's blocks, items and item groups. */
    private static void registry(StringBuilder out) {
        class_7923.field_41175.entries().forEach((id, block) -> {
            if (!id.method_12836().equals("minecraft")) {
                out.append("block ").append(id).append(": ").append(block.getClass().getSimpleName()).append(", ").append(block.settings)
                        .append(", render ").append(block.method_9604(block.defaultState())).append('\n');
            }
        });
        class_7923.field_41178.entries().forEach((id, item) -> {
            if (!id.method_12836().equals("minecraft")) {
                out.append("item ").append(id).append(": ").append(item.getClass().getSimpleName()).append(", rarity ").append(item.settings.rarity)
                        .append(item instanceof class_1747 b ? ", places " + class_7923.field_41175.method_10221(b.block) : "").append('\n');
            }
        });
        class_7923.field_44687.entries().forEach((id, group) -> out.append("item group ").append(id).append(": \"").append(group.title.getString())
                .append("\", icon ").append(group.icon.get()).append(", entries ").append(group.entries()).append('\n'));
    }
}
