package norrovik;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elneren.musicdownload.mp3.StringFog;
import com.musicplay.sdk.cache.CacheConfig;
import com.musicplay.sdk.control.PlayControl;
import com.musicplay.sdk.notification.NotificationCreater;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class QSOUND extends Service {


    private static QSOUND instance;


    private PlayControl playControl;

    private NotificationManager notificationManager;

    private void startForegroundNotification(){
        try {
            NotificationChannel channel = new NotificationChannel(getPackageName() + StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.enableVibration(false);
            if (null!=notificationManager){
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder b = new NotificationCompat.Builder(this, getPackageName() + StringFog.decrypt("", ""));
            b.setSmallIcon(R.mipmap.ic_launcher);

            Notification notification = b.build();


            startForeground((int) (System.currentTimeMillis() % 10000), notification);
        }catch (Throwable throwable){

        }
    }



    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        boolean useMediaPlayer = intent.getBooleanExtra(StringFog.decrypt("", ""), false);
        boolean autoPlayNext = intent.getBooleanExtra(StringFog.decrypt("", ""), true);
        boolean giveUpAudioFocusManager = intent.getBooleanExtra(StringFog.decrypt("", ""), false);
        NotificationCreater notificationCreater = intent.getParcelableExtra(StringFog.decrypt("", ""));
        CacheConfig cacheConfig = intent.getParcelableExtra(StringFog.decrypt("", ""));
        playControl = new PlayControl.Builder(QSOUND.this)
                .setAutoPlayNext(autoPlayNext)
                .setUseMediaPlayer(useMediaPlayer)
                .setGiveUpAudioFocusManager(giveUpAudioFocusManager)
                .setNotificationCreater(notificationCreater)
                .setCacheConfig(cacheConfig)
                .build();

        return playControl;

    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notificationManager = (NotificationManager) getSystemService(StringFog.decrypt("", ""));
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        stopForeground(true);
        if (null!=playControl) {
            playControl.stopMusic();
            playControl.releaseMediaSession();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    public static QSOUND getInstance() {
        return instance;
    }

    public PlayControl getPlayControl() {
        return playControl;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        return START_STICKY;
    }
}
