package com.android.base.guanggaoad;

import android.app.Activity;
import android.view.Gravity;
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

public class MaxFangxingAD implements MaxAdViewAdListener, MaxAdRevenueListener {
    private MaxAdView adView;
    private ViewGroup container;
    private static MaxFangxingAD instance=new MaxFangxingAD();

    private MaxFangxingAD() {

    }
    public static MaxFangxingAD getInstance(){
        return instance;
    }

    public void show(){
        if(adView==null)return;
        if(container==null)return;
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    //销毁广告
    public void destroyAd(){
        if(adView==null)return;
        if(container==null)return;

        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        adView.destroy();
        adView=null;
    }


    public void load(Activity activity, ViewGroup frame_container) {
        if(activity==null)return;
        if(frame_container==null)return;
        if(adView!=null)return;
        try {
            adView=new MaxAdView(AppConstants.mrec,MaxAdFormat.MREC, CSOUND.maxSdk,activity);
            adView.setListener(this);
            int width=AppLovinSdkUtils.dpToPx(activity, 300);
            int height=AppLovinSdkUtils.dpToPx(activity, 250);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            container=frame_container;
            container.removeAllViews();
            adView.setGravity(Gravity.CENTER);
            container.addView(adView);
            adView.setPlacement(StringFog.decrypt("", ""));
            adView.setRevenueListener(this);
            adView.loadAd();

        }catch (Throwable e){
            e.printStackTrace();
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

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        try{
            destroyAd();
        }catch (Throwable e){
            e.printStackTrace();
        }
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
