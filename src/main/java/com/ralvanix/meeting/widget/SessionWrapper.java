/*
 * Decides whether the calling process is the app's main process by finding its own pid in
 * ActivityManager's running-process list and comparing that process name with the package name. If
 * that list is null, it falls back to the running services, matching the pid and the service's
 * package name. A null list or no match returns false.
 */
package com.ralvanix.meeting.widget;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * 判断主进程
 */
public class SessionWrapper {
    private static final String TAG = "SessionWrapper";

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final String mainProcessPkgName = context.getPackageName();
        final int pid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos == null) {
            List<ActivityManager.RunningServiceInfo> appProcessInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
            if (appProcessInfos == null) {
                return false;
            } else {
                for (ActivityManager.RunningServiceInfo appProcess : appProcessInfos) {
                    if (appProcess.pid == pid) {
                        if (mainProcessPkgName.equals(appProcess.service.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // The main process is named after the package; other processes of the same app carry a
            // suffix such as ":remote", so they fail this equals check.
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                if (appProcess.pid == pid) {
                    if (mainProcessPkgName.equals(appProcess.processName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
