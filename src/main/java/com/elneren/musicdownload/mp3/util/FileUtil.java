package com.elneren.musicdownload.mp3.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elneren.musicdownload.mp3.StringFog;

import csound.BDSOUND;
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
        DecimalFormat format = new DecimalFormat(StringFog.dd446cd56("", ""));
        double kbsize = 1024;
        double mbsize = 1024 * 1024;
        double gbsize = 1024 * 1024 * 1024;

        if (size >= gbsize) {
            bufferSize.append(format.format(size / gbsize)).append(StringFog.dd446cd56("", ""));
        } else if (size >= mbsize) {
            bufferSize.append(format.format(size / mbsize)).append(StringFog.dd446cd56("", ""));
        } else if (size >= kbsize) {
            bufferSize.append(format.format(size / kbsize)).append(StringFog.dd446cd56("", ""));
        } else if (size < kbsize) {
            if (size <= 0) {
                bufferSize.append(StringFog.dd446cd56("", ""));
            } else {
                bufferSize.append((int) size).append(StringFog.dd446cd56("", ""));
            }
        }
        return bufferSize.toString();
    }

    // Hex string of the message digest of the given text
    public static String hexDigest(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance(StringFog.dd446cd56("", ""))
                    .digest(string.getBytes(StringFog.dd446cd56("", "")));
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
                hex.append(StringFog.dd446cd56("", ""));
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
                downloadDirName = BDSOUND.downloadDirName;
            }
            ContentResolver resolver = CSOUND.getInstance2().getContentResolver();
            Uri externalUri = MediaStore.Audio.Media.getContentUri(StringFog.dd446cd56("", ""));
            ContentValues insertValues = new ContentValues();
            insertValues.put(StringFog.dd446cd56("", ""), fileName);
            insertValues.put(StringFog.dd446cd56("", ""), StringFog.dd446cd56("", "") + downloadDirName);
            insert = resolver.insert(externalUri, insertValues);
            if (insert == null) {
                insertValues.clear();
                Date date = new Date();
                insertValues.put(StringFog.dd446cd56("", ""), StringFog.dd446cd56("", "") + String.valueOf(date.getTime()) + StringFog.dd446cd56("", "") + fileName);
                insertValues.put(StringFog.dd446cd56("", ""), StringFog.dd446cd56("", "") + downloadDirName);
                insert = resolver.insert(externalUri, insertValues);
            }
            Source source = Okio.buffer(Okio.source(file));
            ParcelFileDescriptor parcelFileDescriptor = CSOUND.getInstance2().getContentResolver().openFileDescriptor(insert, StringFog.dd446cd56("", ""));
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
