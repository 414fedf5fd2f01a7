package com.ralvanix.meeting.utils;

/**
 * The app's log calls, handed to utilcode's LogUtils.
 */
public class LogUtils {

    public static void i(String msg) {
        com.blankj.utilcode.util.LogUtils.i(msg);
    }

    public static void d(String msg) {
        com.blankj.utilcode.util.LogUtils.d(msg);
    }
}
