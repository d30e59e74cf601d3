// Stand-in for Minecraft's Block: its settings, its item and the properties of its states.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    /** each property with its default value */
    public final Map<class_2769, Object> properties = new LinkedHashMap<>();
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2248 with(class_2769 property, Object defaultValue) {
        properties.put(property, defaultValue);
        return this;
    }

    public class_2680 defaultState() { return new class_2680(this, properties); }

    public class_2561 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public class_1792 method_8389() { return item; }

    /**
     * Even air gives MODEL here; the game's air is INVISIBLE.
     */
    public class_2464 method_9604(class_2680 state) { return class_2464.MODEL; }
}
