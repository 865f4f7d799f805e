/*
 * Drives the app's dialogs on a Robolectric host activity and checks what each does when its
 * buttons are clicked. It covers the update dialog in forced and optional modes, the exit dialog
 * raised by the home screen's back press, the reward flow with no ad loaded, and the player-choice
 * and loading dialogs. setUp puts a fresh My.Config into the shared My singleton before each test,
 * so a flag such as webappurl set by one test cannot reach the next. The intents the dialogs fire
 * are read back from Robolectric's shadows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.base.guanggaoad.AdJiangliDialog;
import com.android.base.guanggaoad.LoadguanggaoDialog;
import com.android.base.guanggaoad.MaxJiangliAD;
import com.android.base.link.GengxinDialog;
import com.android.base.link.My;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.dialog.BofangMusicSelectDialog;
import com.elneren.musicdownload.mp3.main.adapter.LoadYDialog;
import com.elneren.musicdownload.mp3.views.LikaiDialog;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import zaldavan.JSOUND;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // My.getInstance() is one object for the whole test run, so the config is replaced here
        // rather than edited.
        My.getInstance().config = new My.Config();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void forcedUpdateStaysOpenAndOpensTheStore() {
        GengxinDialog dialog = new GengxinDialog(activity);
        // With the first argument true the dialog is in forced mode: the test expects the cancel
        // button to be gone and the dialog to stay open after OK.
        dialog.configure(true, "com.example.newer", "Please update");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(dialog.isShowing());
        // getNextStartedActivity pops the oldest unread intent, so this reads the one the OK click
        // fired, whose data must end in the package passed to configure.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("com.example.newer"));
    }

    @Test
    public void optionalUpdateClosesAndOpensTheWebApp() {
        My.getInstance().config.webappurl = "https://example.com/web";
        GengxinDialog dialog = new GengxinDialog(activity);
        // Non-forced mode with a null package and message: the OK target comes from
        // config.webappurl set above, and the click is expected to dismiss the dialog.
        dialog.configure(false, null, null);
        dialog.show();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://example.com/web", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitDialogExitsOrRates() {
        JSOUND main = Robolectric.buildActivity(JSOUND.class).setup().get();
        main.onBackPressed();
        // The back press shows the exit dialog as a fragment, and idling the main looper runs the
        // pending fragment transaction so getFragments() can find it.
        shadowOf(Looper.getMainLooper()).idle();
        LikaiDialog exit = (LikaiDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LikaiDialog).findFirst().get();
        exit.getDialog().findViewById(R.id.ratetv).performClick();
        // Rating opens a store page for this app's own package and leaves the activity running,
        // which lets the same activity raise the dialog again below.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith(app.getPackageName()));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        exit = (LikaiDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LikaiDialog).findFirst().get();
        exit.getDialog().findViewById(R.id.exittv).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rewardWithNoAdFilledEndsInError() {
        // load is called where no ad can fill, so the flow below is expected to end in its error
        // branch.
        MaxJiangliAD.getInstance().load(activity);
        GequBean song = new GequBean();
        song.title = "Night Drive";
        // The AtomicReference gives the anonymous callback a slot it can write to, and the last
        // callback to fire decides the asserted value.
        AtomicReference<String> result = new AtomicReference<>();
        MaxJiangliAD.getInstance().showRewardDialog(activity, song, new AdJiangliDialog.OnRewardCallback() {
            @Override
            public void onRewarded() {
                result.set("rewarded");
            }

            @Override
            public void onError() {
                result.set("error");
            }
        });
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Moves the main looper's clock 11 seconds ahead so any delayed tasks posted by the
        // POSITIVE click run before result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("error", result.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playerChoiceAndLoadingDialogs() {
        // A one-element array, so the lambda, which may only capture effectively final locals, can
        // still record that it ran.
        boolean[] builtIn = new boolean[1];
        BofangMusicSelectDialog choice = new BofangMusicSelectDialog(activity, new ArrayList<>(), 0);
        choice.setBuiltInPlayListener(() -> builtIn[0] = true);
        choice.show();
        choice.findViewById(R.id.built_in_play).performClick();
        assertTrue(builtIn[0]);
        assertFalse(choice.isShowing());

        LoadYDialog loading = new LoadYDialog(activity, R.style.loadingdialog);
        loading.show();
        assertTrue(loading.isShowing());
        LoadguanggaoDialog adLoading = new LoadguanggaoDialog(activity, R.style.loadingdialog);
        adLoading.show();
        assertTrue(adLoading.isShowing());
    }
}
