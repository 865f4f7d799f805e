package com.android.base.guanggaoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.base.link.AppConstants;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.beans.JiangliEvent;

import csound.AppPrefs;
import csound.CSOUND;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MaxJiangliAD implements MaxRewardedAdListener, MaxAdRevenueListener {
    private MaxRewardedAd rewardedAd;
    private MaxRewardLoadedInterface listener;
    private JiangliLoadListener loadListener;
    private static MaxJiangliAD instance=new MaxJiangliAD();

    public static MaxJiangliAD getInstance(){
        return instance;
    }

    public void setListener(MaxRewardLoadedInterface listener) {
        this.listener = listener;
    }

    public void showRewardDialog(Activity activity, GequBean gequBean, AdJiangliDialog.OnRewardCallback onRewardCallback){
        new AdJiangliDialog(this,onRewardCallback).show(activity,gequBean);
    }

    public void setLoadListener(JiangliLoadListener listener) {
        this.loadListener = listener;
    }

    public void retryLoad() {
        if (rewardedAd != null && !rewardedAd.isReady()) {
            rewardedAd.loadAd();
        }
    }

    public void destroyAd(){
        if(rewardedAd!=null){
            rewardedAd.destroy();
        }

    }

    public void load(Activity activity) {
        try {
            rewardedAd = MaxRewardedAd.getInstance(AppConstants.reward, CSOUND.maxSdk, activity);
            rewardedAd.setListener(this);
            rewardedAd.setRevenueListener(this);

            rewardedAd.loadAd();
        } catch (Exception ignored) {
        }

    }

    public boolean isReady() {
        if(rewardedAd==null)return false;
        return rewardedAd.isReady();
    }

    private Handler handler=new Handler(Looper.getMainLooper());
    public void show() {
        if(isReady()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (rewardedAd != null) {
                        rewardedAd.showAd(StringFog.decrypt("", ""));
                    }
                }
            });

        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (listener != null) {
            listener.onAdLoaded();
        }

        retryCount = 0;

        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (listener != null) {
            listener.onError();
        }

        // retry with exponential backoff, at most 5 times
        retryCount++;
        if(retryCount>5)return;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    if(rewardedAd!=null) {
                        rewardedAd.loadAd();
                    }
                }catch (Throwable e){

                }
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (listener != null) {
            listener.onError();
        }

        try{
            rewardedAd.loadAd();
        }catch (Exception e){

        }

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if(listener!=null){
            listener.onAdClosed();

        }

        try{
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }catch (Throwable e){

        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    private int retryCount;

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AppPrefs.saveVideoInterval();
        EventBus.getDefault().post(new JiangliEvent());

        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
    public interface MaxRewardLoadedInterface{
        void onAdLoaded();

        void onAdClosed();

        void onRewarded();

        void onError();
    }
}
