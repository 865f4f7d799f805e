/*
 * Provides a base activity that draws edge to edge, wraps each subclass layout in a page-state
 * container and runs a fixed sequence of hooks. onCreate sets up the window, builds the root view
 * from the helper, inflates getLayoutId() into it and registers with the default EventBus when
 * useEventBus() is true. It then calls onPrepare, initViews and onDataReady in that order.
 * onResume fires onFirstResume once per instance, and onDestroy unregisters and releases the
 * helper. External storage lookups fall back to app-private folders when the platform returns
 * null.
 */
package base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import base.bean.EventBean;
import base.util.ExternalStorageWrapper;

import bsound.PageStateHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements PageStateHelper.StateControl {

    /**
     * Guards onFirstResume so that it runs on the first onResume only; it is never reset, so a
     * recreated activity, being a new instance, fires it again.
     */
    private boolean resumedOnce = false;
    /**
     * Built when the field is initialised, before onCreate, so the helper exists for the
     * null-checked getters; its state control is bound later in onCreate.
     */
    private PageStateHelper pageState = new PageStateHelper(this);

    /**
     * Runs after the layout is set and the event bus registration is done, but before initViews,
     * and receives the same saved-state bundle.
     */
    protected void onPrepare(Bundle savedInstanceState) {

    }

    public void showTitleBar() {
        if (pageState != null) {
            pageState.showTitleBar();
        }
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time for
     * registration and unregistration to match.
     */
    protected boolean useEventBus() {

        return true;
    }

    public ImageView getTitleRightIcon() {

        if (pageState != null) {
            return pageState.getTitleRightIcon();
        }
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A transparent status bar plus these layout flags lets content draw behind the status and
        // navigation bars while the insets stay stable.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // From API 28 the short-edges cutout mode lets the window extend into the display cutout
        // on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The state control must be bound before createView builds the root.
        pageState.setStateControl(this);

        ViewGroup mRootView = pageState.createView(getLayoutInflater(), null);
        setContentView(mRootView);

        // A layout id of zero or less skips inflation and leaves only the helper's root. Inflating
        // with attachToRoot false hands placement to addContentView.
        if (getLayoutId() > 0) {
            View view = getLayoutInflater().inflate(getLayoutId(), mRootView, false);
            pageState.addContentView(view);
        }

        // Registration comes before the setup hooks; the matching unregister is in onDestroy.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        onPrepare(savedInstanceState);

        initViews();

        onDataReady();

    }


    @CallSuper
    protected void initViews() {

    }

    protected void onDataReady() {

    }

    /**
     * Receives EventBean posts, including subclasses such as ThemeEvent under EventBus's default
     * event inheritance, on the main thread; it is empty by default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {

    }

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        // The helper is released after the event bus unregistration, as the last step of teardown.
        pageState.release();

    }

    @Override
    protected void onResume() {

        super.onResume();

        if (!resumedOnce) {
            onFirstResume();
            resumedOnce = true;
        }

        if (pageState != null) {
            // Runs on every resume, after the one-time first-resume hook.
            pageState.reserveHook();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void setTitle(CharSequence title) {

        if (pageState != null) {
            pageState.setTitle(title);
        }
    }

    protected void onFirstResume() {

    }


    /**
     * Maps the helper's back callback to the activity's normal back-press handling.
     */
    @Override
    public void onBack() {
        onBackPressed();
    }


    @Override
    public boolean useCustomBackground() {

        return false;
    }

    @Override
    public void onRetry() {

    }

    /**
     * A null result from the platform is replaced by a subfolder of the internal cache directory;
     * see ExternalStorageWrapper.
     */
    @Override
    public File getExternalCacheDir() {

        return ExternalStorageWrapper.getExternalCacheDirOrDefault(super.getExternalCacheDir(), this);
    }

    @Override
    public File getExternalFilesDir(String type) {

        return ExternalStorageWrapper.getExternalFilesDirOrDefault(super.getExternalFilesDir(type), this);
    }

}
