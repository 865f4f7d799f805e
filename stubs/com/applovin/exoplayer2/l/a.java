/* Stand-in for a class of the player library bundled in the AppLovin SDK (no registry serves it), as com.applovin.exoplayer2.b.g calls it. */
package com.applovin.exoplayer2.l;

/** Assertions. */
public final class a {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    private a() {
    }
}
