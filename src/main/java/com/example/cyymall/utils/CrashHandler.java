/*
 * Crash logger. The first getInstance call installs it as the process's default uncaught-exception
 * handler and keeps the handler it replaces. On a crash, uncaughtException first writes one log
 * file through saveCrashLog, then passes the same thread and throwable to the kept handler.
 * getCrashLogFiles and clearCrashLogs work on that same files/crash directory.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志处理类
 * 创建时注册为默认的未捕获异常处理器：崩溃时把设备信息和异常堆栈写入
 * 应用私有目录 files/crash 下的 crash-时间.log，再交给原来的处理器（系统照常结束进程）。
 * 设置页通过 getCrashLogFiles 取这些文件分享。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String CRASH_DIR = "crash";
    private static volatile CrashHandler instance;

    private final Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
        // The previous handler is read before this object replaces it, so the chain survives.
        // Building the instance registers it, and the double-checked getInstance makes that happen
        // once.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            saveCrashLog(thread, throwable);
        } catch (IOException ignored) {
            // 日志写不进去也要继续交给原处理器
        }
        // When there was no previous handler, nothing more happens after the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashLog(Thread thread, Throwable throwable) throws IOException {
        Context context = CyyGlobalUtils.getApplication();
        File dir = getCrashDir(context);
        // If the directory is missing and cannot be created, no log is written and no error is
        // raised.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The name has a resolution of one second. Two crashes in the same second get the same
        // file name, and FileWriter overwrites the first log.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());
        StringWriter stackTrace = new StringWriter();
        // printStackTrace also writes any cause chain, so nested causes reach the file.
        throwable.printStackTrace(new PrintWriter(stackTrace));

        PackageInfo packageInfo = CyyActivityUtil.getPackageManager(context);
        StringBuilder sb = new StringBuilder();
        sb.append("time: ").append(time).append('\n');
        if (packageInfo != null) {
            sb.append("versionName: ").append(packageInfo.versionName).append('\n');
            sb.append("versionCode: ").append(packageInfo.versionCode).append('\n');
        }
        sb.append("brand: ").append(Build.MANUFACTURER).append('\n');
        sb.append("model: ").append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("thread: ").append(thread.getName()).append("\n\n");
        sb.append(stackTrace);

        // try-with-resources closes the writer even when write fails; that IOException then
        // reaches uncaughtException.
        try (FileWriter writer = new FileWriter(new File(dir, "crash-" + time + ".log"))) {
            writer.write(sb.toString());
        }
    }

    private File getCrashDir(Context context) {
        return new File(context.getFilesDir(), CRASH_DIR);
    }

    /**
     * 全部崩溃日志，按文件名（即时间）从新到旧；没有日志时为空数组
     */
    public File[] getCrashLogFiles() {
        // Only ".log" names are listed. listFiles returns null when the directory does not exist,
        // and that case gives an empty array.
        File[] files = getCrashDir(CyyGlobalUtils.getApplication()).listFiles((dir, name) -> name.endsWith(".log"));
        if (files == null) {
            return new File[0];
        }
        // Names have a fixed-width, year-first time stamp, so their string order is time order.
        // Comparing b to a therefore puts the newest first.
        Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
        return files;
    }

    /**
     * 删除全部崩溃日志，都删掉时返回 true
     */
    public boolean clearCrashLogs() {
        boolean allDeleted = true;
        // A failed delete does not stop the loop; it only makes the result false.
        for (File file : getCrashLogFiles()) {
            if (!file.delete()) {
                allDeleted = false;
            }
        }
        return allDeleted;
    }
}
