package com.elneren.musicdownload.mp3.main.local;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import base.util.Timeutils;

import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;

import java.io.File;
import java.util.ArrayList;

public class SaomiaobendiMusic {

    public static ArrayList<GequBean> parseCursor(Context mContext, Cursor cursor) {
        ArrayList<GequBean> list = new ArrayList<>();
        try {
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(0);
                    String title = cursor.getString(1);
                    String artist = cursor.getString(2);
                    cursor.getString(3);
                    int duration = cursor.getInt(4);
                    cursor.getInt(5);
                    cursor.getInt(6);
                    long albumId = cursor.getLong(7);
                    String url = cursor.getString(8);
                    cursor.getLong(9);
                    try {
                        // From API 29 on the song is addressed by its content URI instead of the file path
                        String songUrl = url;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            songUrl = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();
                        }
                        list.add(new GequBean(String.valueOf(id), title, queryAlbumArt(mContext, String.valueOf(albumId)), artist, Timeutils.formatDuration(duration / 1000), songUrl, new File(url).getName(), true));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());

            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable e) {
        }
        return list;
    }


    private static synchronized String queryAlbumArt(Context mContext, String albumId) {
        try {
            ContentResolver mResolver = mContext.getContentResolver();
            String[] albumArt = {StringFog.decrypt("", "")};
            String selectionStatement = StringFog.decrypt("", "") + MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI.getPath() + StringFog.decrypt("", "") + albumId;
            Uri artUri = Uri.parse(selectionStatement);
            Cursor cursor = mResolver.query(artUri, albumArt, null, null, null);
            if (cursor == null) {
                return null;
            } else {
                String album_art = null;
                if (cursor.getCount() > 0 && cursor.getColumnCount() > 0) {
                    cursor.moveToNext();
                    album_art = cursor.getString(0);
                }
                cursor.close();
                return album_art;
            }
        } catch (Throwable e) {
            return "";
        }
    }

    private static Cursor queryAudio(Context mContext, String clause, String[] selectargs, String orderby) {
        try {
            ContentResolver mContentResolver = mContext.getContentResolver();
            Cursor mCursor;
            String where;
            where = StringFog.decrypt("", "");
            if (!TextUtils.isEmpty(clause)) {
                where += StringFog.decrypt("", "") + clause;
            }

            mCursor = mContentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "")
                    }, where, selectargs,
                    orderby);
            return mCursor;
        } catch (Throwable e) {
        }
        return null;
    }

    public static Cursor queryMusic(Context mContext, String clause, String[] selectargs) {
        return queryAudio(mContext, clause, selectargs, StringFog.decrypt("", ""));
    }

    public static ArrayList<GequBean> loadLocalMusic(Context context) {
        Cursor cursor = queryMusic(context, null, null);
        return parseCursor(context, cursor);
    }


}
