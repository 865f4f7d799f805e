package com.elneren.musicdownload.mp3;

public final class R$mipmap {
    /**
     * 2131689472 is 0x7F0F0000: type 0x0F, entry 0, the first mipmap.
     */
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_tiny = 2131689473;
    private R$mipmap() {}
}
