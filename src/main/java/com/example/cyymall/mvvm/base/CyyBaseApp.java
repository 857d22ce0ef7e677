/*
 * Application base that records activities through lifecycle callbacks registered in onCreate. A
 * static list holds each activity from its creation until its destruction. A static counter rises
 * on every start and falls on every stop, so it equals the number of activities that are started
 * but not yet stopped. isBackground reads that counter, and subclasses receive the start and stop
 * events through two abstract hooks called after the counter changes. getInstance returns null
 * until onCreate has run.
 */
package com.example.cyymall.mvvm.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.example.cyymall.utils.CyyLogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CyyBaseApp extends MultiDexApplication {
    protected abstract void onActivityStarted(Activity activity);
    protected abstract void onActivityStopped(Activity activity);
    private static CyyBaseApp instance;
    private static List<Activity> activityList = new ArrayList<>();
    /**
     * Example: A starts (1), A opens B and B starts (2) before A stops (1); the counter drops to 0
     * only when every started activity has stopped.
     */
    private static int activityCount;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activityList.add(activity);
            }
            @Override
            public void onActivityStarted(Activity activity) {
                if(null != activity){
                    CyyLogUtils.i("onActivityStarted: ",activity.getClass().getSimpleName());
                }
                activityCount++;
                CyyLogUtils.i("activityCount = ",activityCount + "");
                // Qualified with CyyBaseApp.this because this callback has the same name and
                // signature; an unqualified call would recurse into the callback itself.
                CyyBaseApp.this.onActivityStarted(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if(null != activity){
                    CyyLogUtils.i("onActivityStop: ",activity.getClass().getSimpleName());
                }
                activityCount--;
                CyyLogUtils.i("activityCount = ",activityCount + "");
                CyyBaseApp.this.onActivityStopped(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if(activityList.contains(activity)){
                    activityList.remove(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

        });
    }
    public static CyyBaseApp getInstance() {
        return instance;
    }
    public static List<Activity> getActivityList(){
        // Returns the live static list, not a copy, so callers see later adds and removals.
        return activityList;
    }
    public static boolean isBackground() {
        CyyLogUtils.i("isBackground count = ",activityCount + "");
        return activityCount==0;
    }
}
