/*
 * Adapts NewPipe extractor requests to OkHttp. init builds the shared instance from an optional
 * client builder. execute copies the URL, method and headers, adds the stored user agent, and
 * returns the status code with the whole body as text.
 */
package com.android.sound;

import android.text.TextUtils;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/** NewPipe's downloader: sends the extractor's requests through OkHttp with the configured user agent. */
public class XiazaiImpl extends Downloader {
    private static XiazaiImpl instance;

    private final OkHttpClient client;
    private String ua;

    private XiazaiImpl(OkHttpClient.Builder builder, String ua) {
        this.client = builder.readTimeout(30, TimeUnit.SECONDS).build();
        this.ua = ua;
    }

    public static XiazaiImpl init(OkHttpClient.Builder builder, String ua) {
        // Each init replaces the instance, and getInstance returns null before the first init. A
        // null builder falls back to a default one, and the read timeout is set to 30 seconds.
        instance = new XiazaiImpl(builder != null ? builder : new OkHttpClient.Builder(), ua);
        return instance;
    }

    public static XiazaiImpl getInstance() {
        return instance;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    @Override
    public Response execute(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url()).method(request.httpMethod(), null);
        if (!TextUtils.isEmpty(ua)) {
            builder.header("User-Agent", ua);
        }
        // Headers are added after the user agent, so a User-Agent header from the request becomes
        // a second value rather than replacing the first.
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            // The body is read fully into a string before try-with-resources closes the response;
            // a missing body becomes an empty string.
            return new Response(response.code(), body == null ? "" : body.string());
        }
    }
}
