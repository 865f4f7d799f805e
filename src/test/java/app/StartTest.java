/*
 * Runs the app under Robolectric from its first screen. The first test starts OSOUND and advances
 * the main looper's clock so its delayed launch fires. It then builds JSOUND from the captured
 * intent and checks that its three-tab bar drives the ViewPager. The second test starts JSOUND
 * directly and checks its search button: it starts nothing while the box is empty and starts
 * PSOUND once the box holds text, including after the first fragment is detached and reattached.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elneren.musicdownload.mp3.views.STabRoundView;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import csound.OSOUND;
import elbevio.PSOUND;
import zaldavan.JSOUND;

/** The program's start, as the README runs it: the splash runs out and leads to the main activity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToMainActivityWithItsTabs() {
        OSOUND splash = Robolectric.buildActivity(OSOUND.class).setup().get();
        // Delayed work posted by the splash runs only as the main looper's clock moves; six
        // simulated seconds must cover that delay, or next is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JSOUND.class.getName(), next.getComponent().getClassName());

        // Passing next gives JSOUND the very intent the splash built, as a real launch would.
        JSOUND main = Robolectric.buildActivity(JSOUND.class, next).setup().get();
        // Runs whatever setup posted to the main looper before the tab bar's children are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabBar = main.findViewById(R.id.tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Every child of the tab container is cast to STabRoundView; any other child fails the
            // test with a ClassCastException.
            titles.add(((STabRoundView) tabBar.getChildAt(i)).getTitle());
        }
        System.out.println("Screen reached: " + main.getClass().getName() + ", tabs " + titles);
        assertEquals(3, titles.size());

        ViewPager pager = main.findViewById(R.id.viewpager);
        // Clicking index 2 and then index 0 checks the tab-to-page mapping in both directions.
        tabBar.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        tabBar.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeSearchBoxOpensTheSearchScreen() {
        JSOUND main = Robolectric.buildActivity(JSOUND.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.search_tv).performClick();
        // With the search box still empty, the click must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.search_et)).setText("rain");
        main.findViewById(R.id.search_tv).performClick();
        assertEquals(PSOUND.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A pager detaches a page that leaves it and attaches it again on return: the new view is bound too
        FragmentManager fragments = main.getSupportFragmentManager();
        // Index 0 is taken as the page that holds search_et and tagView.
        Fragment home = fragments.getFragments().get(0);
        // commitNow runs each transaction at once, so the view is destroyed and rebuilt before the
        // checks below read it.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        assertNotNull(((RecyclerView) home.getView().findViewById(R.id.tagView)).getAdapter());
        ((EditText) home.getView().findViewById(R.id.search_et)).setText("rain");
        home.getView().findViewById(R.id.search_tv).performClick();
        assertEquals(PSOUND.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
