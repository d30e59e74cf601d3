// Stand-in for Minecraft's Registry: ids to values, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_2960 defaultId;

    /** defaultId: what an unknown id answers, or null for none. */
    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public T method_10223(class_2960 id) {
        T value = entries.get(id);
        return value != null || defaultId == null ? value : entries.get(defaultId);
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return defaultId;
    }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    /** What the launcher lists. */
    public Map<class_2960, T> entries() { return entries; }
}
