package com.elneren.musicdownload.mp3;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * Both arguments pass through Base64.decode with flag 0 before reaching the one shared
     * fogImpl.
     */
    public static String dd446cd56(String data, String key) {
        return fogImpl.decrypt(
                Base64.decode(data, 0),
                Base64.decode(key, 0));
    }
}
