// Stand-in for Minecraft's Properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2769<class_2756> field_12533 = new class_2769<>("half", class_2756.class);
    public static final class_2769<class_2742> field_12483 = new class_2769<>("part", class_2742.class);
    /**
     * The game's limits this property to horizontal directions.
     */
    public static final class_2769<class_2350> field_12481 = new class_2769<>("facing", class_2350.class);
}
