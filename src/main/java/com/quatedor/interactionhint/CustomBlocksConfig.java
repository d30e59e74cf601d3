/*
 * Keeps an insertion-ordered map from class_2960 ids to a right- or left-click mode, stored as a
 * pretty-printed JSON array in custom_blocks.json inside an interactionhint folder of the Fabric
 * config directory. load replaces the map from that file. Each change that succeeds (add, remove,
 * setMode, and toggleMode through setMode) rewrites the whole file at once. contains, getAll and
 * getMode read only memory. All state is static.
 */
package com.quatedor.interactionhint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class CustomBlocksConfig {

    /**
     * RIGHT_CLICK is the fallback for every missing or unreadable mode. save writes the constant
     * name and load reads it back with valueOf, so renaming a constant sends old files back to
     * RIGHT_CLICK.
     */
    public enum InteractMode { RIGHT_CLICK, LEFT_CLICK }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /** ordered map: id -> mode */
    private static final Map<class_2960, InteractMode> blocks = new LinkedHashMap<>();
    /**
     * Set on the first getPath call and reused after that.
     */
    private static Path configPath;

    /**
     * The directory is created only on the first call, and a failure there is ignored, so a later
     * save can fail without notice.
     */
    private static Path getPath() {
        if (configPath == null) {
            Path dir = FabricLoader.getInstance().getConfigDir().resolve("interactionhint");
            try { Files.createDirectories(dir); } catch (IOException ignored) {}
            configPath = dir.resolve("custom_blocks.json");
        }
        return configPath;
    }

    public static void load() {
        // Clearing first means a missing, empty, non-array or unparsable file leaves an empty map
        // rather than the previous entries.
        blocks.clear();
        Path path = getPath();
        if (!Files.exists(path)) return;
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonElement root = GSON.fromJson(reader, JsonElement.class);
            if (root == null || !root.isJsonArray()) return;
            for (JsonElement el : root.getAsJsonArray()) {
                // Two element shapes are read. A bare string such as "minecraft:chest" gets
                // RIGHT_CLICK. An object {"id": ..., "mode": ...} gets its mode, but valueOf is
                // case-sensitive, so "left_click" falls back to RIGHT_CLICK. Other element kinds
                // and ids for which method_12829 gives null are skipped. A repeated id keeps its
                // first position but takes the last mode.
                if (el.isJsonPrimitive()) {
                    class_2960 id = class_2960.method_12829(el.getAsString());
                    if (id != null) blocks.put(id, InteractMode.RIGHT_CLICK);
                } else if (el.isJsonObject()) {
                    JsonObject obj = el.getAsJsonObject();
                    JsonElement idEl = obj.get("id");
                    if (idEl == null) continue;
                    class_2960 id = class_2960.method_12829(idEl.getAsString());
                    if (id == null) continue;
                    InteractMode mode = InteractMode.RIGHT_CLICK;
                    JsonElement modeEl = obj.get("mode");
                    if (modeEl != null) {
                        try { mode = InteractMode.valueOf(modeEl.getAsString()); } catch (IllegalArgumentException ignored) {}
                    }
                    blocks.put(id, mode);
                }
            }
        } catch (IOException | JsonSyntaxException ignored) {}
    }

    /**
     * Writes every entry in the object form and in map order, so a file of bare strings is
     * rewritten as objects after the first change.
     */
    public static void save() {
        Path path = getPath();
        JsonArray arr = new JsonArray();
        for (Map.Entry<class_2960, InteractMode> e : blocks.entrySet()) {
            JsonObject obj = new JsonObject();
            obj.addProperty("id", e.getKey().toString());
            obj.addProperty("mode", e.getValue().name());
            arr.add(obj);
        }
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            GSON.toJson(arr, writer);
        } catch (IOException ignored) {}
    }

    /**
     * An id that is already present returns false and nothing is written; a new id goes last with
     * RIGHT_CLICK.
     */
    public static boolean add(class_2960 id) {
        if (blocks.containsKey(id)) return false;
        blocks.put(id, InteractMode.RIGHT_CLICK);
        save();
        return true;
    }

    public static boolean remove(class_2960 id) {
        boolean removed = blocks.remove(id) != null;
        if (removed) save();
        return removed;
    }

    public static boolean contains(class_2960 id) {
        return blocks.containsKey(id);
    }

    /**
     * Returns a copy in insertion order, so changing the list does not change the config.
     */
    public static List<class_2960> getAll() {
        return new ArrayList<>(blocks.keySet());
    }

    /**
     * Unknown ids also report RIGHT_CLICK; use contains to tell them apart.
     */
    public static InteractMode getMode(class_2960 id) {
        return blocks.getOrDefault(id, InteractMode.RIGHT_CLICK);
    }

    /**
     * Ids not already present are ignored, so this cannot add entries.
     */
    public static void setMode(class_2960 id, InteractMode mode) {
        if (!blocks.containsKey(id)) return;
        blocks.put(id, mode);
        save();
    }

    /**
     * Flips between the two modes and saves through setMode; does nothing for an id that is
     * absent.
     */
    public static void toggleMode(class_2960 id) {
        InteractMode current = blocks.get(id);
        if (current == null) return;
        setMode(id, current == InteractMode.RIGHT_CLICK ? InteractMode.LEFT_CLICK : InteractMode.RIGHT_CLICK);
    }
}
