/*
 * Singleton that starts the guide-dialog flow for turning on notifications, on the executor from
 * util.g. The untimed overload queues task c at once. The timed overload first asks m.a about the
 * last accepted call time, reporting 1002 when it refuses, then queues task e with the timeout.
 * Both tasks run access$10100 before sending any request.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m;
import com.vivo.push.restructure.a_2;
import com.vivo.push.util.t;

/**
 * <p>Description: 弹窗方式的开启通知管理类
 */
public final class b {
    /**
     * Holder class: the instance is created when a() first touches it, and JVM class
     * initialization creates it only once.
     */
    private static final class a {
        private static final b a = new b((byte) 0);
    }

    /**
     * elapsedRealtime of the last accepted timed call; 0 until the first one.
     */
    private long a_5;

    private b() {
        this.a_5 = 0;

    }

    public static b a() {
        return a.a;
    }

    public final void a(Activity activity, IPushActionListener listener) {
        // With no listener there is nowhere to report results, so the request is dropped.
        if (listener == null) {
            return;
        }

        com.vivo.push.util.g.a().execute(new c(this, activity, listener));
    }

    public final void a(Activity activity, IPushActionListener listener, long timeout) {
        if (listener == null) {
            return;
        }

        m.a();
        if (!m.a(this.a_5)) {
            t.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            listener.onStateChanged(1002);
            return;
        }
        // The timestamp is stored before queuing, so the next call is measured from this one.
        this.a_5 = SystemClock.elapsedRealtime();
        com.vivo.push.util.g.a().execute(new e(this, activity, listener, timeout));
    }

    // 校验Activity状态与配置，返回0表示可继续，否则返回错误码
    static int access$10100(Activity activity) {
        // Returns 8105 unless the Activity is non-null, not finishing and has a decor view whose
        // visibility is 0 (View.VISIBLE). It then returns 8106 if the a_2 g() check with 16384
        // fails, 8107 if f().b(activity) is true, and otherwise 0.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == 0) {
            if (!a_2.a().g().a(16384)) {
                return 8106;
            }
            if (a_2.a().f().b(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }

    /* synthetic */ b(byte ignored) {
        // Lets holder a reach the private constructor; the byte argument is ignored.
        this();
    }
}
