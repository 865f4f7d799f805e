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

public class MaxPlayHengfuAD implements MaxAdViewAdListener, MaxAdRevenueListener {
    private MaxAdView adView;
    private ViewGroup container;
    private static MaxPlayHengfuAD instance=new MaxPlayHengfuAD();

    public static MaxPlayHengfuAD getInstance(){
        return instance;
    }

    private void show(){
        if(container==null)return;
        if(adView==null)return;
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    //隐藏广告
    private void hide(){
        if(adView==null)return;
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        if(container!=null){
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }


    public void load(Activity activity, ViewGroup frame_container) {
        try {
            adView=new MaxAdView(AppConstants.playBanner,CSOUND.maxSdk,activity);
            adView.setListener(this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            adView.setExtraParameter(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
            frame_container.addView(adView);
            container=frame_container;
            adView.setPlacement(StringFog.decrypt("", ""));
            adView.setRevenueListener(this);
            adView.loadAd();

        }catch (Throwable e){

        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        show();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        try{
            if(adView!=null){
                adView.destroy();
            }
        }catch (Throwable e){

        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    hide();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
