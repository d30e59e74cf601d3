// Stand-in for Minecraft's Text: a literal string or a translation key with arguments,
// resolved from assets/NAMESPACE/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    private final String literal, key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) { return new class_2561(null, key, new Object[0]); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(null, key, args); }

    public static class_2561 method_43470(String text) { return new class_2561(text, null, null); }

    public static class_2561 method_43473() { return method_43470(""); }

    public String getString() {
        if (literal != null) return literal;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
        // String.format throws on a bad format; the game's translatable text shows the raw
        // translation instead.
        return String.format(translate(key), shown);
    }

    /** Looks the key up in the lang file of each namespace that the key names; an unknown key is itself. */
    private static synchronized String translate(String key) {
        // Each dot-separated part is tried once as a namespace; the game loads every namespace's
        // language files together.
        for (String namespace : key.split("\\.")) {
            if (!LOADED.add(namespace)) continue;
            try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                if (in != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType()));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return LANG.getOrDefault(key, key);
    }
}
