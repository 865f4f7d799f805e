package com.android.base.guanggaoad;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class LoadguanggaoDialog extends Dialog {

    public LoadguanggaoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sound_loadingguanggao);

    }
}
