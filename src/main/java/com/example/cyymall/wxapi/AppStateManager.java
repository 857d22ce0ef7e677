/*
 * Holds one process-wide activity class and Bundle in static fields; each save overwrites the
 * last, and both read as null until saved.
 */
package com.example.cyymall.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class AppStateManager {
    private static Class<?> currentActivityClass;
    private static Bundle appState;

    public static void saveCurrentActivity(Activity activity) {
        currentActivityClass = activity.getClass();
    }

    public static void saveAppState(Bundle state) {
        appState = state;
    }

    public static Class<?> getLastActivityClass() {
        return currentActivityClass;
    }

    public static Bundle getAppState() {
        return appState;
    }

    /**
     * Resets both fields so a later reader sees no pending state.
     */
    public static void clear() {
        currentActivityClass = null;
        appState = null;
    }
}
