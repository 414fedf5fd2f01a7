/*
 * One shared list of open activities, kept without duplicates in the order they were added, whose
 * entries AppExit finishes together.
 */
package com.ralvanix.meeting.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (AppPl records them through lifecycle callbacks); AppExit finishes them all.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void AppExit() {
        // A copy is looped over, so the list may change during the loop. Activities already
        // finishing are skipped, and the list is emptied afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
