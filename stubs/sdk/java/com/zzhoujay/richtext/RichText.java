/*
 * Stand-in for zzhoujay's com.zzhoujay.richtext.RichText (the RichText library, not served by any
 * registry here), written from the app's calls: RichText.initCacheDir(Context), the static flag
 * RichText.debugMode and RichText.clear(Object). The app renders nothing through RichText (it
 * never calls RichText.from), so there is no image cache to place and nothing bound to a tag to
 * clear: both calls do nothing. (The other classes of this package in src/main/java are the app's
 * own renamed copies and are not touched.)
 */
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {

    /** Whether the library would log its work. */
    public static boolean debugMode = false;

    private RichText() {
    }

    /** Where rendered images would be cached; nothing is cached. */
    public static void initCacheDir(Context context) {
    }

    /** Releases the rich texts bound to tag; none ever are. */
    public static void clear(Object tag) {
    }
}
