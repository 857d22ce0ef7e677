/*
 * Background task for the timed dialog request. It does the same as task c, except that the
 * timeout is placed first in body g. A failing b.access$10100 code is reported directly to the
 * listener.
 */
package com.vivo.push.d;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.util.v;
import com.vivo.push.util.w;

final class e implements Runnable {
    final b d_3;
    final Activity a;
    final IPushActionListener b_3;
    /**
     * The timeout passed to b's timed overload; it reaches the request only inside body g.
     */
    final long c;
    e(b manager, Activity activity, IPushActionListener listener, long delay) {
        this.d_3 = manager;
        this.a = activity;
        this.b_3 = listener;
        this.c = delay;
    }

    @Override
    public final void run() {
        int errorCallBackCode = b.access$10100(a);
        if (errorCallBackCode != 0) {
            b_3.onStateChanged(errorCallBackCode);
            return;
        }
        boolean isActivityActive = w.a(a);
        a body = new a(new g(this.c, v.a(), isActivityActive));
        f requestCallback = new f(this);
        // 3000L here is separate from the caller's timeout held in c.
        com.vivo.push.restructure.request.b push = new com.vivo.push.restructure.request.b<>(body, requestCallback, 3000L);
        com.vivo.push.restructure.request.d.a().a(push);
    }
}
