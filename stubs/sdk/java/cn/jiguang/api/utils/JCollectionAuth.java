/*
 * Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JPush/JCore SDK, not served by any
 * registry here). Written from the app's calls only: setAuth(Context, boolean). There is no SDK
 * behind it, so nothing is collected either way.
 */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Unlike JCore's own setAuth, this one keeps no consent state and ignores both arguments.
 */
public class JCollectionAuth {

    private JCollectionAuth() {
    }

    /** Whether the user has allowed data collection; nothing to switch here. */
    public static void setAuth(Context context, boolean enable) {
    }
}
