package com.android.base.guanggaoad;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class AdJiangliDialog implements MaxJiangliAD.MaxRewardLoadedInterface {
    private MaxJiangliAD ad;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaterialDialog dialog;
    private OnRewardCallback rewardCallback;
    private boolean rewarded = false;
    private boolean adClosed = false;
    private boolean failed = false;

    public AdJiangliDialog(MaxJiangliAD ad, OnRewardCallback callback) {
        this.ad = ad;
        this.rewardCallback = callback;
    }

    private void handleFailure() {
        try {
            cancelTimeout();
            MaxJiangliAD.getInstance().setListener(null);
            failed = true;

            if (dialog == null) {
                return;
            }

            ToastUtils.showShortToast(StringFog.decrypt("", ""));
            dialog.dismiss();
        } catch (Throwable ignore) {
        }
    }

    private void onDialogDismissed() {
        dialog = null;

        // ====== 统一在这里处理最终结果 ======
        cancelTimeout();
        MaxJiangliAD.getInstance().setListener(null);

        if (rewardCallback != null) {
            if (rewarded) {
                rewardCallback.onRewarded();
            } else if (failed) {
                rewardCallback.onError();
            }
            // 关闭但没奖励：什么都不做
        }

        rewardCallback = null;
    }

    private void showLoadingState() {
        dialog.getProgressBar().setVisibility(View.VISIBLE);
        dialog.setCancelable(false);
        dialog.setContent(StringFog.decrypt("", ""));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, null);

        startTimeout();
    }

    private void hideProgress() {
        cancelTimeout();

        if (dialog == null) return;

        dialog.getProgressBar().setVisibility(View.GONE);
        ad.show();
    }

    public void show(Activity activity, GequBean song) {
        if (dialog != null) return;

        dialog = new MaterialDialog.Builder(activity)
                .title(song.title)
                .iconRes(R.drawable.ic_sound_wangguan)
                .autoDismiss(false)
                .progress(true, 0)
                .positiveColorRes(R.color.purple)
                .positiveText(StringFog.decrypt("", ""))
                .negativeText(StringFog.decrypt("", ""))
                .negativeColor(0xFF888888)
                .content(StringFog.decrypt("",
                        ""))
                .contentColorRes(R.color.purple)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onDialogDismissed();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {

                        ad.setListener(AdJiangliDialog.this);

                        if (ad.isReady()) {
                            ad.show();
                        } else {
                            showLoadingState();
                            ad.retryLoad();
                        }
                    }
                })
                .show();

        dialog.getProgressBar().setVisibility(View.GONE);
    }

    public interface OnRewardCallback {
        void onRewarded();

        void onError();
    }

    @Override
    public void onRewarded() {
        try {
            rewarded = true;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onAdClosed() {
        try {
            adClosed = !rewarded;

            // 关闭但没奖励
            if (adClosed && dialog != null) {
                dialog.getProgressBar().setVisibility(View.GONE);
                dialog.setCancelable(false);
                dialog.setContent(StringFog.decrypt("",
                        ""));
                dialog.setActionButton(DialogAction.POSITIVE, null);
                dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decrypt("", ""));
            } else if (dialog != null) {
                dialog.dismiss();
            }

        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onAdLoaded() {
        if (!rewarded) {
            hideProgress();
        }
    }

    private void cancelTimeout() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void startTimeout() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleFailure();
            }
        }, 10_000);
    }

    @Override
    public void onError() {
        handleFailure();
    }
}
