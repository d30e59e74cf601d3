// Stand-in for Minecraft's BlockState: a block and a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769, Object> values;

    public class_2680(class_2248 block, Map<class_2769, Object> values) {
        this.block = block;
        this.values = new LinkedHashMap<>(values);
    }

    public class_2248 method_26204() { return block; }

    public boolean method_28498(class_2769 property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    /** Air has no shape; every other block fills its cube. */
    public class_265 method_26218(class_1937 world, class_2338 pos) {
        return new class_265(block == class_7923.field_41175.method_10223(class_7923.AIR) ? null : new class_238(0, 0, 0, 1, 1, 1));
    }

    /** A copy with one property set, for the launcher. */
    public class_2680 with(class_2769 property, Object value) {
        class_2680 state = new class_2680(block, values);
        state.values.put(property, value);
        return state;
    }
}
