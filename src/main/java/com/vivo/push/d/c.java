/*
 * Background task for the untimed dialog request. Any nonzero code from b.access$10100 goes
 * straight to the listener. Otherwise it builds a body from v.a() and the isActivityActive flag
 * from w.a, and queues it through request.d with callback d.
 */
package com.vivo.push.d;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.util.v;
import com.vivo.push.util.w;

final class c implements Runnable {
    final b c;
    final Activity a;
    final IPushActionListener b_3;

    c(b manager, Activity activity, IPushActionListener listener) {
        this.c = manager;
        this.a = activity;
        this.b_3 = listener;
    }

    @Override
    public final void run() {
        int errorCallBackCode = b.access$10100(a);
        if (errorCallBackCode != 0) {
            b_3.onStateChanged(errorCallBackCode);
            return;
        }

        boolean isActivityActive = w.a(a);
        a body = new a(new g(v.a(), isActivityActive));
        d requestCallback = new d(this);
        // 3000L is passed to the request alongside the body and callback d.
        com.vivo.push.restructure.request.b push = new com.vivo.push.restructure.request.b<>(body, requestCallback, 3000L);
        com.vivo.push.restructure.request.d.a().a(push);
    }
}
