package com.ralvanix.meeting.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The Application: keeps the instance for callers without a Context and initialises the libraries.
 */
public class AppPl extends Application {
    private static AppPl instance;

    public static AppPl getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
