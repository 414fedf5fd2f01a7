// Stand-in for the iOS-like dialog library (com.civitasv.ioslike): screen size.
package com.civitasv.ioslike.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {
    private static DisplayUtil instance;
    private final DisplayMetrics metrics;

    private DisplayUtil(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static DisplayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DisplayUtil(context);
        }
        return instance;
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }
}
