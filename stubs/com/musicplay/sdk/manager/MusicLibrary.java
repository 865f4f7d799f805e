/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.musicplay.sdk.cache.CacheConfig;
import com.musicplay.sdk.control.PlayControl;
import com.musicplay.sdk.notification.NotificationCreater;

/**
 * Binds the app's player service: the service of this package that answers {@link #ACTION_PLAYER}
 * (declared in the manifest) and returns a PlayControl from onBind.
 */
public class MusicLibrary {
    public static final String ACTION_PLAYER = "com.musicplay.sdk.PLAYER";

    private final Context context;

    private MusicLibrary(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCacheConfig(CacheConfig cacheConfig) {
            return this;
        }

        public Builder setUseMediaPlayer(boolean useMediaPlayer) {
            return this;
        }

        public Builder setNotificationCreater(NotificationCreater notificationCreater) {
            return this;
        }

        public MusicLibrary build() {
            return new MusicLibrary(context);
        }
    }

    public void init() {
        Intent intent = new Intent(ACTION_PLAYER).setPackage(context.getPackageName());
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                MusicManager.get().attach(service instanceof PlayControl ? (PlayControl) service : null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                MusicManager.get().attach(null);
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
