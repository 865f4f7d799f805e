/*
 * Provides a base fragment that wraps its layout in a page-state container and supports lazy
 * loading driven by the user-visible hint. onCreate registers with EventBus and builds the helper
 * on the hosting activity; onCreateView builds the root and inflates getLayoutId into it.
 * onViewCreated runs initView and initData once per view, and it loads data only if the fragment
 * is already visible. Otherwise setUserVisibleHint(true) later triggers onLazyLoad once per
 * instance and onVisible on each such call.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import base.bean.EventBean;

import bsound.PageStateHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements PageStateHelper.StateControl {

    /**
     * Reset in onDestroyView, so onDataReady runs again on the first resume after the view is
     * recreated.
     */
    private boolean resumedOnce = false;
    private PageStateHelper pageState;

    /**
     * True from onViewCreated until onDestroyView; it gates the work in setUserVisibleHint.
     */
    private boolean viewCreated = false;

    /**
     * Set true in onDestroy and never cleared; it is protected for subclasses.
     */
    protected boolean destroyed = false;

    /**
     * Never reset, so onLazyLoad runs at most once per fragment instance, even across view
     * recreation.
     */
    private boolean dataLoaded = false;

    protected boolean useEventBus() {

        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        pageState = new PageStateHelper((AppCompatActivity) getActivity());
        pageState.setStateControl(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        if (!viewCreated) {

            initView(view);
            initData();

            // If the fragment is visible when its view is ready, data loads now; otherwise loading
            // waits for setUserVisibleHint(true).
            if (getUserVisibleHint() && !dataLoaded) {
                onLazyLoad();
                dataLoaded = true;
            }

            viewCreated = true;
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        viewCreated = false;
        resumedOnce = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // In a pager, the hint is false when the view is created, so nothing loads. Swiping to the
        // page calls onLazyLoad and then onVisible, and later returns call only onVisible. Hints
        // sent before the view exists are ignored here.
        if (viewCreated && isVisibleToUser) {
            if (!dataLoaded) {
                onLazyLoad();
                dataLoaded = true;
            }
            onVisible();
        }
    }

    /**
     * Requires onCreate to have run, since that is where the helper is created; showEmpty has the
     * same precondition.
     */
    public void showContent() {
        pageState.showContent();
    }

    public void showLoading() {

        if (pageState != null) {
            pageState.showLoading();
        }
    }

    public void showEmpty() {
        pageState.showEmpty();
    }

    @CallSuper
    protected void initView(@Nullable View root) {

    }

    protected void initData() {

    }

    protected void onLazyLoad() {

    }

    protected void onVisible() {

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The container is handed to the helper, so the root is built against the parent supplied
        // by the fragment manager.
        ViewGroup mRootView = pageState.createView(inflater, container);


        if (getLayoutId() > 0) {
            View view = inflater.inflate(getLayoutId(), mRootView, false);
            pageState.addContentView(view);
        }

        return mRootView;
    }

    protected abstract int getLayoutId();


    @Override
    public void onDestroy() {

        super.onDestroy();

        destroyed = true;

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        // The helper is released in onDestroy, not onDestroyView, so it outlives individual views.
        pageState.release();
    }

    @Override
    public void onResume() {

        super.onResume();

        if (!resumedOnce) {
            onDataReady();
            resumedOnce = true;
        }
    }

    protected void onDataReady() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public boolean useCustomBackground() {

        return false;
    }

    @Override
    public void onRetry() {

    }
}
