package com.elneren.musicdownload.mp3;

/**
 * Ids read as 0x7F01000C: package 0x7F, type 0x01, entry 0x0C.
 */
public final class R$anim {
    public static final int anim_bottom_out = 2130771980;
    public static final int anime_bottom_in = 2130771981;
    private R$anim() {}
}
