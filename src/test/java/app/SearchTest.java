/*
 * Runs the app's online searches against a local stub HTTP server: the Jamendo API search, the
 * YouTube and sound searches through YAllManager with the audio lookup for a found video, and a
 * download started from a search result row. setUp points both endpoints at the server through the
 * system properties newpipe.stub.url and jamendo.api.url and resets My.Config. tearDown clears
 * both properties and stops the server, so no test sees another's endpoints. Callbacks write into
 * AtomicReferences that each test waits on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.base.link.My;
import com.android.sound.YAllManager;
import com.android.sound.YSousuoHelper;
import com.android.sound.YYinyueBean;
import com.android.sound.YYinyueHelper;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.main.adapter.GequAdapter;
import com.elneren.musicdownload.mp3.views.ZhiliangDialog;
import com.elneren.musicdownload.mp3.wangluoqingqiu.jamendo.JamendoApi;
import com.sun.net.httpserver.HttpServer;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import csound.SongDownloader;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        base = "http://localhost:" + server.getAddress().getPort();
        // Set before any search runs: the NewPipe property is the bare base, while the Jamendo one
        // ends in /jamendo/.
        System.setProperty("newpipe.stub.url", base);
        System.setProperty("jamendo.api.url", base + "/jamendo/");
        My.getInstance().config = new My.Config();
    }

    @After
    public void tearDown() {
        System.clearProperty("newpipe.stub.url");
        System.clearProperty("jamendo.api.url");
        server.stop(0);
    }

    /**
     * One reference carries either outcome, a Boolean from onFailure or the list from onSuccess,
     * so the test tells them apart by type; null means no answer has arrived yet.
     */
    private static JamendoApi.JamCallback jamendo(AtomicReference<Object> answer) {
        return new JamendoApi.JamCallback() {
            @Override
            public void onFailure(boolean musicEmpty) {
                answer.set(musicEmpty);
            }

            @Override
            public void onSuccess(ArrayList<GequBean> data) {
                answer.set(data);
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jamendoSearchReturnsTheMatchingTracksOrMusicEmpty() {
        AtomicReference<Object> answer = new AtomicReference<>();
        JamendoApi.search("ana rivera", 20, 0, jamendo(answer));
        TestSupport.waitUntil(() -> answer.get() != null);
        List<GequBean> found = (List<GequBean>) answer.get();
        // Two stub tracks are expected to match this query, the first with a download URL on the
        // stub server.
        assertEquals(2, found.size());
        assertEquals("Morning Light", found.get(0).title);
        assertEquals(base + "/audio/1.wav", found.get(0).getDownloadUrl());

        AtomicReference<Object> none = new AtomicReference<>();
        JamendoApi.search("no such song", 20, 0, jamendo(none));
        TestSupport.waitUntil(() -> none.get() != null);
        // A query with no match arrives through onFailure with musicEmpty true, not as an empty
        // list.
        assertEquals(Boolean.TRUE, none.get());
    }

    /**
     * onEmpty becomes an empty list, so a caller sees no results and an empty success the same
     * way; onError throws to fail the test.
     */
    private static List<StreamInfoItem> search(boolean youTube, String query) {
        AtomicReference<List<StreamInfoItem>> found = new AtomicReference<>();
        YSousuoHelper.onSearchListener listener = new YSousuoHelper.onSearchListener() {
            @Override
            public void onEmpty() {
                found.set(new ArrayList<>());
            }

            @Override
            public void onError() {
                throw new AssertionError("search failed");
            }

            @Override
            public void onSuccess(List<StreamInfoItem> items) {
                found.set(items);
            }
        };
        // youTube picks searchYT and otherwise searchSound, and both report to the same listener.
        if (youTube) {
            YAllManager.getInstance().searchYT(query, listener);
        } else {
            YAllManager.getInstance().searchSound(query, listener);
        }
        TestSupport.waitUntil(() -> found.get() != null);
        return found.get();
    }

    @Test
    public void newPipeSearchesAndAudioLookup() {
        List<StreamInfoItem> youTube = search(true, "night");
        assertEquals(1, youTube.size());
        assertEquals("Night Drive", youTube.get(0).getName());
        assertEquals("The Lanterns", youTube.get(0).getUploaderName());
        assertEquals(212, youTube.get(0).getDuration());
        assertEquals("City Lights", search(false, "lights").get(0).getName());
        assertTrue(search(false, "no such song").isEmpty());

        AtomicReference<List<YYinyueBean>> audios = new AtomicReference<>();
        // The first YouTube result's URL is looked up for its audio streams, and the first
        // stream's url must point at the stub's audio file.
        YAllManager.getInstance().getAudiosYT(youTube.get(0).getUrl(), new YYinyueHelper.onAudiosListener() {
            @Override
            public void onError() {
                throw new AssertionError("lookup failed");
            }

            @Override
            public void onSuccess(List<YYinyueBean> beans) {
                audios.set(beans);
            }
        });
        TestSupport.waitUntil(() -> audios.get() != null);
        assertEquals(base + "/audio/2.wav", audios.get().get(0).url);
    }

    @Test
    public void downloadOfAFoundSongReachesTheDownloads() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GequBean item = new GequBean();
        item.id = "2";
        item.channel = 8;
        item.title = "Night Drive";
        item.downloadUrl = base + "/youtube/watch?id=2";
        ArrayList<GequBean> results = new ArrayList<>();
        results.add(item);
        // A bare RecyclerView is built on the host activity and measured and laid out by hand, so
        // row 0 exists to click.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GequAdapter(activity, results, null));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.download_iv).performClick();

        AtomicReference<ZhiliangDialog> quality = new AtomicReference<>();
        // The download click is expected to show a quality dialog as a fragment, and the loop
        // picks it out once it is in the fragment manager.
        TestSupport.waitUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ZhiliangDialog) {
                    quality.set((ZhiliangDialog) fragment);
                }
            }
            return quality.get() != null;
        });
        View common = quality.get().getDialog().findViewById(R.id.common1_ll);
        assertNotNull(common);
        common.performClick();
        // Choosing the first quality option is expected to rewrite downloadUrl from the watch page
        // URL to the audio file URL and to save the item.
        assertEquals(base + "/audio/2.wav", item.downloadUrl);
        assertTrue(SongDownloader.getInstance().getSavedBeans().contains(item));
    }
}
