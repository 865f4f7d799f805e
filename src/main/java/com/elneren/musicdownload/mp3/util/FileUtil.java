package com.elneren.musicdownload.mp3.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elneren.musicdownload.mp3.StringFog;

import csound.SongDownloader;
import csound.CSOUND;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Date;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileUtil {

    public static String formatSize(long size) {
        StringBuffer bufferSize = new StringBuffer();
        DecimalFormat format = new DecimalFormat(StringFog.decrypt("", ""));
        double kbsize = 1024;
        double mbsize = 1024 * 1024;
        double gbsize = 1024 * 1024 * 1024;

        if (size >= gbsize) {
            bufferSize.append(format.format(size / gbsize)).append(StringFog.decrypt("", ""));
        } else if (size >= mbsize) {
            bufferSize.append(format.format(size / mbsize)).append(StringFog.decrypt("", ""));
        } else if (size >= kbsize) {
            bufferSize.append(format.format(size / kbsize)).append(StringFog.decrypt("", ""));
        } else if (size < kbsize) {
            if (size <= 0) {
                bufferSize.append(StringFog.decrypt("", ""));
            } else {
                bufferSize.append((int) size).append(StringFog.decrypt("", ""));
            }
        }
        return bufferSize.toString();
    }

    // Hex string of the message digest of the given text
    public static String hexDigest(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance(StringFog.decrypt("", ""))
                    .digest(string.getBytes(StringFog.decrypt("", "")));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append(StringFog.decrypt("", ""));
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();

    }

    // 复制文件
    public static Uri copyToMediaStore(File file, String fileName) {
        return copyToMediaStoreNamed(file, fileName, null);
    }

    public static Uri copyToMediaStoreNamed(File file, String fileName, String downloadDirName) {
        Uri insert = null;
        try {
            if (TextUtils.isEmpty(downloadDirName)) {
                downloadDirName = SongDownloader.downloadDirName;
            }
            ContentResolver resolver = CSOUND.getInstance2().getContentResolver();
            Uri externalUri = MediaStore.Audio.Media.getContentUri(StringFog.decrypt("", ""));
            ContentValues insertValues = new ContentValues();
            insertValues.put(StringFog.decrypt("", ""), fileName);
            insertValues.put(StringFog.decrypt("", ""), StringFog.decrypt("", "") + downloadDirName);
            insert = resolver.insert(externalUri, insertValues);
            if (insert == null) {
                insertValues.clear();
                Date date = new Date();
                insertValues.put(StringFog.decrypt("", ""), StringFog.decrypt("", "") + String.valueOf(date.getTime()) + StringFog.decrypt("", "") + fileName);
                insertValues.put(StringFog.decrypt("", ""), StringFog.decrypt("", "") + downloadDirName);
                insert = resolver.insert(externalUri, insertValues);
            }
            Source source = Okio.buffer(Okio.source(file));
            ParcelFileDescriptor parcelFileDescriptor = CSOUND.getInstance2().getContentResolver().openFileDescriptor(insert, StringFog.decrypt("", ""));
            FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(fileOutputStream));
            bufferedSink.writeAll(source);
            bufferedSink.close();
            source.close();
            parcelFileDescriptor.close();
            file.delete();
            return insert;
        } catch (Throwable e) {
            return null;
        }
    }
}
