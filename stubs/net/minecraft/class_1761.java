// Stand-in for Minecraft's ItemGroup, as FabricItemGroup builds it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    public final Supplier<class_1799> icon;
    private final Collector collector;

    private class_1761(Builder b) {
        title = b.title;
        icon = b.icon;
        collector = b.collector;
    }

    /** The stacks the group shows. */
    public List<class_1799> entries() {
        List<class_1799> stacks = new ArrayList<>();
        // Here the collector gets null for its context, where Minecraft passes a display context.
        collector.collect(null, item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public interface Entries {
        void method_45421(class_1935 item);
    }

    public interface Collector {
        void collect(Object context, Entries entries);
    }

    public static class Builder {
        private class_2561 title = class_2561.method_43473();
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private Collector collector = (context, entries) -> { };

        public Builder method_47321(class_2561 title) { this.title = title; return this; }

        public Builder method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public Builder method_47317(Collector collector) { this.collector = collector; return this; }

        public class_1761 method_47324() { return new class_1761(this); }
    }
}
