// Stand-in for Minecraft's Property: a named block state property whose values are an enum.
package net.minecraft;

public class class_2769<T extends Enum<T>> {
    public final String name;
    private final Class<T> type;

    public class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    /**
     * An unknown value throws here; the game's parse gives an empty Optional.
     */
    public T parse(String value) { return Enum.valueOf(type, value.toUpperCase()); }
}
