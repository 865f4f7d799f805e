package com.elneren.musicdownload.mp3.main.adapter;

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

import com.android.base.guanggaoad.AdJiangliDialog;
import com.android.base.guanggaoad.MaxJiangliAD;
import com.android.base.link.My;
import com.android.sound.YAllManager;
import com.android.sound.YYinyueBean;
import com.android.sound.YYinyueHelper;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.elneren.musicdownload.mp3.views.ZhiliangDialog;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.AppPrefs;
import csound.SongDownloader;
import csound.CSOUND;
import csound.MSOUND;

import java.util.ArrayList;
import java.util.List;

public class GequAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity activity;
    private DownloadListener listener;
    private ArrayList<GequBean> beans = new ArrayList<>();

    private LoadYDialog loadingDialog;

    public GequAdapter(FragmentActivity activity, ArrayList<GequBean> beans, DownloadListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.beans = beans;
    }

    // 显示画质选择弹窗
    private void showQualityDialog(GequBean item) {
        if (TextUtils.isEmpty(item.downloadUrl)) {
            ToastUtils.showShortToast(StringFog.decrypt("","") );
            return;
        }
        try {
            ZhiliangDialog dialog = new ZhiliangDialog();
            dialog.setTitle(item.title);
            dialog.setAdEnabled(false);
            dialog.setSelectListener(new ZhiliangDialog.OnSelectListner() {
                @Override
                public void onItemSelected(int index) {
                    if (listener != null) {
                        listener.onDownload(item);
                    } else {
                        // 兜底直接下载
                        SongDownloader.getInstance().startDownload(item);
                    }
                }

                @Override
                public void onAdSelected(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.startsWith(StringFog.decrypt("","") )) {
                            SendUtils.openUri(activity, url);
                        } else {
                            SendUtils.openStore(activity, url);
                        }
                    }
                }
            });
            dialog.showDialog(activity.getSupportFragmentManager());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // 显示加载弹窗
    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadYDialog(activity, R.style.loadingdialog);
                loadingDialog.setCancelable(false);
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable t) {

        }
    }

    // 隐藏加载弹窗
    private void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable t) {

        }
    }

    // 解析链接后获取画质并显示对话框
    private void resolveAndPlay(GequBean item) {
        if (item.channel == GequBean.CHAN_YT || item.channel == GequBean.CHAN_YTM_MUSIC || item.channel == GequBean.CHAN_YTM_VIDEO) {
            // YouTube
            if (item.ytlist != null && item.ytlist.size() > 0) {
                item.downloadUrl = item.ytlist.get(0).url;
                showQualityDialog(item);
            } else {
                showLoading();
                YAllManager.getInstance().getAudiosYT(item.getDownloadUrl(), new YYinyueHelper.onAudiosListener() {
                    @Override
                    public void onError() {
                        hideLoading();
                        ToastUtils.showShortToast(StringFog.decrypt("","") );
                    }
                    @Override
                    public void onSuccess(List<YYinyueBean> yYinyueBeans) {
                        hideLoading();
                        if (yYinyueBeans != null && yYinyueBeans.size() > 0) {
                            List<YYinyueBean> list = new ArrayList<>();
                            if (yYinyueBeans.size() >= 3) {
                                for (int i=0; i<yYinyueBeans.size(); i++) list.add(yYinyueBeans.get(i));
                            } else if (yYinyueBeans.size() == 2) {
                                list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(1)); list.add(yYinyueBeans.get(1));
                            } else if (yYinyueBeans.size() == 1) {
                                list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(0));
                            }
                            item.ytlist = list;
                            item.downloadUrl = list.get(0).url;
                            showQualityDialog(item);
                        } else {
                            ToastUtils.showShortToast(StringFog.decrypt("","") );
                        }
                    }
                });
            }
        } else if (item.channel == GequBean.CHAN_SOUND) {
            if (item.ytlist != null && item.ytlist.size() > 0) {
                item.downloadUrl = item.ytlist.get(0).url;
                showQualityDialog(item);
            } else {
                showLoading();
                YAllManager.getInstance().getAudiosSound(item.getDownloadUrl(), new YYinyueHelper.onAudiosListener() {
                    @Override
                    public void onError() {
                        hideLoading();
                        ToastUtils.showShortToast(StringFog.decrypt("","") );
                    }
                    @Override
                    public void onSuccess(List<YYinyueBean> yYinyueBeans) {
                        hideLoading();
                        if (yYinyueBeans != null && yYinyueBeans.size() > 0) {
                            List<YYinyueBean> list = new ArrayList<>();
                            if (yYinyueBeans.size() >= 3) {
                                for (int i=0; i<yYinyueBeans.size(); i++) list.add(yYinyueBeans.get(i));
                            } else if (yYinyueBeans.size() == 2) {
                                list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(1)); list.add(yYinyueBeans.get(1));
                            } else if (yYinyueBeans.size() == 1) {
                                list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(0)); list.add(yYinyueBeans.get(0));
                            }
                            item.ytlist = list;
                            item.downloadUrl = list.get(0).url;
                            showQualityDialog(item);
                        } else {
                            ToastUtils.showShortToast(StringFog.decrypt("","") );
                        }
                    }
                });
            }
        } else {
            showQualityDialog(item);
        }
    }

    public void downloadWithAd(GequBean item) {
        if (My.getInstance().config.loadad && AppPrefs.getVideoInterval() < 0) {
            MaxJiangliAD.getInstance().showRewardDialog(activity, item, new AdJiangliDialog.OnRewardCallback() {
                @Override
                public void onRewarded() {
                    resolveAndPlay(item);
                }

                @Override
                public void onError() {
                    resolveAndPlay(item);
                }
            });
        } else {
            resolveAndPlay(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        GequBean bean = beans.get(i);
        holder.titleView.setText(bean.title);
        if (CSOUND.getInstance2().debugEnabled){
            holder.artistView.setText("");
        }else {
            if (!TextUtils.isEmpty(bean.artistName)){
                holder.artistView.setText(bean.artistName);
            } else {
                holder.artistView.setText("");
            }
        }
        ImageHelper.loadImage(holder.imageView, bean.getImage(),
                SizeUtil.dpToPx(60), SizeUtil.dpToPx(60));
        if (!TextUtils.isEmpty(bean.getDurationstr())) {
            holder.durationView.setText(bean.getDurationstr());
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationIcon.setVisibility(View.VISIBLE);
        } else {
            holder.durationView.setVisibility(View.GONE);
            holder.durationIcon.setVisibility(View.GONE);
        }


        holder.downloadButton.setTag(i);
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                GequBean item = beans.get(tag);
                downloadWithAd(item);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendUtils.shareText(v.getContext(), StringFog.decrypt("","") +v.getContext().getPackageName());
            }
        });

        holder.itemView.setTag(i);
        holder.itemView.setTag(com.bytedance.R.string.app_name,i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int  index = (int) view.getTag();


                GequBean bean = beans.get(index);
                ToastUtils.showShortToast(StringFog.decrypt("","") );

                if (bean.channel== GequBean.CHAN_SOUND) {
                    if (bean.ytlist!=null&&bean.ytlist.size()>0) {
                        ArrayList<GequBean> list = new ArrayList<>();
                        list.add(bean);
                        MSOUND.startPlayer(activity, list, 0);
                    }else {

                        showLoading();
                        YAllManager.getInstance().getAudiosSound(bean.getDownloadUrl(), new YYinyueHelper.onAudiosListener() {
                            @Override
                            public void onError() {
                                hideLoading();
                                ToastUtils.showShortToast(StringFog.decrypt("","") );
                            }

                            @Override
                            public void onSuccess(List<YYinyueBean> yYinyueBeans) {
                                hideLoading();
                                if (yYinyueBeans!=null&&yYinyueBeans.size()>0){
                                    List<YYinyueBean> list = new ArrayList<>();
                                    if (yYinyueBeans.size()>=3){
                                        for (int i=0; i<yYinyueBeans.size(); i++){
                                            list.add(yYinyueBeans.get(i));
                                        }
                                    }else if (yYinyueBeans.size()==2){
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(1));
                                        list.add(yYinyueBeans.get(1));
                                    }else if (yYinyueBeans.size()==1){
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(0));
                                    }
                                    beans.get(index).ytlist = list;
                                    beans.get(index).downloadUrl = list.get(0).url;
                                    ArrayList<GequBean> queue = new ArrayList<>();
                                    queue.add(beans.get(index));
                                    MSOUND.startPlayer(activity, queue, 0);
                                }else {
                                    ToastUtils.showShortToast(StringFog.decrypt("","") );
                                }
                            }
                        });
                    }
                }else if (bean.channel== GequBean.CHAN_YT||bean.channel== GequBean.CHAN_YTM_MUSIC||bean.channel== GequBean.CHAN_YTM_VIDEO) {
                    if (bean.ytlist!=null&&bean.ytlist.size()>0) {
                        ArrayList<GequBean> list = new ArrayList<>();
                        list.add(bean);
                        MSOUND.startPlayer(activity, list, 0);
                    }else {

                        showLoading();
                        YAllManager.getInstance().getAudiosYT(bean.getDownloadUrl(), new YYinyueHelper.onAudiosListener() {
                            @Override
                            public void onError() {
                                hideLoading();
                                ToastUtils.showShortToast(StringFog.decrypt("","") );
                            }

                            @Override
                            public void onSuccess(List<YYinyueBean> yYinyueBeans) {
                                hideLoading();
                                if (yYinyueBeans!=null&&yYinyueBeans.size()>0){
                                    List<YYinyueBean> list = new ArrayList<>();
                                    if (yYinyueBeans.size()>=3){
                                        for (int i=0; i<yYinyueBeans.size(); i++){
                                            list.add(yYinyueBeans.get(i));
                                        }
                                    }else if (yYinyueBeans.size()==2){
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(1));
                                        list.add(yYinyueBeans.get(1));
                                    }else if (yYinyueBeans.size()==1){
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(0));
                                        list.add(yYinyueBeans.get(0));
                                    }
                                    beans.get(index).ytlist = list;
                                    beans.get(index).downloadUrl = list.get(0).url;
                                    ArrayList<GequBean> queue = new ArrayList<>();
                                    queue.add(beans.get(index));
                                    MSOUND.startPlayer(activity, queue, 0);
                                }else {
                                    ToastUtils.showShortToast(StringFog.decrypt("","") );
                                }
                            }
                        });
                    }
                }
                else {
                    MSOUND.startPlayer(activity, beans, index);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sound_gequ, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView artistView;
        TextView durationView;
        ImageView durationIcon;
        ImageView downloadButton;
        ImageView shareButton;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_iv);
            titleView = itemView.findViewById(R.id.title_tv);
            artistView = itemView.findViewById(R.id.artist_tv);
            durationView = itemView.findViewById(R.id.duration_tv);
            durationIcon = itemView.findViewById(R.id.duration_iv);
            downloadButton = itemView.findViewById(R.id.download_iv);
            shareButton = itemView.findViewById(R.id.share_iv);
        }
    }

    public interface DownloadListener {
        void onDownload(GequBean bean);
    }
}
