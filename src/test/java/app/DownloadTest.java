/*
 * Runs real downloads against a local HTTP stub server and follows each song into the downloads
 * tab of the home screen. Each test builds the home activity, hands a song to the SongDownloader
 * singleton and starts the download service by hand. It then waits for the song's downloadStats to
 * reach its final value before reading the file and the list row. downloadRow finds a row by its
 * title text and fails the test when no row matches.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.main.download.XiazaigequFragment;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import csound.AppPrefs;
import csound.SongDownloader;
import stubserver.StubServer;
import zaldavan.JSOUND;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = StubServer.start(0);
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stops with no delay so the port is released before the next test starts its own server.
        server.stop(0);
    }

    /**
     * Both id and title take the title, so each test's song differs in id as well as in row text.
     */
    private static GequBean song(String title, String url) {
        GequBean bean = new GequBean();
        bean.id = title;
        bean.title = title;
        bean.downloadUrl = url;
        return bean;
    }

    private static View downloadRow(JSOUND main, String title) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof XiazaigequFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv);
                // The list is measured and laid out by hand at 1080x1920; without a layout pass
                // getChildCount() is 0 and no row can be found.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView titleView = list.getChildAt(i).findViewById(R.id.title_tv);
                    if (title.contentEquals(titleView.getText())) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError(title + " is not in the downloads tab");
    }

    @Test
    public void downloadLandsOnDiskAndInTheDownloadsTabAndItsDeleteIsSaved() {
        JSOUND main = Robolectric.buildActivity(JSOUND.class).setup().get();
        GequBean bean = song("Morning Light", base + "/audio/1.wav");
        SongDownloader.getInstance().startDownload(bean);
        // the downloader asked Android to start its service, which then reports itself connected
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        // Waits for downloadStats 2, the state the row is then expected to show as Downloaded.
        TestSupport.waitUntil(() -> bean.downloadStats == 2);

        File file = new File(SongDownloader.getInstance().getDownloadDir(), bean.fileName);
        // The file length must equal the stub's WAV length, so a partial download fails here.
        assertEquals(StubServer.silentWavLength(), file.length());
        assertTrue(SongDownloader.getInstance().getSavedBeansReversed().contains(bean));
        View row = downloadRow(main, "Morning Light");
        assertEquals("Downloaded", ((TextView) row.findViewById(R.id.download_tv)).getText().toString());

        // a delete in the tab is saved, so the song stays gone at the next start
        row.findViewById(R.id.item_del).performClick();
        assertFalse(SongDownloader.getInstance().getSavedBeansReversed().contains(bean));
        // Checking AppPrefs as well as the in-memory list shows that the delete reached the saved
        // list.
        assertFalse(AppPrefs.getDownloadList().contains(bean));
    }

    @Test
    public void failedDownloadIsReportedNotDone() {
        JSOUND main = Robolectric.buildActivity(JSOUND.class).setup().get();
        // This path is expected to fail on the stub server, so the test waits for downloadStats 3,
        // which the row shows as Download failed.
        GequBean bean = song("Missing", base + "/audio/99.wav");
        SongDownloader.getInstance().startDownload(bean);
        // the downloader asked Android to start its service, which then reports itself connected
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        TestSupport.waitUntil(() -> bean.downloadStats == 3);

        View row = downloadRow(main, "Missing");
        assertEquals("Download failed", ((TextView) row.findViewById(R.id.download_tv)).getText().toString());
    }
}
