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

import csound.AppPrefs;
import csound.CSOUND;

import java.util.concurrent.TimeUnit;

//退出广告
public class MaxBackChapingAD implements MaxAdListener, MaxAdRevenueListener {
    private MaxInterstitialAd interstitialAd;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static MaxBackChapingAD INSTANCE = new MaxBackChapingAD();
    public static MaxBackChapingAD getInstance() {
        return INSTANCE;
    }
    private int retryCount = 0;

    private AdLoadedListener adLoadedListener;



    public interface AdLoadedListener {
        void onAdLoaded();
    }

    // =======================
    // 是否可展示
    // =======================
    private boolean isReady() {

        if (interstitialAd == null) {
            return false;
        }
        return interstitialAd.isReady();
    }

    public void showIfReady() {

        if (!CSOUND.getInstance2().isAppForeground()) {
            return;
        }
        if (isReady()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (interstitialAd != null) {
                            interstitialAd.showAd();
                        }
                    } catch (Throwable ignore) {
                    }
                }
            });
            AppPrefs.incrementLaunchCount();
        }
    }

    public void destroyAd() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Throwable ignore) {
        }
    }


    public void loadAd(Activity activity) {
        try {
            interstitialAd = new MaxInterstitialAd(AppConstants.backInterstitial, CSOUND.maxSdk, activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        retryCount = 0;   // 成功了，清零

        if (adLoadedListener != null) {
            adLoadedListener.onAdLoaded();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {

    }


    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        retryCount++;

        // 指数退避，最大 64 秒（2^6）
        long delayMs = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(6, retryCount))
        );
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (Throwable ignore) {
                }
            }
        }, delayMs);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        try {
            interstitialAd.loadAd();
        } catch (Throwable ignore) {
        }
    }




}
