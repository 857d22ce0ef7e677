/*
 * Validates and starts the security component once the Umeng common SDK is ready. init checks the
 * context, the appkey and that it runs in the main process, then requires UMConfigure to report it
 * has been initialized. Only after that does it hand the application context and appkey to a0 and
 * call p.a with the listener. The two early exits after the argument checks still call
 * initComplete on a non-null listener. A volatile static flag switches the optional logs, and two
 * other methods pass AID and OAID collection switches to a0.
 */
package com.uyumao.nns.zmd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.uyumao.nns.proguard.a0;
import com.uyumao.nns.proguard.p;
import com.uyumao.nns.proguard.q;

/**
 * zmd管理类
 */

public class ZmdManager {

    private static final String TAG = "UM_ZMD";
    /**
     * Volatile so that a setLogEnabled call on one thread is seen by init on another. It gates
     * only the informational and configuration logs; the three argument errors are logged
     * regardless.
     */
    private static volatile boolean LogEnabled = false;

    /**
     * 初始化安全组件.
     * @param appkey ZMD appkey.
     * @param listener InitCompleteListener实现.
     */
    public static void init(Context context, String appkey, InitCompleteListener listener) {
        // These three checks return without calling the listener, unlike the later exits, so bad
        // arguments or a secondary process never produce initComplete.
        if (context == null) {
            Log.e(TAG, "ZmdManager.init(): context为空，请检查传入参数!");
            return;
        }
        if (TextUtils.isEmpty(appkey)) {
            Log.e(TAG, "ZmdManager.init(): appkey为空，请检查传入参数!");
            return;
        }
        if (!UMUtils.isMainProgress(context)) {
            Log.e(TAG, "ZmdManager.init(): U-Sec SDK必须在主进程中初始化。");
            return;
        }

        // A null listener is allowed; every later use checks it for null before calling.
        if (listener == null && LogEnabled) {
            Log.i(TAG, "ZmdManager.init(): InitCompleteListener 参数未设置.");
        }

        // 检查友盟的common是否存在
        try {
            // 对UMConfigure类做初步检查。
            if (a0.a("com.umeng.commonsdk.UMConfigure") == null) {
                // A null lookup result is treated as a finished init: the listener is told
                // completion and nothing else runs.
                if (LogEnabled) {
                    Log.e(TAG, "ZmdManager.init(): 未发现友盟common SDK，请检查集成步骤是否有误.");
                }
                if (listener != null) {
                    listener.initComplete();
                }
                return;
            }

        } catch (Throwable e) {
            // 检查失败时继续初始化
        }

        // Also reached when the lookup above threw, since that Throwable is swallowed. If
        // UMConfigure.init has not completed, init ends here and reports completion without
        // starting anything.
        if (!UMConfigure.getInitStatus()) {
            if (LogEnabled) {
                Log.e(TAG, "ZmdManager.init(): U-Sec SDK初始化函数必须在UMConfigure.init初始化函数执行之后调用!.");
            }
            if (listener != null) {
                // 初始化操作结束。
                listener.initComplete();
            }
            return;
        }
        // 传入应用上下文与appkey。
        a0.c(context.getApplicationContext());
        // The application context, not the passed one, is stored above, so an Activity given as
        // context is not kept.
        a0.c(appkey);

        // The listener goes on to p.a here, so on this path completion is reported from there
        // rather than from init.
        p.a(a0.e(), 201, q.c(), listener);
    }

    /**
     * 关闭采集AID信息
     */
    public static void disableCollectAid() {
        a0.a();
    }

    /**
     * 关闭采集OAID信息
     */
    public static void disableCollectOaid() {
        a0.b();
    }

    /**
     * 是否开启log
     */
    public static boolean isLogEnabled() {
        return LogEnabled;
    }

    /**
     * 是否打开sdk内部调试log
     */
    public static void setLogEnabled(boolean enabled) {
        LogEnabled = enabled;
    }
}
