/*
 * Shows the saved downloads in a list and refreshes it whenever the tab first loads, becomes
 * visible, receives a posted XiaEvent, or has a row deleted. Every refresh goes through reload,
 * which copies the downloader's reversed saved list into the shared songs list. It then switches
 * between the empty and content views and redraws all rows. The adapter reads that same list, so
 * it must only change inside reload, followed by the notify call. Each row shows a status text and
 * progress bar derived from the bean's download state, opens the player on tap, and removes the
 * download from its delete button.
 */
package com.elneren.musicdownload.mp3.main.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.base.guanggaoad.MaxDownHengfuAD;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.beans.XiaEvent;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import base.BaseFragment;
import csound.SongDownloader;
import csound.MSOUND;

/** The downloads tab: the saved downloads, newest first, kept current while downloads run. */
public class XiazaigequFragment extends BaseFragment {
    /**
     * Owned by this fragment and refilled in place by reload; the adapter and the player launch
     * both read this same list object.
     */
    private final ArrayList<GequBean> songs = new ArrayList<>();
    private final SongAdapter adapter = new SongAdapter();

    public static XiazaigequFragment newInstance() {
        return new XiazaigequFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sound_xiazai;
    }

    @Override
    protected void initView(@Nullable View root) {
        super.initView(root);
        RecyclerView recyclerView = root.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        MaxDownHengfuAD.getInstance().loadBanner(getActivity(), root.findViewById(R.id.ad_layout));
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        reload();
    }

    /**
     * Delivered on the main thread, so reload may touch views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXiaEvent(XiaEvent event) {
        reload();
    }

    /**
     * Rebuilds from the downloader each time instead of patching single rows, so a new, finished
     * or removed download always shows up. notifyDataSetChanged is used because the whole list may
     * differ after the refill.
     */
    private void reload() {
        songs.clear();
        songs.addAll(SongDownloader.getInstance().getSavedBeansReversed());
        if (songs.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps the bean's state to a label: 1 shows the progress, so progress 42 gives "42%"; 2 and 3
     * give fixed texts; any other value, 0 included, gives "Waiting".
     */
    private static String statusText(GequBean bean) {
        switch (bean.downloadStats) {
            case 1:
                return bean.progress + "%";
            case 2:
                return "Downloaded";
            case 3:
                return "Download failed";
            default:
                return "Waiting";
        }
    }

    private class SongAdapter extends RecyclerView.Adapter<SongHolder> {
        @NonNull
        @Override
        public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SongHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_xiazai_sound_song, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SongHolder holder, int position) {
            GequBean bean = songs.get(position);
            holder.title.setText(bean.getTitle());
            holder.status.setText(statusText(bean));
            // A finished download (state 2) always shows a full bar, whatever progress value was
            // last stored.
            holder.progress.setProgress(bean.downloadStats == 2 ? 100 : bean.progress);
            // Reads the position when the click happens, not at bind time, so the player gets the
            // row's current place even if the list shifted since binding.
            holder.itemView.setOnClickListener(v -> MSOUND.openPlayer(getActivity(), songs, holder.getAdapterPosition()));
            // Removes the bean captured when this row was bound, then reloads the whole list so
            // positions and the empty view stay consistent.
            holder.delete.setOnClickListener(v -> {
                SongDownloader.getInstance().removeDownload(bean);
                reload();
            });
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }

    private static class SongHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final ProgressBar progress;
        final View delete;

        SongHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            status = itemView.findViewById(R.id.download_tv);
            progress = itemView.findViewById(R.id.pb);
            delete = itemView.findViewById(R.id.item_del);
        }
    }
}
