/*
 * Runs a full-screen splash step before JSOUND. If JSOUND.isStarted is already set, it skips the
 * splash and goes straight on. Otherwise it shows the splash layout and loads an open ad through
 * MaxOpenGuanggao, either at once or when CSOUND.sdkInitialized later reports true. It then
 * fetches remote config, with referrer images prefetched in the callback, and animates the icon.
 * After five seconds a posted runnable calls goToMain, which starts JSOUND and finishes this
 * activity. The navigated flag limits that to one pass, and onDestroy removes the pending
 * runnable.
 */
package csound;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.base.guanggaoad.MaxOpenGuanggao;
import com.android.base.link.My;
import com.android.base.referrer.ReferrerUtil;
import com.elneren.musicdownload.mp3.StringFog;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import zaldavan.JSOUND;

public class OSOUND extends AppCompatActivity {
    /**
     * Set once by goToMain, so JSOUND is started at most once per instance of this activity.
     */
    private boolean navigated = false;
    /**
     * Held as a field so that the exact Runnable posted in scheduleSplashTasks can be removed
     * again in onDestroy; removeCallbacks would not match a new lambda.
     */
    private final Runnable timeout = () -> onTimeout();

    /**
     * Observer for CSOUND.sdkInitialized; each true value it receives triggers an ad load, and
     * false does nothing.
     */
    private void showAdIfAllowed(Boolean _ready) {
        if (_ready) {
            MaxOpenGuanggao.getInstance().load(this);
        }
    }

    /**
     * Uses splashIcon, so it has to run after onCreate has assigned it with findViewById. Posting
     * puts the animation start on the view's message queue instead of running it inside onCreate.
     */
    protected void scheduleSplashTasks() {
        My.getInstance().fetchConfig(() -> prefetchReferrer());
        try {
            splashIcon.post(() -> runIconAnimation());
        } catch (Throwable ignored) {}
        // Leave the splash screen after a fixed delay
        splashIcon.postDelayed(timeout, 5000L);
    }

    private void runIconAnimation() { startIconAnimation(); }
    private static void prefetchReferrer() { ReferrerUtil.prefetchImages(); }

    private void onTimeout() { goToMain(); }

    /**
     * Sets navigated before starting JSOUND, so any second call returns at once; finish takes the
     * splash off the back stack.
     */
    private void goToMain() {
        if (navigated) return;
        navigated = true;
        JSOUND.start(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Block back navigation
    }

    ImageView splashIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Taking this early return means setContentView is never called and splashIcon stays null,
        // which is why onDestroy checks it.
        if (JSOUND.isStarted) {
            goToMain();
            return;
        }
        setContentView(R.layout.activity_sound_splash);

        splashIcon = findViewById(R.id.iconIv);

        // getValue can be null before any value is set; null is treated the same as false.
        boolean _sdkReady = CSOUND.sdkInitialized.getValue() != null
                && CSOUND.sdkInitialized.getValue();
        if (_sdkReady) {
            MaxOpenGuanggao.getInstance().load(this);
        } else {
            // When the SDK is not ready yet, the load waits for a later value delivered to
            // showAdIfAllowed.
            CSOUND.sdkInitialized.observe(this, this::showAdIfAllowed);
        }

        // initViews is an empty hook here. It runs after the icon is found and before any tasks
        // are scheduled.
        initViews();
        scheduleSplashTasks();
    }

    protected void initViews() {
    }

    /**
     * Animates splashIcon on the property named by StringFog.decrypt, from 0 to 1 over 3500 ms at
     * a linear rate, and makes the icon visible when the animation starts.
     */
    private void startIconAnimation() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(splashIcon,
                StringFog.decrypt("", ""), 0f, 1f);
        objectAnimator.setDuration(3500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                splashIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.play(objectAnimator);
        animatorSet.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timeout so goToMain cannot run after the activity is destroyed.
        // splashIcon is null if onCreate returned early.
        super.onDestroy();
        if (splashIcon != null) {
            splashIcon.removeCallbacks(timeout);
        }
    }
}
