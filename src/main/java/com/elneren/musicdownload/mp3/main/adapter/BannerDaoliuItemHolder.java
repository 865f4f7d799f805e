package com.elneren.musicdownload.mp3.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.referrer.ReferrerItem;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerDaoliuItemHolder implements MZViewHolder<ReferrerItem> {
    private ImageView logoView;
    private TextView titleView;
    private TextView subtitleView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view =  LayoutInflater.from(context).inflate(R.layout.banner_item_sound_daoliu, null,false);
        logoView = view.findViewById(R.id.ad_logo);

        titleView = view.findViewById(R.id.ad_title);

        subtitleView = view.findViewById(R.id.ad_description);
        return view;

    }

    @Override
    public void onBind(Context context, int position, ReferrerItem data) {
        // 数据绑定
        String title = data.title;
        String subtitle = data.subtitle;
        String logoUrl = data.logourl;
        titleView.setText(title);
        subtitleView.setText(subtitle);

        Picasso.get().load(logoUrl).into(logoView);
    }

}
