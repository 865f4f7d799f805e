package com.android.base.guanggaoad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.base.link.AppConstants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.elneren.musicdownload.mp3.StringFog;

import csound.CSOUND;

//下载界面广告
public class MaxDownHengfuAD implements MaxAdViewAdListener, MaxAdRevenueListener {
    private ViewGroup container;
    private MaxAdView adView;
    private static MaxDownHengfuAD INSTANCE = new MaxDownHengfuAD();
    public static MaxDownHengfuAD getInstance() {
        return INSTANCE;
    }

    private void showBanner() {
        if (container == null) {
            return;
        }
        if(adView == null){
            return;
        }

        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    private void hideBanner() {
        if(adView == null){
            return ;
        }
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void loadBanner(Activity activity, ViewGroup container) {
        try {
            if (adView != null) {
                adView.destroy();
            }
            adView = new MaxAdView(AppConstants.downBanner, CSOUND.maxSdk, activity);
            adView.setListener(this);
            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            adView.setExtraParameter(  StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            container.addView(adView);
            this.container = container;
            adView.setPlacement(StringFog.decrypt("", ""));
            adView.setRevenueListener(this);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        showBanner();
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        if(adView != null){
            adView.destroy();
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        //hide
        hideBanner();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
