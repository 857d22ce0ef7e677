package com.uyumao.nns.zmd;

/**
 * 初始化完成回调
 */
public interface InitCompleteListener {

    /**
     * ZmdManager.init has finished, whether or not anything was set up.
     */
    void initComplete();
}
