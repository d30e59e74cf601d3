// Stand-in for Minecraft's KeyBinding: counts the presses that the game has not handed out yet.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    private int timesPressed;

    public class_304(String translationKey, int keyCode, String category) {
        this.translationKey = translationKey;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** What the game does when the bound key goes down. */
    public void press() { timesPressed++; }
}
