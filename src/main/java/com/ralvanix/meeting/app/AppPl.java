/*
 * Application subclass that keeps itself in a static field and initialises the utility, whiteboard
 * and network libraries with the application context. It also reports each activity's creation and
 * destruction to ActivityManager.
 */
package com.ralvanix.meeting.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.anke.net.okgo.OkGo;
import com.blankj.utilcode.util.Utils;
import com.github.guanpy.wblib.utils.AppContextUtil;
import com.ralvanix.meeting.manager.ActivityManager;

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
        // Set before the library inits, so getInstance already works for any code they run; until
        // onCreate reaches this line it returns null.
        instance = this;
        Utils.init(this);
        AppContextUtil.init(this);
        OkGo.getInstance().init(this);
        // Only creation and destruction are reported: each activity is added when created and
        // removed when destroyed, so ActivityManager is told about exactly the activities that
        // exist.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
    }
}
