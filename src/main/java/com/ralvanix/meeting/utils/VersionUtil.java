/*
 * Decides whether to prompt for an upgrade by comparing a server version with the local one.
 * needUp splits both on dots and compares up to three segments as integers in order, so the first
 * differing segment decides. It returns true only when a server segment is larger, and false for
 * equal versions or a server version with no dot.
 */
package com.ralvanix.meeting.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

public class VersionUtil {


    /**
     * @param serverVersion 后台传过来的版本号 如 1.0.0
     * @param localVersion  本地的版本号，如 1.0.0
     * @return 返回是否需要提示升级
     */
    public static boolean needUp(String serverVersion, String localVersion) {
        // Both arguments must be non-null, since contains and split are called on them before any
        // check.
        LogUtils.dTag("版本更新", "serverVersion=" + serverVersion, "localVersion=" + localVersion);
        boolean needUp = false;
        int serValue_1, localValue_1; // 版本号 第一个点 前面的数值
        int serValue_2, localValue_2; // 版本号 第二个点 前面的数值
        int serValue_3, localValue_3; // 版本号 第三个点 前面的数值

        // Example: "1.2.0" against local "1.1.9" ties on the first segment, then 2 > 1 returns
        // true; "1.10" against "1.9" is also true, because segments compare as numbers, not text.
        if (serverVersion.contains(".")) {
            LogUtils.dTag("版本更新", "contains . ");
            String[] serV = serverVersion.split("\\.");
            String[] locV = localVersion.split("\\.");

            LogUtils.dTag("版本更新", "serV.length = " + serV.length);
            if (serV != null && serV.length > 0 && !TextUtils.isEmpty(serV[0])) {
                // A non-numeric segment, or a missing first or second local segment, throws an
                // exception. The catch skips that segment and moves on to the next one.
                try {
                    serValue_1 = Integer.valueOf(serV[0]);
                    localValue_1 = Integer.valueOf(locV[0]);
                    LogUtils.dTag("版本更新", "serValue_1=" + serValue_1, "localValue_1=" + localValue_1);
                    if (serValue_1 > localValue_1) {
                        return true;
                    } else if (serValue_1 < localValue_1) {
                        return false;
                    }
                } catch (Exception e) {
                }
            }
            // Reached when the first segment tied or was skipped; a server version with one
            // segment stops comparing here.
            if (serV != null && serV.length > 1 && !TextUtils.isEmpty(serV[1])) {
                try {
                    serValue_2 = Integer.valueOf(serV[1]);
                    localValue_2 = Integer.valueOf(locV[1]);
                    LogUtils.dTag("版本更新", "serValue_2=" + serValue_2, "localValue_2=" + localValue_2);

                    if (serValue_2 > localValue_2) {
                        return true;
                    } else if (serValue_2 < localValue_2) {
                        return false;
                    }
                } catch (Exception e) {
                }
            }
            // The third segment can only return true; a two-segment local version counts its third
            // as 0, so "1.0.1" against "1.0" prompts.
            if (serV != null && serV.length > 2 && !TextUtils.isEmpty(serV[2])) {
                try {
                    serValue_3 = Integer.valueOf(serV[2]);
                    localValue_3 = locV.length > 2 ? Integer.valueOf(locV[2]) : 0;
                    LogUtils.dTag("版本更新", "serValue_3=" + serValue_3, "localValue_2=" + localValue_3);

                    if (serValue_3 > localValue_3) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }

        }
        LogUtils.dTag("版本更新", "最后返回 false ");
        // Reached when no segment showed the server ahead.
        return needUp;
    }
}
