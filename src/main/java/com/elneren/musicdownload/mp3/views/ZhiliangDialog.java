package com.elneren.musicdownload.mp3.views;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bsound.BaseDialogFragment;

import com.android.base.guanggaoad.JiangliLoadListener;
import com.android.base.guanggaoad.MaxJiangliAD;
import com.android.base.link.My;
import com.android.base.referrer.BaseReferrer;
import com.android.base.referrer.ReferrerStream;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.JiangliADLoadedEvent;
import com.elneren.musicdownload.mp3.beans.JiangliEvent;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhiliangDialog extends BaseDialogFragment {
    String titleText;

    TextView titleTv;

    TextView adHintText;
    TextView common1HintText;
    TextView common2HintText;
    TextView common3HintText;

    private OnSelectListner selectListener;
    private boolean adLoaded = false;

    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean waitingForAd = false;

    private String clickUrl = "";

    private boolean adEnabled = true;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_sound_zhiliang;
    }

    public void setAdEnabled(boolean enabled) {
        this.adEnabled = enabled;
    }

    private void onAdClicked(View view) {
        if (selectListener != null) {
            selectListener.onAdSelected(clickUrl);
        }

    }

    private void resetAdHint() {
        adLoaded = false;
        waitingForAd = false;
        adHintText.setText(StringFog.decrypt("", ""));
        adHintText.setTextColor(getResources().getColor(R.color.liang));
        common3HintText.setVisibility(View.GONE);
        common2HintText.setVisibility(View.GONE);
        common1HintText.setVisibility(View.GONE);
    }

    private void onCommonItemClicked() {
        if (MaxJiangliAD.getInstance().isReady()) {
            MaxJiangliAD.getInstance().show();
        } else {

            ToastUtils.showLongToast(StringFog.decrypt("", ""));
            if (waitingForAd) return;

            MaxJiangliAD.getInstance().setLoadListener(adLoadListener);
            MaxJiangliAD.getInstance().retryLoad();
            waitingForAd = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetAdHint();
                }
            }, 10 * 1000);

        }

    }

    @Override
    public void bindView(View view) {
        titleTv = view.findViewById(R.id.title_tv);
        adHintText = view.findViewById(R.id.adhint_tv);
        common1HintText = view.findViewById(R.id.common1_hint_tv);
        common2HintText = view.findViewById(R.id.common2_hint_tv);
        common3HintText = view.findViewById(R.id.common3_hint_tv);
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(titleText))
            titleTv.setText(titleText);

        if (adEnabled && My.getInstance().config.loadad && AppPrefs.getVideoInterval() < 0) {
            adLoaded = true;
            adHintText.setVisibility(View.VISIBLE);
            adHintText.setText(StringFog.decrypt("", ""));
            adHintText.setTextColor(getResources().getColor(R.color.yellow));
            common3HintText.setVisibility(View.VISIBLE);
            common3HintText.setText(StringFog.decrypt("", ""));
            common3HintText.setTextColor(getResources().getColor(R.color.yellow));
            common2HintText.setVisibility(View.VISIBLE);
            common2HintText.setText(StringFog.decrypt("", ""));
            common2HintText.setTextColor(getResources().getColor(R.color.yellow));
            common1HintText.setVisibility(View.VISIBLE);
            common1HintText.setText(StringFog.decrypt("", ""));
            common1HintText.setTextColor(getResources().getColor(R.color.yellow));
        } else {
            adHintText.setVisibility(View.GONE);

            common3HintText.setVisibility(View.GONE);
            common2HintText.setVisibility(View.GONE);
            common1HintText.setVisibility(View.GONE);
        }


        View adLayout = view.findViewById(R.id.ad_layout);
        adLayout.setOnClickListener(v -> onAdClicked(v));


        view.findViewById(R.id.common1_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adLoaded) {
                    onCommonItemClicked();
                    return;
                }
                if (selectListener != null) selectListener.onItemSelected(1);
                dismiss();
            }
        });
        view.findViewById(R.id.common2_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adLoaded) {
                    onCommonItemClicked();
                    return;
                }
                if (selectListener != null) selectListener.onItemSelected(2);
                dismiss();
            }
        });

        view.findViewById(R.id.common3_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adLoaded) {
                    onCommonItemClicked();
                    return;
                }
                if (selectListener != null) selectListener.onItemSelected(3);
                dismiss();
            }
        });
        ImageView iconImage = view.findViewById(R.id.icon_image);
        TextView adTitle = view.findViewById(R.id.ad_title);
        TextView adSubmitTitle = view.findViewById(R.id.ad_submit_title);
        ImageView adImage = view.findViewById(R.id.ad_image);
        View adItemLayout = view.findViewById(R.id.ad_item_layout);
        ReferrerStream referrer = My.getInstance().config.
            getUseReferrer();
        if (referrer != null) {
            BaseReferrer playerTube = referrer.player_tube;
            if (playerTube != null) {
                adLayout.setVisibility(View.VISIBLE);
                String icon = null;
                String title = null;
                String submitTitle = null;
                String poster = null;
                title = playerTube.title;
                submitTitle = playerTube.subtitle;
                icon = playerTube.icon;
                poster = playerTube.poster;
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(icon) && TextUtils.isEmpty(poster))
                    return;
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(icon)) {
                    adItemLayout.setVisibility(View.VISIBLE);
                    Picasso.get().load(icon).into(iconImage);
                    adTitle.setText(title);
                    adSubmitTitle.setText(submitTitle);
                } else if (!TextUtils.isEmpty(poster)) {
                    adImage.setVisibility(View.VISIBLE);
                    Picasso.get().load(poster).into(adImage);
                }
                if (TextUtils.isEmpty(playerTube.webappurl)) {
                    clickUrl = playerTube.getPkg(true);
                } else {
                    clickUrl = playerTube.webappurl;
                }

            }

        }

    }

    JiangliLoadListener adLoadListener = new JiangliLoadListener() {
        @Override
        public void onLoaded() {
            //展示
            MaxJiangliAD.getInstance().setLoadListener(null);
            MaxJiangliAD.getInstance().show();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MaxJiangliAD.getInstance().setLoadListener(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JiangliEvent event) {
        if (common3HintText != null) {
            adLoaded = false;
            adHintText.setText(StringFog.decrypt("", ""));
            adHintText.setTextColor(getResources().getColor(R.color.liang));
            common1HintText.setVisibility(View.GONE);
            common2HintText.setVisibility(View.GONE);
            common3HintText.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardLoaded(JiangliADLoadedEvent event) {
        //奖励视频加载完成
        handler.removeCallbacksAndMessages(null);
        if (waitingForAd) {
            waitingForAd = false;
            onCommonItemClicked();
        }

    }

    public void setSelectListener(OnSelectListner listener) {
        selectListener = listener;
    }

    public void setTitle(String t) {
        this.titleText = t;

    }

    public static interface OnSelectListner {
        void onItemSelected(int index);

        void onAdSelected(String clickPkg);
    }
}
