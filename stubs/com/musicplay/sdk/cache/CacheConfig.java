/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.cache;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheConfig implements Parcelable {
    private final boolean openCacheWhenPlaying;
    private final String cachePath;

    private CacheConfig(boolean openCacheWhenPlaying, String cachePath) {
        this.openCacheWhenPlaying = openCacheWhenPlaying;
        this.cachePath = cachePath;
    }

    public static class Builder {
        private boolean openCacheWhenPlaying;
        private String cachePath;

        public Builder setOpenCacheWhenPlaying(boolean openCacheWhenPlaying) {
            this.openCacheWhenPlaying = openCacheWhenPlaying;
            return this;
        }

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(openCacheWhenPlaying, cachePath);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openCacheWhenPlaying ? 1 : 0);
        dest.writeString(cachePath);
    }

    public static final Creator<CacheConfig> CREATOR = new Creator<CacheConfig>() {
        @Override
        public CacheConfig createFromParcel(Parcel in) {
            return new CacheConfig(in.readInt() == 1, in.readString());
        }

        @Override
        public CacheConfig[] newArray(int size) {
            return new CacheConfig[size];
        }
    };
}
