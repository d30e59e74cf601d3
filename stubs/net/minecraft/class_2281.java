// Stand-in for Minecraft's ChestBlock: a single chest or one half of a double one.
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2769<class_2745> field_10770 = new class_2769<>("type", class_2745.class);
    private static final class_2350[] CLOCKWISE = {class_2350.NORTH, class_2350.EAST, class_2350.SOUTH, class_2350.WEST};

    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }

    /** The direction to the other half: clockwise from the facing for a left half, else counter-clockwise. */
    public static class_2350 method_9758(class_2680 state) {
        int i = java.util.Arrays.asList(CLOCKWISE).indexOf(state.method_11654(class_2741.field_12481));
        return CLOCKWISE[(i + (state.method_11654(field_10770) == class_2745.LEFT ? 1 : 3)) % 4];
    }
}
