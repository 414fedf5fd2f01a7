package com.ralvanix.meeting.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app writes files: the update package, saved pictures and screen recordings.
 */
public class FileUtil {
    private static final String APK_NAME = "meeting.apk";

    /**
     * The download folder of the update package (ends with a separator).
     */
    public static String getDownDir() {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(Utils.getApp().getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getDownApkName() {
        return APK_NAME;
    }

    /**
     * getDownDir() + getDownApkName(): where the download writes and the installer reads.
     */
    public static String getApkPath() {
        return getDownDir() + getDownApkName();
    }

    public static void writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
        }
    }

    /**
     * Saves the bitmap as a PNG in the app's pictures folder and returns the file, or null if it cannot be written.
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "avatar_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.i("saveBitmapFile " + e);
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * A new video in the gallery (API 29 and later, through MediaStore), opened for writing.
     */
    public static FileOutputStream getSaveToGalleryVideoOutputStream(Context context, String displayName, String mimeType)
            throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(String.valueOf(displayName)).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new FileNotFoundException("Cannot create " + displayName);
        }
        OutputStream out = resolver.openOutputStream(uri);
        if (out instanceof FileOutputStream) {
            return (FileOutputStream) out;
        }
        if (out != null) {
            out.close();
        }
        throw new FileNotFoundException("No file stream for " + uri);
    }

    /**
     * A new video file in the public movies folder (below API 29).
     */
    public static String getSaveToGalleryVideoPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
