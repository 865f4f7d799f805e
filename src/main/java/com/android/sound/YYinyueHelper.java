/*
 * getAudios fetches stream info for an id or URL on the io scheduler. It converts each audio
 * stream into a YYinyueBean and delivers the list, or an error, to the listener on the Android
 * main thread.
 */
package com.android.sound;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Looks up a stream's audio files in the background and answers on the main thread. */
public class YYinyueHelper {

    public void getAudios(int serviceId, String idOrUrn, onAudiosListener listener) {
        // Any failure, whether in the service lookup or the extraction, reaches onError without
        // the throwable.
        Single.fromCallable(() -> toBeans(StreamInfo.getInfo(NewPipe.getService(serviceId), idOrUrn)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> listener.onSuccess(beans), throwable -> listener.onError());
    }

    private static List<YYinyueBean> toBeans(StreamInfo info) {
        List<YYinyueBean> beans = new ArrayList<>();
        // Beans keep the order of getAudioStreams; with no audio streams, an empty list is
        // delivered through onSuccess.
        for (AudioStream stream : info.getAudioStreams()) {
            YYinyueBean bean = new YYinyueBean();
            bean.url = stream.getContent();
            // Example: an average bitrate of 128 gives quality "128kbps", with the getter's value
            // used as it is.
            bean.quality = stream.getAverageBitrate() + "kbps";
            bean.format = stream.getFormat();
            beans.add(bean);
        }
        return beans;
    }

    public interface onAudiosListener {
        void onError();

        void onSuccess(List<YYinyueBean> beans);
    }
}
