package com.elneren.musicdownload.mp3;

public final class R$raw {
    /**
     * 2131820547 is 0x7F110003: package 0x7F, type 0x11, entry 3.
     */
    public static final int keep = 2131820547;
    private R$raw() {}
}
