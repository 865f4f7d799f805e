/*
 * Hosts three pager pages under a custom bottom tab bar whose tabs and pages are kept in step in
 * both directions. A tab click moves the pager, and the pager's selection listener re-checks the
 * tabs. On create it also loads two ad objects and shows an update dialog when the version check
 * fails; on destroy it releases those ads. Back presses show an exit dialog instead of closing
 * directly. The static isStarted flag is true from onCreate until onDestroy.
 */
package zaldavan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.base.guanggaoad.MaxBackChapingAD;
import com.android.base.guanggaoad.MaxJiangliAD;
import com.android.base.link.GengxinDialog;
import com.android.base.link.My;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.elneren.musicdownload.mp3.views.LikaiDialog;
import com.elneren.musicdownload.mp3.views.STabRoundView;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import java.util.ArrayList;
import java.util.List;

import csound.SongDownloader;
import csound.MainPagerAdapter;

/** The main screen: home/search, downloads and local music pages under bottom tabs. */
public class JSOUND extends AppCompatActivity {
    private static final String[] TAB_TITLES = {"Home", "Downloads", "Local"};

    /**
     * Shared static state: set in onCreate and cleared in onDestroy, so it reflects whether an
     * instance of this screen exists.
     */
    public static boolean isStarted;

    private ViewPager viewPager;
    private final List<STabRoundView> tabs = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, JSOUND.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_main);
        isStarted = true;
        viewPager = findViewById(R.id.viewpager);
        // The page count comes from TAB_TITLES, so titles and pages stay in step.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), TAB_TITLES.length));
        // With three pages, a limit of two keeps every page alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        LinearLayout tabBar = findViewById(R.id.tab);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            STabRoundView tab = new STabRoundView(this, null);
            tab.setTitle(TAB_TITLES[i]);
            tab.setDefaultDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sound_tab));
            tab.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sound_tab_checked));
            tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.purple));
            // A final copy of the loop index, because the click lambda must capture a value that
            // does not change.
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Zero width with weight 1 splits the bar's width equally among the tabs.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        // Covers swipes: the checked tab follows the pager whether the page changed by swipe or
        // tab click.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }
        });
        // The listener is not called for the page shown at start, so the first tab is checked by
        // hand.
        checkTab(0);
        MaxBackChapingAD.getInstance().loadAd(this);
        MaxJiangliAD.getInstance().load(this);
        if (!My.getInstance().isVersionSupported()) {
            GengxinDialog dialog = new GengxinDialog(this);
            dialog.configure(true, null, null);
            dialog.show();
        }
    }

    private void checkTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == position);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog's score is the number of saved downloads; only its exit action finishes the
        // activity, so dismissing it keeps the screen open.
        LikaiDialog dialog = new LikaiDialog();
        dialog.setScore(SongDownloader.getInstance().getSavedBeans().size());
        dialog.setExitListener(new LikaiDialog.OnexitListner() {
            @Override
            public void onRate() {
                SendUtils.openStore(JSOUND.this, getPackageName());
            }

            @Override
            public void onExit() {
                finish();
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStarted = false;
        MaxBackChapingAD.getInstance().destroyAd();
        MaxJiangliAD.getInstance().destroyAd();
    }
}
