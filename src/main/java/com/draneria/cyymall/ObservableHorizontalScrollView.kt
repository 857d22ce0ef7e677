package com.draneria.cyymall

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 如果想要在自定义的 View 中添加一个可以观察滑动距离的监听接口，并将滑动距离传递给接口，可以按照以下步骤进行操作：
 *
 *     创建一个接口，可以命名为 ScrollListener，用于观察滑动距离的变化。
 *     在自定义 View 中添加一个 ScrollListener 变量，并提供一个设置该变量的方法。
 *     在 onScrollChanged 方法中，通过调用 ScrollListener 的相关方法，将滑动距离传递给接口的实现类。
 *     在使用自定义 View 的地方，实现 ScrollListener 接口，并在接口方法中获取传递的滑动距离。
 *
 * 通过以上步骤，你可以在自定义 View 中添加一个可以观察滑动距离的监听接口，并将滑动距离传递给接口的实现类。在实现类中，你可以获取传递的滑动距离，并根据需要进行相应的处理或展示。
 */
class ObservableHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    /**
     * Nullable so the view works without a listener; assigning a new one replaces the previous
     * listener.
     */
    var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only horizontal positions are forwarded, after super has updated the view; t and oldt
        // are dropped because this view scrolls horizontally.
        scrollListener?.onScrollChanged(l, oldl)
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
    }

    /**
     * Receives the new and previous horizontal scroll positions in pixels on every scroll change.
     */
    interface ScrollListener {
        fun onScrollChanged(scrollX: Int, oldScrollX: Int)
    }
}
