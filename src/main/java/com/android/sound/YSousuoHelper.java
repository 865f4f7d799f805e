package com.android.sound;

import androidx.annotation.NonNull;

import com.elneren.musicdownload.mp3.StringFog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YSousuoHelper {
    public static final String ALL = StringFog.decrypt("", "");
    public static final String VIDEOS = StringFog.decrypt("", "");
    public static final String CHANNELS = StringFog.decrypt("", "");
    public static final String PLAYLISTS = StringFog.decrypt("", "");
    public static final String MUSIC_SONGS = StringFog.decrypt("", "");
    public static final String MUSIC_VIDEOS = StringFog.decrypt("", "");
    public static final String MUSIC_ALBUMS = StringFog.decrypt("", "");
    public static final String MUSIC_PLAYLISTS = StringFog.decrypt("", "");
    public static final String MUSIC_ARTISTS = StringFog.decrypt("", "");
    public AtomicBoolean isLoading =new AtomicBoolean();
    private final CompositeDisposable searchdisposables =new CompositeDisposable();
    private Disposable searchDisposable;
    private onSearchListener mListener;

    public void search(int serviceId, String query, String contentFilter, onSearchListener listener) {
        mListener=listener;
        List<String> filter = new ArrayList<>(1);
        filter.add(contentFilter);
        if (searchdisposables != null) {
            searchdisposables.clear();
        }
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = JiexiHelper.searchFor(serviceId, query, filter, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((result, throwable) -> clearLoading(result, throwable))
                .subscribe(result -> handleResult(result), throwable -> onError(throwable));
    }

    private void clearLoading(SearchInfo result, Throwable throwable) throws Exception {
        isLoading.set(false);
    }

    private void handleResult(@NonNull SearchInfo result) {
        if (!result.getErrors().isEmpty() && (result.getErrors().size() != 1 || !(result.getErrors().get(0) instanceof SearchExtractor.NothingFoundException))) {
            if (mListener != null) {
                mListener.onError();
            }
            return;
        }
        List<InfoItem> items = result.getRelatedItems();
        if (items == null || items.size() == 0) {
            if (mListener != null) {
                mListener.onEmpty();
            }
        } else {
            if (mListener != null) {
                List<StreamInfoItem> arrayList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof StreamInfoItem) {
                        StreamInfoItem item = (StreamInfoItem) items.get(i);
                        if (item.getStreamType() == StreamType.AUDIO_STREAM || item.getStreamType() == StreamType.VIDEO_STREAM) {
                            arrayList.add(item);
                        }
                    }
                }
                mListener.onSuccess(arrayList);
            }
        }
    }

    private void onError(Throwable throwable) {
        if (mListener != null) {
            mListener.onError();
        }
    }

    public interface onSearchListener {
        void onEmpty();

        void onError();

        void onSuccess(List<StreamInfoItem> arrayList);
    }
}
