/*
 * Holds one lazily created, process-wide instance with a single-thread executor and a main-looper
 * Handler. Background tasks run one at a time in the order they were submitted, while the post
 * methods queue work on the UI thread. After shutdown or shutdownNow the same instance is still
 * returned, and its executor rejects new tasks.
 */
package com.example.cyymall.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 简易的单例线程池管理器
 */
public class CyyThreadPoolManager {

    private static CyyThreadPoolManager instance;
    private final ExecutorService executorService;
    private final Handler mainHandler;

    private CyyThreadPoolManager() {
        // 使用单线程，确保顺序执行
        executorService = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CyyThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new CyyThreadPoolManager();
        }
        return instance;
    }

    /**
     * 提交一个任务到线程池执行
     * @param runnable 任务
     * @return 返回一个Future对象，可用于取消任务
     */
    public Future<?> execute(Runnable runnable) {
        return executorService.submit(runnable);
    }

    /**
     * 提交一个任务到主线程执行
     * @param runnable 任务
     */
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 提交一个延迟任务到主线程执行
     * @param runnable 任务
     * @param delayMillis 延迟毫秒数
     */
    public void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 关闭线程池
     */
    public void shutdown() {
        executorService.shutdown();
    }

    /**
     * 立即关闭线程池
     */
    public void shutdownNow() {
        // Interrupts the running task. The list of queued tasks that shutdownNow returns is
        // discarded.
        executorService.shutdownNow();
    }
}
