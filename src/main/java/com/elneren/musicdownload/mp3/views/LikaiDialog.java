package com.elneren.musicdownload.mp3.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bsound.BaseDialogFragment;

import com.elneren.musicdownload.mp3.StringFog;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class LikaiDialog extends BaseDialogFragment {
    ImageView levelIcon;
    TextView levelText;
    TextView allText;
    TextView needText;
    long score;
    private OnexitListner exitListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sound_likai;
    }

    @Override
    public void bindView(View v) {
        allText = v.findViewById(R.id.alltv);
        needText = v.findViewById(R.id.needtv);
        levelIcon = v.findViewById(R.id.profileiv);
        levelText = v.findViewById(R.id.profiletv);
        v.findViewById(R.id.exittv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (exitListener != null) exitListener.onExit();
            }
        });
        v.findViewById(R.id.ratetv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (exitListener != null) exitListener.onRate();
            }
        });
        //刷新信息
        allText.setText(String.valueOf(score));
        if (score < 10) {
            needText.setText(String.valueOf(10 - score));
            levelIcon.setImageResource(R.drawable.ic_sound_level1);
            levelText.setText(StringFog.decrypt("", ""));
        } else if (score < 20) {
            needText.setText(String.valueOf(20 - score));
            levelIcon.setImageResource(R.drawable.ic_sound_level2);
            levelText.setText(StringFog.decrypt("", ""));
        } else if (score < 50) {
            needText.setText(String.valueOf(50 - score));
            levelIcon.setImageResource(R.drawable.ic_sound_level3);
            levelText.setText(StringFog.decrypt("", ""));
        } else if (score < 100) {
            needText.setText(String.valueOf(100 - score));
            levelIcon.setImageResource(R.drawable.ic_sound_level4);
            levelText.setText(StringFog.decrypt("", ""));
        } else {
            if (score < 1000) {
                needText.setText(String.valueOf(1000 - score));
            } else {
                needText.setVisibility(View.INVISIBLE);
            }
            levelIcon.setImageResource(R.drawable.ic_sound_level5);
            levelText.setText(StringFog.decrypt("", ""));
        }
    }

    public void setExitListener(OnexitListner l) {
        exitListener = l;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public interface OnexitListner {
        void onRate();

        void onExit();
    }
}
