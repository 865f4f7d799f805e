package com.elneren.musicdownload.mp3.util;

import android.widget.Toast;

import csound.CSOUND;

import me.drakeet.support.toast.ToastCompat;

public class ToastUtils {


    public static void showShortToast(String toast) {
        try {
            ToastCompat.makeText(CSOUND.getInstance2(), toast, Toast.LENGTH_SHORT).
                show();
        } catch (Throwable ignore) {
        }
    }

    public static void showLongToast(String toast) {
        try {
            ToastCompat.makeText(CSOUND.getInstance2(), toast, Toast.LENGTH_LONG).
                show();
        } catch (Throwable ignore) {
        }
    }

    public static void showToastRes(int resId) {
        try {
            ToastCompat.makeText(CSOUND.getInstance2(), CSOUND.getInstance2().getResources().getString(resId),
                Toast.LENGTH_LONG).show();
        } catch (Throwable ignore) {
        }
    }

}
