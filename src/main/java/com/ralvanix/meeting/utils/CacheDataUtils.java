package com.ralvanix.meeting.utils;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;

/**
 * Clears what the app stored.
 */
public class CacheDataUtils {

    /**
     * Removes the app's caches, files, databases and preferences.
     */
    public static void clearAppFiles(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanInternalDbs();
        CleanUtils.cleanInternalSp();
    }
}
