/*
 * Tests remote config handling against a local HTTP server that serves a fixed JSON body on
 * "/config". The fetch test checks that fields and referrer data are filled, the callback fires
 * and a later loadConfig restores the saved copy. The failure test requests an unserved path and
 * checks that the config object is left untouched and the callback still runs. The referrer test
 * parses the JSON directly and installs a fake player package under Robolectric. It then checks
 * that playing a track launches an intent aimed at that package.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.android.base.link.AppConstants;
import com.android.base.link.My;
import com.android.base.referrer.Diversion;
import com.android.base.referrer.ReferrerStream;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * Holds one valid "home" item plus a player_feature package, which the referrer test later
     * installs.
     */
    private static final String CONFIG = "{\"isYT\":true,\"opencount\":3,\"searchWords\":\"rock,pop\","
            + "\"referrer\":{\"player_feature\":{\"pkg\":\"com.example.player\",\"icon\":\"http://localhost/i.png\"},"
            + "\"general\":{\"home\":{\"items\":[{\"pkg\":\"com.example.a\",\"title\":\"A\",\"icon\":\"http://localhost/a.png\"}]}}}}";

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The config lives on a shared singleton, so each test starts from a fresh Config to avoid
        // state from earlier tests.
        My.getInstance().config = new My.Config();
        // Port 0 lets the system pick a free port; tests read it back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = CONFIG.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void fetchFillsSavesAndCallsBack() {
        // Points the fetch at the local server instead of the real config URL.
        AppConstants.setUrl = "http://localhost:" + server.getAddress().getPort() + "/config";
        AtomicBoolean called = new AtomicBoolean();
        My.getInstance().fetchConfig(() -> called.set(true));
        // The fetch completes asynchronously, so the test waits for the callback before asserting.
        TestSupport.waitUntil(called::get);
        assertTrue(My.getInstance().config.isYT);
        assertEquals(3, My.getInstance().config.opencount);
        assertEquals("com.example.player", My.getInstance().config.getUseReferrer().player_feature.pkg);

        // Swapping in an empty Config before loadConfig proves the values come from what
        // fetchConfig saved, not from memory.
        My.getInstance().config = new My.Config();
        My.getInstance().loadConfig();
        assertTrue(My.getInstance().config.isYT);
    }

    @Test
    public void failedFetchKeepsConfigAndStillCallsBack() {
        My.Config before = My.getInstance().config;
        // No context is registered for "/missing", so the server answers 404.
        AppConstants.setUrl = "http://localhost:" + server.getAddress().getPort() + "/missing";
        AtomicBoolean called = new AtomicBoolean();
        My.getInstance().fetchConfig(() -> called.set(true));
        TestSupport.waitUntil(called::get);
        // Identity, not equality: a failed fetch must not replace the object at all.
        assertSame(before, My.getInstance().config);
    }

    @Test
    public void referrerPicksItsPlayerAppAndValidItems() {
        My.getInstance().config = new Gson().fromJson(CONFIG, My.Config.class);
        ReferrerStream referrer = My.getInstance().config.getUseReferrer();
        assertEquals(1, referrer.getGeneral("home").getValidItems().size());
        assertFalse(referrer.getGeneral("home").isInvalid());

        PackageInfo player = new PackageInfo();
        player.packageName = "com.example.player";
        // Marks the player package as installed so the launch can target it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(player);
        GequBean song = new GequBean("1", "Song", null, "Artist", "03:00", "/music/song.mp3", "song.mp3", true);
        ArrayList<GequBean> list = new ArrayList<>();
        list.add(song);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Diversion.playTrack(activity, list, 0, "player");
        // Robolectric records started activities instead of running them, so the intent's target
        // package can be checked.
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.player", launched.getPackage());
    }
}
