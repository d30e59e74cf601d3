// Stand-in for Minecraft's Registries, holding a few of the game's blocks, each with its item.
package net.minecraft;

public final class class_7923 {
    public static final class_2960 AIR = class_2960.method_60655("minecraft", "air");
    public static final class_2378<class_2248> field_41175 = new class_2378<>(AIR);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(AIR);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(null);

    static {
        block("air", new class_2248(class_4970.class_2251.method_9637()));
        block("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5f, 6f)));
        // The game's door, bed and chest states have more properties.
        block("oak_door", new class_2248(class_4970.class_2251.method_9637().method_9629(3f, 3f).method_22488())
                .with(class_2741.field_12533, class_2756.LOWER).with(class_2741.field_12481, class_2350.NORTH));
        block("red_bed", new class_2248(class_4970.class_2251.method_9637().method_9629(0.2f, 0.2f).method_22488())
                .with(class_2741.field_12483, class_2742.FOOT).with(class_2741.field_12481, class_2350.NORTH));
        block("chest", new class_2281(class_4970.class_2251.method_9637().method_9629(2.5f, 2.5f))
                .with(class_2281.field_10770, class_2745.SINGLE).with(class_2741.field_12481, class_2350.NORTH));
    }

    private static void block(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        class_2378.method_10230(field_41175, id, block);
        // Each gets a plain block item; the game's doors and beds use subclasses.
        class_2378.method_10230(field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }
}
