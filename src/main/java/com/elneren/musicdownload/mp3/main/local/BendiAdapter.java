package com.elneren.musicdownload.mp3.main.local;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.util.ImageHelper;
import base.util.SizeUtil;

import com.android.base.link.My;
import com.android.base.referrer.Diversion;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.MSOUND;

import java.util.ArrayList;

public class BendiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity activity;
    private ArrayList<GequBean> beans = new ArrayList<>();

    public BendiAdapter(FragmentActivity activity, ArrayList<GequBean> musicBeans) {
        this.activity = activity;
        this.beans = musicBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sound_bendi, viewGroup, false);
        return new MyHolder(view);
    }

    private void playSong(final ArrayList<GequBean> playlist, final int position) {
        String toPlayer = My.getInstance().config.toPlayer;
        if (!TextUtils.isEmpty(toPlayer)) {
            if (TextUtils.equals(toPlayer, StringFog.decrypt("", ""))) {
                MSOUND.openPlayer(activity, playlist, position);
            } else {
                Diversion.playTrack(activity, playlist, position, toPlayer);
            }
        } else {
            MSOUND.openPlayer(activity, playlist, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        final GequBean bean = beans.get(i);
        holder.titleView.setText(bean.title);
        holder.artistView.setText(bean.artistName);
        if (!TextUtils.isEmpty(bean.getDurationstr())) {
            holder.durationView.setText(bean.getDurationstr());
            holder.durationView.setVisibility(View.VISIBLE);
        } else {
            holder.durationView.setVisibility(View.GONE);
        }

        boolean flag = false;
        if (!TextUtils.isEmpty(bean.image) && !bean.image.equals(StringFog.decrypt("", ""))) {
            Bitmap bitmap = ImageHelper.decodeSampledBitmap(bean.image, SizeUtil.dpToPx(60), SizeUtil.dpToPx(60));
            if (bitmap != null) {
                holder.cover.setImageBitmap(bitmap);
            } else {
                flag = true;
            }
        } else {
            flag = true;
        }

        if (flag) {
            holder.cover.setImageResource(R.drawable.icon_sound_moren);
        }

        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                playSong(beans, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView titleView;
        TextView artistView;
        TextView durationView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.image_iv);
            titleView = itemView.findViewById(R.id.title_tv);
            artistView = itemView.findViewById(R.id.artist_tv);
            durationView = itemView.findViewById(R.id.duration_tv);
        }
    }
}
