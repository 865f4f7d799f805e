package com.elneren.musicdownload.mp3;

public final class R$xml {
    /**
     * 2132082690 is 0x7F150002: package 0x7F, type 0x15, entry 2.
     */
    public static final int provider_paths = 2132082690;
    private R$xml() {}
}
