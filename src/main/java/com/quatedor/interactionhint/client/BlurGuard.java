/*
 * Holds one global, mutable boolean flag; the class cannot be instantiated.
 */
package com.quatedor.interactionhint.client;

public final class BlurGuard {

    public static boolean allowNextBlurCall = false;

    private BlurGuard() {}
}
