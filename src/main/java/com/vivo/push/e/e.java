/*
 * Runnable that logs and then calls d.access$10100 with the profile id, the callback and operation
 * code 1, the add case; f and g use 2 and 3.
 */
package com.vivo.push.e;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.t;

/**
 * <p>Description: profile处理相关类
 */
final class e implements Runnable {
    final d c;
    final String a;
    final IPushRequestCallback b;


    e(d manager, String profileId, IPushRequestCallback callback) {
        this.c = manager;
        this.a = profileId;
        this.b = callback;
    }

    @Override
    public final void run() {
        t.b("add profileId");
        d.access$10100(this.c, this.a, this.b, 1);
    }
}
