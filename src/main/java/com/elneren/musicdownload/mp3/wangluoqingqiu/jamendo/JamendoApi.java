/*
 * Sends a search to Jamendo's tracks endpoint and reports through JamCallback, with each track
 * converted to a GequBean. A custom Gson adapter unwraps the response's "results" array, so
 * Retrofit hands back a plain track list. The outcome is reduced to three cases: a list of beans,
 * failure with musicEmpty true when nothing matched, or failure with false for HTTP errors,
 * missing bodies and network errors. The returned Call lets the caller keep a handle on the
 * request it started.
 */
package com.elneren.musicdownload.mp3.wangluoqingqiu.jamendo;

import android.text.TextUtils;

import com.elneren.musicdownload.mp3.beans.GequBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import base.util.Timeutils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Jamendo's public tracks search. Settings (system properties): jamendo.api.url, the API's base URL
 * (default https://api.jamendo.com/v3.0/), and jamendo.client.id, the client id that the API asks for.
 */
public class JamendoApi {
    public interface JamCallback {
        void onFailure(boolean musicEmpty);

        void onSuccess(ArrayList<GequBean> data);
    }

    interface TracksService {
        @GET("tracks/")
        Call<List<JamendoTrack>> search(@Query("client_id") String clientId, @Query("format") String format,
                                        @Query("search") String query, @Query("limit") int limit,
                                        @Query("offset") int offset);
    }

    public static Call<List<JamendoTrack>> search(String query, int limit, int offset, JamCallback callback) {
        // The TypeToken keys the adapter to exactly List<JamendoTrack>, the type Retrofit asks the
        // converter for. Inside, a fresh Gson decodes "results" so the adapter does not call
        // itself. A missing "results" yields null, which later becomes onFailure(false).
        Type listType = new TypeToken<List<JamendoTrack>>() { }.getType();
        // the API wraps the tracks: {"headers":{...},"results":[...]}
        Gson gson = new GsonBuilder().registerTypeAdapter(listType, (JsonDeserializer<List<JamendoTrack>>)
                (json, type, context) -> new Gson().fromJson(json.getAsJsonObject().get("results"), type)).create();
        // A new Retrofit and service are built on each search; an overriding base URL must end
        // with "/" for Retrofit to accept it.
        TracksService service = new Retrofit.Builder()
                .baseUrl(System.getProperty("jamendo.api.url", "https://api.jamendo.com/v3.0/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(TracksService.class);
        // The format is fixed to "json" because only the Gson converter is installed.
        Call<List<JamendoTrack>> call = service.search(System.getProperty("jamendo.client.id", ""), "json", query,
                limit, offset);
        call.enqueue(new Callback<List<JamendoTrack>>() {
            @Override
            public void onResponse(Call<List<JamendoTrack>> call, Response<List<JamendoTrack>> response) {
                List<JamendoTrack> tracks = response.body();
                // Non-2xx replies and null bodies both count as plain failures; only a successful,
                // empty list sets musicEmpty.
                if (!response.isSuccessful() || tracks == null) {
                    callback.onFailure(false);
                } else if (tracks.isEmpty()) {
                    callback.onFailure(true);
                } else {
                    ArrayList<GequBean> beans = new ArrayList<>();
                    for (JamendoTrack track : tracks) {
                        beans.add(toBean(track));
                    }
                    callback.onSuccess(beans);
                }
            }

            @Override
            public void onFailure(Call<List<JamendoTrack>> call, Throwable t) {
                callback.onFailure(false);
            }
        });
        return call;
    }

    /**
     * Prefixes the id with "jamendo", so track "123" becomes "jamendo123". The download URL falls
     * back to the streaming audio URL when audiodownload is null or empty.
     */
    private static GequBean toBean(JamendoTrack track) {
        GequBean bean = new GequBean();
        bean.id = "jamendo" + track.id;
        bean.channel = GequBean.CHAN_JAMENDO;
        bean.setTitle(track.name);
        bean.setArtistName(track.artist_name);
        bean.setDurationstr(Timeutils.formatDuration(track.duration));
        bean.setImage(track.image);
        bean.setListenUrl(track.audio);
        bean.setDownloadUrl(TextUtils.isEmpty(track.audiodownload) ? track.audio : track.audiodownload);
        return bean;
    }
}
