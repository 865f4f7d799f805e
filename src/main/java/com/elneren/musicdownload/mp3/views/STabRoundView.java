package com.elneren.musicdownload.mp3.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 圆圈图标式导航栏项
 */
public class STabRoundView extends BaseTabItem {


    private final TextView titleView;
    private final RoundMessageView messageView;

    private Drawable selectedDrawable;
    private Drawable defaultDrawable;
    private int textDefaultColor = 0x56000000;
    private int textCheckedColor = textDefaultColor;

    private boolean checked;
    private ImageView icon;

    public STabRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public STabRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.s_tab_sound_round, this, true);
        icon = findViewById(com.bytedance.R.id.icon);
        titleView = findViewById(com.bytedance.R.id.title);
        messageView = findViewById(R.id.messages);

    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    @Override
    public void setChecked(boolean checked) {

        if (checked) {
            icon.setImageDrawable(selectedDrawable);
            titleView.setTextColor(textCheckedColor);
        } else {
            icon.setImageDrawable(defaultDrawable);
            titleView.setTextColor(textDefaultColor);
        }

        this.checked = checked;
    }


    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        if (!checked)
            icon.setImageDrawable(defaultDrawable);
    }


    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        if (checked)
            icon.setImageDrawable(selectedDrawable);
    }


    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        this.textCheckedColor = textCheckedColor;
    }

    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
    }
}
