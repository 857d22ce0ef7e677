/*
 * Stand-in for com.uyumao.nns.proguard.p (an obfuscated class of an outside SDK, not served by
 * any registry here; the name is kept and nothing of it is decoded), written from its only caller,
 * com.uyumao.nns.zmd.ZmdManager: p.a(a0.e(), 201, q.c(), listener) starts the SDK. There is no
 * SDK to start, so initialisation is complete at once and the listener (if any) is told so.
 */
package com.uyumao.nns.proguard;

import com.uyumao.nns.zmd.InitCompleteListener;

public class p {

    private p() {
    }

    public static void a(Object context, int code, Object config, InitCompleteListener listener) {
        if (listener != null) {
            listener.initComplete();
        }
    }
}
