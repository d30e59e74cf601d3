// Stand-in for Minecraft's Entity: a position, and the stacks it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public double x, y, z;
    public final List<class_1799> dropped = new ArrayList<>();

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_5775(class_1799 stack) { dropped.add(stack); }
}
