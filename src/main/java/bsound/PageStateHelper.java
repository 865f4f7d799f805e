/*
 * Drives a page scaffold with loading, empty and error overlays, a title bar and a content
 * container. createView must run first, because it inflates the layout and fills the view fields.
 * The three show methods return early while loadingView is still null. setTitle and showTitleBar
 * assume createView has already run. A StateControl set by the owner receives retry clicks from
 * the error view and back clicks from the title bar. The constructor registers with EventBus, and
 * release must be called to unregister.
 */
package bsound;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.bean.ThemeEvent;

import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PageStateHelper {

    public interface StateControl {
        boolean useCustomBackground();

        void onBack();

        void onRetry();
    }

    private AppCompatActivity activity;
    private ViewGroup rootView;
    View emptyView;
    View loadingView;
    View errorView;
    ViewGroup contentRoot;
    View titleBar;
    ImageView titleRightIcon;
    TextView titleText;
    private boolean released = false;
    private Drawable pendingBackground;
    private StateControl stateControl;
    private boolean themeChanged = false;

    public PageStateHelper(AppCompatActivity activity) {
        this.activity = activity;
        // Registration makes onThemeChanged receive ThemeEvents on the main thread until release
        // unregisters this helper.
        EventBus.getDefault().register(this);
    }

    /**
     * A custom background is applied only when the StateControl asks for one, no theme change is
     * pending and pendingBackground is set; every path that runs past the released check leaves
     * themeChanged false.
     */
    private void applyBackground() {
        if (released) {
            return;
        }

        if (null != stateControl && stateControl.useCustomBackground() && !themeChanged) {
            if (null != pendingBackground) {
                themeChanged = false;
                setRootBackground(pendingBackground);
                return;
            }
        }
        themeChanged = false;
    }

    public void release() {
        // Setting released makes any later applyBackground return at once, including one triggered
        // by an event still in flight.
        released = true;
        pendingBackground = null;
        EventBus.getDefault().unregister(this);
    }

    public void showLoading() {
        // The guard makes calls made before createView no-ops; emptyView and errorView are then
        // assumed to be found as well.
        if (null == loadingView) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        if (null == loadingView) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    public void showContent() {
        if (null == loadingView) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public ViewGroup createView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with attachToRoot false, so the caller attaches the returned root
        // itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.common_state_sound_layout, container, false);
        emptyView = rootView.findViewById(R.id.common_state_empty_ll);
        loadingView = rootView.findViewById(R.id.common_state_loading_ll);
        errorView = rootView.findViewById(R.id.common_state_error_ll);
        titleBar = rootView.findViewById(R.id.titlebar_ll);
        titleRightIcon = rootView.findViewById(R.id.titlebar_right);
        titleText = rootView.findViewById(R.id.titlebar_title);
        contentRoot = rootView.findViewById(R.id.content_root);
        // A tap anywhere on the error view requests a retry; with no StateControl set, the tap
        // does nothing.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != stateControl) {
                    stateControl.onRetry();
                }
            }
        });
        rootView.findViewById(R.id.titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != stateControl) {
                    stateControl.onBack();
                }
            }
        });


        // Runs after every field is set, because setRootBackground needs rootView.
        applyBackground();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onThemeChanged(ThemeEvent event) {
        // The flag makes this call skip the custom background; applyBackground then clears it for
        // the next call.
        themeChanged = true;
        applyBackground();
    }

    private void setRootBackground(Drawable drawable) {
        rootView.setBackground(drawable);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void showTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public ImageView getTitleRightIcon() {
        return titleRightIcon;
    }

    public void reserveHook() {
    }

    public void addContentView(View view) {
        // Failures while adding the content view are ignored.
        try {
            // Index 0 places the view first among contentRoot's children, so it is drawn behind
            // any siblings already there.
            contentRoot.addView(view, 0);
        } catch (Throwable t) {
        }
    }

    public void setStateControl(StateControl stateControl) {
        // The value may be null; every use is null-checked, so clicks are then ignored.
        this.stateControl = stateControl;
    }
}
