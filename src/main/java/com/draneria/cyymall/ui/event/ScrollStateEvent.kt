package com.draneria.cyymall.ui.event

/**
 * 滚动状态事件数据类
 * @param isOverThreshold 是否超过阈值
 * @param scrollDistance 滚动距离
 * @param screenHeight 屏幕高度
 */
class ScrollStateEvent(
    val isOverThreshold: Boolean,
    val scrollDistance: Int,
    val screenHeight: Int
)
