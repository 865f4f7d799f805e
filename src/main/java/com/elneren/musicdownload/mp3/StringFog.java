package com.elneren.musicdownload.mp3;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * Both arguments pass through Base64.decode with the default flags before reaching the one
     * shared fogImpl.
     */
    public static String decrypt(String data, String key) {
        return fogImpl.decrypt(
                Base64.decode(data, Base64.DEFAULT),
                Base64.decode(key, Base64.DEFAULT));
    }
}
