/*
 * Stand-in for com.uyumao.sdk.UYMManager (an outside SDK, not served by any registry here; its
 * real behaviour is unknown and is not guessed), written from the one call in MyApplication:
 * UYMManager.enableYm6(Context, boolean). It does nothing.
 */
package com.uyumao.sdk;

import android.content.Context;

public class UYMManager {

    private UYMManager() {
    }

    public static void enableYm6(Context context, boolean enable) {
    }
}
