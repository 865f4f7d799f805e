package com.elneren.musicdownload.mp3.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class LoadYDialog extends Dialog {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sound_loadingy);
    }

    public LoadYDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
