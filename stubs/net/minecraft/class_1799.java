// Stand-in for Minecraft's ItemStack: one item, or none.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item == null ? null : item.method_8389();
    }

    /**
     * This stub keeps no count, so it ignores the count that Minecraft also checks for emptiness.
     */
    public boolean method_7960() {
        return item == null || item == class_7923.field_41178.method_10223(class_7923.AIR);
    }

    @Override
    public String toString() { return method_7960() ? "empty" : class_7923.field_41178.method_10221(item).toString(); }
}
