/*
 * Stand-in for com.syraria.nns.proguard.p (an obfuscated class of an outside SDK, not served by
 * any registry here; the name is kept and nothing of it is decoded), written from its only caller,
 * com.syraria.nns.zmd.ZmdManager: p.a(a0.e(), 201, q.c(), listener) starts the SDK. There is no
 * SDK to start, so initialisation is complete at once and the listener (if any) is told so.
 */
package com.syraria.nns.proguard;

import com.syraria.nns.zmd.InitCompleteListener;

public class p {

    private p() {
    }

    public static void a(Object context, int code, Object config, InitCompleteListener listener) {
        if (listener != null) {
            listener.initComplete();
        }
    }
}
