/* Stand-in for a class of the player library bundled in the AppLovin SDK (no registry serves it), as com.applovin.exoplayer2.b.g calls it. */
package com.applovin.exoplayer2.c;

/** The evaluation of a decoder's reuse. */
public final class h {
}
