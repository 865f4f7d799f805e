/*
 * Opens the app's screens in Robolectric and checks what each shows. It covers the smaller
 * activities inflating a layout, the number of search pages the config flags give, the referrer
 * banner and referrer dialogs on the home screen, and the local-music tab filled from MediaStore.
 * MediaStoreProvider answers queries under MediaStore.AUTHORITY from its static rows, so a test
 * sets rows and registers the provider before building the screen that queries it. setUp gives
 * each test a fresh My.Config, so flags set by one test do not carry into the next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.base.link.My;
import com.android.base.referrer.ReferrerStream;
import com.android.base.referrer.ReferrerUtil;
import com.android.base.referrer.SpecialReferrer;
import com.elneren.musicdownload.mp3.main.local.BendiFragment;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import csound.AppPrefs;
import csound.DSOUND;
import csound.HSOUND;
import csound.ISOUND;
import csound.MSOUND;
import dsound.ELBEVIO;
import dsound.KSOUND;
import dsound.LSOUND;
import dsound.NORROVIK;
import elbevio.PSOUND;
import zaldavan.JSOUND;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** MediaStore's audio table, as Android's media provider answers the local-music query (10 columns). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so a test can fill it before Robolectric creates the provider; it starts empty,
         * so a query before any test sets it gets a cursor with no rows.
         */
        static Object[][] rows = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor always has ten columns, so each row in rows must hold exactly ten values
            // or MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        My.getInstance().config = new My.Config();
    }

    @Test
    public void smallActivitiesOpenOnTheirLayouts() {
        Class<?>[] screens = {DSOUND.class, HSOUND.class, ISOUND.class, ELBEVIO.class, KSOUND.class, LSOUND.class,
                NORROVIK.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // One child under android.R.id.content shows that setContentView ran, and
            // screen.getName() names the activity that failed.
            assertEquals(screen.getName(), 1, content.getChildCount());
        }
    }

    private static int searchPages() {
        // PSOUND.start only fires an intent, so the test takes that intent from the application's
        // shadow and builds the activity from it, carrying the search text in as a launch would.
        PSOUND.start(RuntimeEnvironment.getApplication(), "rain");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PSOUND search = Robolectric.buildActivity(PSOUND.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewPager) search.findViewById(R.id.viewpager)).getAdapter().getCount();
    }

    @Test
    public void searchScreenOpensOnePagePerConfiguredChannel() {
        // With a fresh config one page opens, and turning on isAd, isYT and isSound below raises
        // that to 5.
        assertEquals(1, searchPages());
        My.getInstance().config.isAd = true;
        My.getInstance().config.isYT = true;
        My.getInstance().config.isSound = true;
        assertEquals(5, searchPages());
    }

    @Test
    public void homeShowsTheReferrerBannerAndReferrerDialogsAct() {
        // A config whose referrer tree holds one item under an empty key, whose title the banner
        // is expected to show.
        My.getInstance().config = new Gson().fromJson("{\"referrer\":{\"general\":{\"\":{\"items\":"
                + "[{\"pkg\":\"com.example.a\",\"title\":\"Promoted\",\"subtitle\":\"An app\"}]}}}}", My.Config.class);
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
        JSOUND main = Robolectric.buildActivity(JSOUND.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View banner = main.findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Promoted", ((TextView) banner.findViewById(R.id.ad_title)).getText().toString());

        // Both referrer dialog layouts are checked the same way: the action button shows
        // referrer.action, and clicking it calls the listener.
        for (int layout : new int[]{R.layout.player_fea_sound_dlg, R.layout.referrer_shengji_sound__dlg}) {
            SpecialReferrer referrer = new SpecialReferrer();
            referrer.title = "Player";
            referrer.action = "Get it";
            AtomicBoolean acted = new AtomicBoolean();
            ReferrerUtil.showReferrerDialog(main, layout, referrer, dialog -> acted.set(true));
            shadowOf(Looper.getMainLooper()).idle();
            // getLatestDialog returns the most recently shown dialog, which is the one
            // showReferrerDialog just opened.
            TextView action = (TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.action_btn);
            assertEquals("Get it", action.getText().toString());
            action.performClick();
            assertTrue(acted.get());
        }
    }

    @Test
    public void localMusicListsTheMediaStoreSongs() {
        MediaStoreProvider.rows = new Object[][]{{7L, "Summer Rain", "Ana Rivera", "album", 167000, 0, 0, 1L,
                "/music/summer.mp3", 0L}};
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        AppPrefs.listChanged = true;
        AppCompatActivity main = Robolectric.buildActivity(JSOUND.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] list = new RecyclerView[1];
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BendiFragment) {
                list[0] = fragment.getView().findViewById(R.id.rv);
            }
        }
        // Waits until the adapter holds the single row from rows, then lays out the list so its
        // first child view exists to read and click.
        TestSupport.waitUntil(() -> list[0].getAdapter().getItemCount() == 1);
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        assertEquals("Summer Rain", ((TextView) list[0].getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        // The referrer's player app is installed but can't open the song: the built-in player plays it
        My.getInstance().config.toPlayer = "player";
        My.getInstance().config.referrer = new Gson().fromJson("{\"player_feature\":{\"pkg\":\"com.example.player\"}}",
                ReferrerStream.class);
        PackageInfo player = new PackageInfo();
        player.packageName = "com.example.player";
        shadowOf(main.getPackageManager()).installPackage(player);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and the installed package declares no activities, so opening the
        // song in it fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list[0].getChildAt(0).performClick();
        // After that failure the next started activity is expected to be MSOUND.
        assertEquals(MSOUND.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
