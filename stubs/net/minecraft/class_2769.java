// Stand-in for Minecraft's Property: a named block state property whose values are an enum.
package net.minecraft;

public class class_2769 {
    public final String name;
    private final Class<? extends Enum> type;

    public class_2769(String name, Class<? extends Enum> type) {
        this.name = name;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public Object parse(String value) { return Enum.valueOf(type, value.toUpperCase()); }
}
