// Stand-in for the whiteboard library's (guanpy wblib) AppContextUtil: the application Context and dip2px.
package com.github.guanpy.wblib.utils;

import android.content.Context;

public class AppContextUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * sContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
