/* Stand-in for a class of the player library bundled in the AppLovin SDK (no registry serves it), as com.applovin.exoplayer2.b.g calls it. */
package com.applovin.exoplayer2.l;

/** Utilities: R casts a value known to be non-null. */
public final class ai {
    public static <T> T R(T value) {
        return value;
    }

    private ai() {
    }
}
