/*
 * Singleton that starts song downloads with FileDownloader, tracks them while running, and keeps
 * the list of downloaded beans across runs. savedBeans holds every known bean and is loaded from
 * AppPrefs when the instance is first created. activeTasks maps FileDownloader task ids to beans
 * in flight. startDownload starts a task, registers it and posts a status 0 XiaEvent. The shared
 * listener then posts status 1 for progress, 2 for completion or 3 for error on EventBus, writing
 * the same code into bean.downloadStats. When a task finishes or fails, the listener saves
 * savedBeans through AppPrefs and drops the task id. All state is static and shared by the one
 * instance.
 */
package csound;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.beans.XiaEvent;
import com.elneren.musicdownload.mp3.util.FileUtil;
import com.elneren.musicdownload.mp3.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SongDownloader {
    /**
     * Each merge first removes the active beans by equals and then adds them again, so each
     * appears once and the most recently updated beans sit at the end.
     */
    private static ArrayList<GequBean> savedBeans = new ArrayList<>();


    /**
     * Keyed by the id that FileDownloader's start() returns, which is the same id the listener
     * receives as task.getId().
     */
    private static volatile Map<Integer, GequBean> activeTasks = new HashMap<>();
    /**
     * Name of the folder that getDownloadDir creates under its base directory.
     */
    public static String downloadDirName = StringFog.decrypt("", "");

    /**
     * Copy of activeTasks.values() taken before each merge, so the merge does not run over the
     * live map.
     */
    private static List<GequBean> snapshotTasks = new ArrayList<>();

    private static volatile SongDownloader instance;

    /**
     * Runs once, through getInstance. Each getDownloadList call parses the stored JSON, and the
     * null check keeps addAll from getting null when nothing is saved.
     */
    private SongDownloader() {

        if (AppPrefs.getDownloadList() != null) {
            savedBeans.addAll(AppPrefs.getDownloadList());
        }


    }


    /**
     * One listener is shared by all tasks. Each callback finds its bean by task id and ignores
     * tasks no longer in activeTasks, such as those dropped by removeDownload.
     */
    final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        }

        @Override
        protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            if (activeTasks.get(task.getId()) != null) {
                GequBean song = activeTasks.get(task.getId());
                song.downloadStats = 1;
                // Multiplying in long avoids int overflow once soFarBytes passes about 21 MB. For
                // example, 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25. An
                // unknown total of 0 or less gives 0.
                int progress = totalBytes > 0 ? (int) ((soFarBytes * 100L) / totalBytes) : 0;
                activeTasks.get(task.getId()).progress = progress;

                XiaEvent xiaEvent = new XiaEvent();
                xiaEvent.status = 1;
                xiaEvent.progress = progress;
                // Bytes received since the previous callback, for example 1,500,000 − 1,000,000 =
                // 500,000. It must be computed before the next line overwrites song.soFarBytes.
                xiaEvent.soBytes = soFarBytes - song.soFarBytes;
                xiaEvent.bean = activeTasks.get(task.getId());

                song.soFarBytes = soFarBytes;

                EventBus.getDefault().post(xiaEvent);
            }
        }

        @Override
        protected void completed(final BaseDownloadTask task) {
            if (activeTasks.get(task.getId()) != null) {
                String filePath = task.getPath();

                // From Android 10, the downloaded file is copied into MediaStore. location becomes
                // the content URI and sdcardpath the downloaded path. If the copy returns null,
                // both keep the values startDownload set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For Android 10 and above, use MediaStore API
                    File sdCardFile = new File(filePath);
                    Uri mediaUri = FileUtil.copyToMediaStore(sdCardFile, sdCardFile.getName());
                    if (mediaUri != null) {
                        GequBean song = activeTasks.get(task.getId());
                        song.location = mediaUri.toString(); // Update with MediaStore URI
                        song.sdcardpath = filePath;
                    }

                    onTaskCompleted(task);
                } else {
                    // For Android versions below 10
                    GequBean song = activeTasks.get(task.getId());
                    song.location = filePath;
                    song.sdcardpath = filePath;

                    // Below Android 10, the bean is finalized first. Then an intent built from
                    // decrypted strings and the file path is broadcast, and any failure is only
                    // printed.
                    onTaskCompleted(task);

                    try {
                        Uri contentUri = Uri.parse(StringFog.decrypt("", "") + task.getPath());
                        CSOUND.getInstance2().sendBroadcast(new Intent(StringFog.decrypt("", ""), contentUri));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }

        // The XiaEvent reads the bean from activeTasks, so the id has to be removed last. The
        // merge saves every active bean, including ones still downloading.
        private void onTaskCompleted(BaseDownloadTask task) {
            // Common logic after task completion
            activeTasks.get(task.getId()).downloadStats = 2;
            snapshotTasks = new ArrayList<>(activeTasks.values());
            savedBeans.removeAll(snapshotTasks);
            savedBeans.addAll(snapshotTasks);
            AppPrefs.saveDownloadList(savedBeans);

            XiaEvent xiaEvent = new XiaEvent();
            xiaEvent.status = 2;
            xiaEvent.progress = 100;
            xiaEvent.bean = activeTasks.get(task.getId());

            EventBus.getDefault().post(xiaEvent);
            AppPrefs.listChanged = true;
            activeTasks.remove(task.getId());
        }
        @Override
        protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        }

        @Override
        protected void error(final BaseDownloadTask task, final Throwable e) {

            // Mirrors completion with status 3. The merge and save sit inside a try, so a failure
            // there still lets the event, the removal and the long toast run.
            if (activeTasks.get(task.getId()) != null) {
                activeTasks.get(task.getId()).downloadStats = 3;
                try {
                    snapshotTasks = new ArrayList<>(activeTasks.values());
                    // Only the removeAll step holds the lock on savedBeans.
                    synchronized (savedBeans) {
                        savedBeans.removeAll(snapshotTasks);
                    }
                    savedBeans.addAll(snapshotTasks);
                    AppPrefs.saveDownloadList(savedBeans);
                } catch (Throwable exx) {
                }

                XiaEvent xiaEvent = new XiaEvent();
                xiaEvent.status = 3;
                xiaEvent.progress = 0;
                xiaEvent.bean = activeTasks.get(task.getId());

                EventBus.getDefault().post(xiaEvent);
                activeTasks.remove(task.getId());


                ToastUtils.showLongToast(StringFog.decrypt("", ""));
            }
        }

        @Override
        protected void warn(final BaseDownloadTask task) {
        }
    };

    /**
     * Double-checked locking on a volatile field, so the constructor and its list load run at most
     * once.
     */
    public static SongDownloader getInstance() {
        if (instance == null) { // first check without synchronization overhead
            synchronized (SongDownloader.class) {
                if (instance == null) { // second check within synchronization block
                    instance = new SongDownloader();
                }
            }
        }
        return instance;
    }
    /**
     * savedBeans is set when declared and never reassigned, so callers get the live list, and
     * changing it changes the downloader's state.
     */
    public ArrayList<GequBean> getSavedBeans(){
        if(savedBeans!=null){
            return savedBeans;
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Logs the request before anything else. A null bean or empty downloadUrl only posts a status
     * 3 event, and no task is made.
     */
    public void startDownload(GequBean bean) {
        EventLogger.logBeanAdEvent(bean);
        if(bean==null||TextUtils.isEmpty(bean.downloadUrl)){
            XiaEvent xiaEvent = new XiaEvent();
            xiaEvent.status = 3;
            xiaEvent.progress = 0;
            xiaEvent.bean = bean;

            EventBus.getDefault().post(xiaEvent);
            return;
        }
        String downloadDir = getDownloadDir();
        // If fileTitle returns null, concatenation puts the text "null" into the path.
        String filePath =downloadDir+ File.separator+ fileTitle(bean)+ StringFog.decrypt("", "");
        try{
            File f=new File(filePath);
            // When the file already exists, the current epoch milliseconds and a second decrypted
            // suffix are added after the first suffix, which keeps an earlier download from being
            // overwritten.
            if(f.exists()){
                filePath =getDownloadDir()+ File.separator+ fileTitle(bean)+ StringFog.decrypt("", "")+new Date().getTime()+StringFog.decrypt("", "");
            }
        }catch (Throwable e){
        }



        Uri fileUri = Uri.parse(filePath);
        if(fileUri==null){
            ToastUtils.showShortToast(StringFog.decrypt("", ""));
            return;
        }
        // setForceReDownload(true) makes FileDownloader fetch again even if a finished file sits
        // at the path. setAutoRetryTimes(1) retries a failed attempt once, and the bean rides
        // along as the tag.
        final int downloadId = FileDownloader.getImpl().create(bean.getDownloadUrl())
                .setPath(filePath)
                .setAutoRetryTimes(1)
                .setTag(bean)
                .setListener(downloadListener)
                .setForceReDownload(true)
                .start();
        // Each started download lowers the stored video interval by one.
        AppPrefs.decrementVideoInterval();
        ToastUtils.showShortToast(bean.title+StringFog.decrypt("", ""));
        bean.location = getDownloadDir();
        bean.fileName= fileTitle(bean)+ StringFog.decrypt("", "");


        // The bean is merged into savedBeans here but not saved; saving happens on completion,
        // error or removal.
        activeTasks.put(downloadId, bean);
        snapshotTasks = new ArrayList<>(activeTasks.values());
        try {
            savedBeans.removeAll(snapshotTasks);
        } catch (Throwable e) {}
        savedBeans.addAll(snapshotTasks);
        XiaEvent xiaEvent = new XiaEvent();
        xiaEvent.status = 0;
        xiaEvent.progress = 0;
        xiaEvent.bean = bean;

        EventBus.getDefault().post(xiaEvent);
    }

    /**
     * Turns path separators into underscores so the title cannot create subfolders, for example
     * "AC/DC" becomes "AC_DC". A null title gives null.
     */
    private static String fileTitle(GequBean bean) {
        String title = bean.getTitle();
        if (title == null) {
            return null;
        }
        return title.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    /**
     * Drops the bean from the saved list and the first matching active entry, then saves. The
     * FileDownloader task itself is not stopped, but its later callbacks are ignored because the
     * id is gone. Breaking right after removing from the map avoids
     * ConcurrentModificationException. Any error is swallowed.
     */
    public void removeDownload(GequBean bean) {
        try {
            if (savedBeans != null)
                savedBeans.remove(bean);

            for (Map.Entry<Integer, GequBean> entry : activeTasks.entrySet()) {
                GequBean value = entry.getValue();
                if (value.equals(bean)) {
                    activeTasks.remove(entry.getKey());
                    break;
                }
            }
            AppPrefs.saveDownloadList(savedBeans);
        } catch (Throwable e) {
        }
    }


    /**
     * Returns a reversed copy, so the most recently merged beans come first while the live list
     * keeps its order.
     */
    public ArrayList<GequBean> getSavedBeansReversed() {
        if (savedBeans == null) {
        return new ArrayList<>();} else {
            ArrayList<GequBean> reversed = new ArrayList<>();
            reversed.addAll(savedBeans);
            Collections.reverse(reversed);
            return reversed;
        }
    }

    /**
     * The external storage path is used only when getCacheDir() returns null. Otherwise the folder
     * goes under the cache directory, and if it can't be created the cache directory itself is
     * used. The result of the last mkdirs is not checked.
     */
    public String getDownloadDir() {
        File downloadDir = new File(Environment.getExternalStorageDirectory(), downloadDirName);
        File rootDir = CSOUND.getInstance2().getCacheDir();
        if (rootDir != null) {
           downloadDir = new File(rootDir, downloadDirName);
           if (!downloadDir.exists() && !downloadDir.mkdirs()) {
               downloadDir = rootDir;
           }
       }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();

        }
        return downloadDir.getAbsolutePath();
    }







}
