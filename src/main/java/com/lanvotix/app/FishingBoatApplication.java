/*
 * Keeps a process-wide handle to the Application and a list of recorded activities, so that clear
 * or exit can finish them all at once; getInstance returns null until onCreate has run.
 */
package com.lanvotix.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录打开的页面，退出或注销时一并关闭
 */
public class FishingBoatApplication extends Application {

    private static FishingBoatApplication instance;
    /**
     * Activities leave this list only through clear, which finishes each one and then empties the
     * list.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static FishingBoatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 关闭所有页面，退出程序
     */
    public void exit() {
        clear();
    }

    /**
     * 关闭所有页面并清空记录
     */
    public void clear() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
