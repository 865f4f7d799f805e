package com.elneren.musicdownload.mp3.main.local;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.elneren.musicdownload.mp3.beans.GequBean;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class BendiFragment extends BaseFragment {
    RecyclerView recyclerView;
    private ArrayList<GequBean> loadData = new ArrayList<>();
    private BendiAdapter adapter;

    @Override
    protected void initView(@Nullable View root) {
        super.initView(root);
        recyclerView = root.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(manager);
        adapter = new BendiAdapter(getActivity(), loadData);
        recyclerView.setAdapter(adapter);
    }

    public static BendiFragment newInstance() {
        return new BendiFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sound_bendi;
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (AppPrefs.listChanged) {
            AppPrefs.listChanged = false;
            showLoading();
            new MusicLoaderTask().execute();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppPrefs.listChanged = true;
    }

    @SuppressLint("StaticFieldLeak")
    private class MusicLoaderTask extends AsyncTask<Void, Void, List<GequBean>> {
        @Override
        protected List<GequBean> doInBackground(Void... voids) {
            if (getActivity() == null) {
                return new ArrayList<>();
            }
            return SaomiaobendiMusic.loadLocalMusic(getActivity());
        }

        @Override
        protected void onPostExecute(List<GequBean> musicBeans) {
            super.onPostExecute(musicBeans);
            try {
                if (musicBeans == null) {
                    musicBeans = new ArrayList<>();
                }
                if (getActivity() == null) {
                    return;
                }
                loadData.clear();
                loadData.addAll(musicBeans);
                showContent();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Throwable e) {
            }
        }
    }
}
