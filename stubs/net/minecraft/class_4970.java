// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        private float hardness, resistance;
        private boolean dropsNothing, opaque = true;
        private class_3619 pistonBehavior = class_3619.NORMAL;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            // Stored as given; the game clamps negative resistance to zero.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_42327() { dropsNothing = true; return this; }

        public class_2251 method_22488() { opaque = false; return this; }

        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }

        @Override
        public String toString() {
            // The game's settings have no such text form.
            return "strength " + hardness + " " + resistance + ", drops " + (dropsNothing ? "nothing" : "itself")
                    + ", " + (opaque ? "opaque" : "not opaque") + ", piston " + pistonBehavior;
        }
    }
}
