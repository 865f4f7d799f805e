package com.elneren.musicdownload.mp3.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.link.My;
import com.android.base.referrer.BaseReferrer;
import com.android.base.referrer.ReferrerStream;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.PlayerSelectHelper;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import java.util.ArrayList;

public class BofangMusicSelectDialog  extends Dialog implements View.OnClickListener  {

    private ArrayList<GequBean> musicList;

    private int index;

    public BofangMusicSelectDialog(Context context,ArrayList<GequBean> musicList,int index) {
        super(context, R.style.BottomDialogStyle);

        this.musicList=musicList;
        this.index=index;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 4;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.external_play:
                ReferrerStream referrer = My.getInstance().config.referrer;
                if(referrer!=null){
                    if(TextUtils.isEmpty(referrer.player_feature.webappurl)){
                        String pkgName=referrer.player_feature.getPkg(true);
                        SendUtils.openStore(getContext(),pkgName);
                    }else {
                        SendUtils.openUri(getContext(),referrer.player_feature.webappurl);
                    }
                }
                this.dismiss();
                break;
            case R.id.built_in_play:

                try {
                    if (builtInPlayListener != null) {
                        builtInPlayListener.onBuiltInPlay();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bofang_music_sound_select, null,false);
        setContentView(rootView);
        View externalPlay = rootView.findViewById(R.id.external_play);
        View builtInPlay = rootView.findViewById(R.id.built_in_play);

        TextView textView= rootView.findViewById(R.id.external_text);
        ImageView externalIcon = rootView.findViewById(R.id.external_icon);

        externalPlay.setOnClickListener(this);
        builtInPlay.setOnClickListener(this);

        ReferrerStream referrer = My.getInstance().config.referrer;
        if(referrer!=null){
            BaseReferrer feature=referrer.player_feature;
            String iconUrl=feature.icon;
            String title=feature.title;
            textView.setText(title);
            Picasso.get().load(iconUrl).into(externalIcon);
        }

        setOnShowListener(BofangMusicSelectDialog::onDialogShow);
    }

    private static void onDialogShow(DialogInterface dialog) {
        PlayerSelectHelper.consumePlayerChance();
    }

    OnBuiltInPlayListener builtInPlayListener;

    public void setBuiltInPlayListener(OnBuiltInPlayListener builtInPlayListener) {
        this.builtInPlayListener = builtInPlayListener;
    }

    public interface OnBuiltInPlayListener {

        void onBuiltInPlay();


    }

}
