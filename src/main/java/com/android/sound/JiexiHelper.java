/*
 * Wraps a NewPipe search in a lazy Single. Nothing runs until subscription, and the subscriber
 * picks the threads and handles extraction errors.
 */
package com.android.sound;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.search.SearchInfo;

import java.util.List;

import io.reactivex.Single;

public class JiexiHelper {
    public static Single<SearchInfo> searchFor(int serviceId, String query, List<String> contentFilters, String sortFilter) {
        return Single.fromCallable(() -> SearchInfo.getInfo(NewPipe.getService(serviceId), query, contentFilters, sortFilter));
    }
}
