package com.elneren.musicdownload.mp3;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * Both arguments pass through Base64.dd446cd56 with flag 0 before reaching the one shared
     * fogImpl.
     */
    public static String dd446cd56(String data, String key) {
        return fogImpl.dd446cd56(
                Base64.dd446cd56(data, 0),
                Base64.dd446cd56(key, 0));
    }
}
