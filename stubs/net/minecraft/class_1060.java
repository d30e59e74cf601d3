// Stand-in for Minecraft's TextureManager: textures by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    /**
     * The game loads unknown ids from resources instead.
     */
    public class_1044 method_4619(class_2960 id) { return textures.computeIfAbsent(id, k -> new class_1044()); }

    public void method_4616(class_2960 id, class_1044 texture) { textures.put(id, texture); }
}
