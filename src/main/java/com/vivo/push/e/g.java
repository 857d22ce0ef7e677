/*
 * Runnable for operation code 3, the delete-all case: it passes an empty profile id to
 * d.access$10100 together with the callback.
 */
package com.vivo.push.e;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.t;

/**
 * <p>Description: profile处理相关类
 */
final class g implements Runnable {
    final d b;
    final IPushRequestCallback a;


    g(d manager, IPushRequestCallback callback) {
        this.b = manager;
        this.a = callback;
    }

    @Override
    public final void run() {
        t.b("delete all profileIds");
        d.access$10100(this.b, "", this.a, 3);
    }
}
