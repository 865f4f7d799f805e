package com.android.base.guanggaoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.base.link.AppConstants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import csound.CSOUND;

import java.util.concurrent.TimeUnit;

public class MaxOpenGuanggao implements MaxAdListener, MaxAdRevenueListener {
    private static MaxOpenGuanggao instance=new MaxOpenGuanggao();

    private MaxInterstitialAd interstitialAd;

    public static MaxOpenGuanggao getInstance(){
        return instance;
    }

    public void show(){
        if(!CSOUND.getInstance2().isAppForeground())return;
        if(isReady()){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try{
                        interstitialAd.showAd();
                    }catch (Throwable e){

                    }
                }
            });
        }
    }

    //销毁广告
    public void destroyAd(){
        try{
            if(interstitialAd!=null) {
                interstitialAd.destroy();
            }
        }catch (Throwable e){

        }
    }

    public interface AdLoadedListener{
        void onAdLoaded();
    }
    private AdLoadedListener loadedListener;
    public void load(Activity activity){

        try{
            interstitialAd = new MaxInterstitialAd(AppConstants.openInterstitial, CSOUND.maxSdk, activity );
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        }catch (Throwable e){

        }

    }

    public boolean isReady() {
        if(interstitialAd==null)return false;
        return interstitialAd.isReady();
    }

    private int failureCount;
    private Handler handler=new Handler(Looper.getMainLooper());

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // retry with exponential backoff
        failureCount++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failureCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    interstitialAd.loadAd();
                }catch (Throwable e){

                }
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        failureCount=0;
        if(loadedListener!=null)
        loadedListener.onAdLoaded();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
