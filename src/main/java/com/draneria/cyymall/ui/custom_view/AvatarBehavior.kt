/*
 * Drives a collapsing header from the position of an AppBarLayout. Each time the bar moves,
 * onDependentViewChanged turns its y into a progress value from 0 (expanded) to 1 (collapsed). It
 * then interpolates the search box's offset and width, the header box height, the bar's top
 * padding, the header background alpha and several views' alpha between values captured by
 * initialize. initialize must run before any interpolation, so it reruns whenever the usable
 * scroll range changes. The status bar flag persists across calls, so the status bar style is
 * switched only when progress crosses a threshold.
 */
package com.draneria.cyymall.ui.custom_view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.example.cyymall.R
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyStatusBarUtil
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.min
import kotlin.math.pow

/**
 * 该类实现一个CoordinatorLayout的Behavior，根据AppBarLayout的滑动偏移量调整头部各控件的位置、大小与透明度
 *
 * 1、table 是一个列表，用来保存需要更改背景的控件引用。maxScroll 表示过渡的最大滑动范围。initialized 表示是否已经初始化。
 * scrollOffsetY 记录了滑动的偏移量。originalBackgroundColor 表示初始背景颜色。context 表示当前的Activity。
 *2在onStartNestedScroll方法中，只在垂直方向滑动时返回true。
 * 3. 在onDependentViewChanged方法中，根据dependency.y计算滑动偏移量的百分比，再据此计算背景颜色、searchView的位置与宽度、
 *盒子高度和AppBarLayout的paddingTop，并遍历table中的控件设置背景。在该过程中，还会根据过渡进度决定是否设置浅色状态栏。
 *4. 在accelerateAnimation方法中，根据输入的百分比值计算一个加速动画的结果。
 *5. 在updateBackgroundColor方法中，更新背景颜色。如果还没有保存原始颜色，则通过child的background获取原始颜色。
 *然后根据提供的百分比值计算当前颜色值，并设置背景颜色。
 *6. 在initialize方法中，通过findViewById找到相关控件，然后根据控件的坐标和大小计算出原始值与目标值。找到控件后设置initialized为true。
 */
class AvatarBehavior : CoordinatorLayout.Behavior<ViewGroup> {
     var context: AppCompatActivity
     /**
      * Views whose background switches between two rounded drawables on every callback, depending
      * on whether progress is exactly 1.
      */
     var table: List<View>
    private var searchView: CyySearchView? = null    //搜索原始引用
    private var originalY = 0F                 //searchView原始Y坐标
    private var targetY = 0F                   //searchView的Y坐标目标值
    private var originalWidth = 0                //原始多宽
    private var originalHeight = 0               //原始多高
    private var targetWidth = 0                  //目标的宽
    private var targetHeight = 0                 //目标的高
    private var originalAppBarPaddingTop = 0     //原始AppBarLayout的paddingTop
    private var originalBoxHeight = 0            //原始状态下大盒子高度
    private var originalBackgroundColor = 0
    private val ANIMATION_ACCELERATION_FACTOR =1.0f // 动画加速度因子（调整这个值可以改变动画的加速时间）
    private var hasOriginalColor = false
    private var targetBackgroundColor = 0xffffffff.toInt()
    private var maxScroll = 0    //过渡多少偏移值
    /**
     * Set at initialization to maxScroll minus the bar's y. Adding the current y then gives
     * maxScroll at the starting position, and the sum shrinks as the bar moves up.
     */
    private var scrollOffsetY = 0f  //总滑动的偏移值
    private var isLightStatusBarSet = false //是否设置了浅色状态栏

    private var initialized = false  //是否初始化

    constructor(context: AppCompatActivity, table: List<View>) : super() {
        this.context = context
        this.table = table
    }


    // 通过实现 onStartNestedScroll 方法并根据滑动方向来判断是否需要处理滑动事件。
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // 这里你可以根据滑动的方向来判断是否需要处理滑动事件
        // 如果你只关注垂直方向的滑动，可以返回 axes == ViewCompat.SCROLL_AXIS_VERTICAL
        // 如果你只关注水平方向的滑动，可以返回 axes == ViewCompat.SCROLL_AXIS_HORIZONTAL
        // 如果你关注任意方向的滑动，可以返回 axes == ViewCompat.SCROLL_AXIS_VERTICAL || axes == ViewCompat.SCROLL_AXIS_HORIZONTAL
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    //是否依赖该视图
    override fun layoutDependsOn(
        parent: CoordinatorLayout, //CoordinatorLayout
        child: ViewGroup,        //自定义Behavior上添加行为的控件属性值
        dependency: View         //滑动事件的处理View，每次滚动的时候执行
    ): Boolean {
        //依赖的View为AppBarLayout时返回true
        return dependency is AppBarLayout
    }

    //依赖的View滑动时调用方法，AppBarLayout上拉滑动时不断调用(滚动某个view时系统会调用的回调方法)
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,   //自定义Behavior上添加行为的控件属性值
        dependency: View    //滑动事件的处理View，每次滚动的时候执行
    ): Boolean {
        //拿到滑动容器的引用，滚动事件的触发要在这个View
        dependency as AppBarLayout
        val tvLoginStatus = child.findViewById<View>(R.id.tvLoginStatus)
        val verticalMarqueeView = child.findViewById<View>(R.id.verticalMarqueeView)
        // tvTimeTip must exist in the child or the !! throws. The login status and marquee views
        // are optional and are skipped when absent.
        val tvTimeTip=child.findViewById<View>(R.id.tvTimeTip)!!
        //滚动范围很小，不需要处理滚动事件
        if (dependency.totalScrollRange <= CyyDimenUtil.dp2px(17f)) {
            tvTimeTip.alpha = 0f
            return true
        }
        //最大滚动偏移量，取100dp与滚动容器的totalScrollRange中的较小值
        val max = Math.min(CyyDimenUtil.dp2px(100f), dependency.totalScrollRange)

        //最大滚动偏移量更新了，需要重新计算
        if (!initialized || maxScroll != max) {
            maxScroll = max
            //计算滚动的偏移值
            scrollOffsetY = max - dependency.y
            originalAppBarPaddingTop = dependency.paddingTop
            initialize(child)
        }

        //tvTimeTip是否被隐藏掉了
        val visibility = tvTimeTip.visibility
        // When the clock tip is gone, the search view keeps its previous width, since targetWidth
        // reserves room for the clock.
        val isHid = visibility == View.GONE
        // 如果你想获取滑动的偏移量，可以使用如下方法
        val scrollOffset = dependency.y.let {
            it + scrollOffsetY
        }.coerceAtLeast(0f).toInt()
        // maxScroll is nonzero here because the early return rejects ranges of 17dp or less.
        // Example: maxScroll 300 and scrollOffset 150 give 0.5.
        val offsetPercentage = scrollOffset.toFloat() / maxScroll
        //偏移百分比的互补因子，比如：0.1，变成0.9
        val factor = offsetPercentage.let { 1.0f - min(1.0f, it) }
        CyyLogUtils.d("",""+"dependency.y"+dependency.y)

        //加速处理后的过渡进度
        val factorA = accelerateAnimation(factor)
        // The child's parent is passed, and the app bar, header box and vBg are looked up inside
        // it.
        updateBackgroundColor(child.parent as ViewGroup, factorA)

        searchView = child.findViewById(R.id.searchView)
        searchView?.let { sv ->
            //searchView的TranslationY变化

            sv.translationY = factorA.let { originalY.minus((originalY - targetY) * it) } - originalY
            //searchView宽度变化；再次计算最终的宽度
            var finalWidth = factorA.let {
                originalWidth - ((originalWidth - targetWidth) * it)
            }
            val layoutParams = sv.layoutParams
            if (!isHid) {
                layoutParams.width = finalWidth.toInt()
            }
            layoutParams.height = originalHeight
            sv.layoutParams = layoutParams

            // 盒子收缩算法
            val boxHeight = factorA.let { (originalBoxHeight) - (originalBoxHeight - targetHeight) * it }
            child.layoutParams.height = boxHeight.toInt()

            //AppBarLayout的paddingTop
            val appBarLayoutPaddingTop =
                factorA.let { originalAppBarPaddingTop - (originalAppBarPaddingTop - targetHeight) * it }
            dependency.setPadding(0, appBarLayoutPaddingTop.toInt(), 0, 0)

            // searchView皮肤变化
            val resId = when (factorA*100) {
                0f -> {
                    R.drawable.bg_search_input_noborder
                }
                else ->{
                    R.drawable.bg_search_input
                }
            }
            sv.setSearchBackgroundRes(resId)
        }
        table.forEach { v ->
            v.setBackgroundResource(
                when (factorA) {
                    1f -> R.drawable.bg_f7f7f7_round6
                    else -> R.drawable.bg_white_round6
                }
            )
        }
        //顶部状态栏在滚动过程中渐进隐藏
        tvLoginStatus?.let {
            // Login status and marquee fade out as the clock tip fades in, so their alpha and the
            // clock's always sum to 1.
            it.alpha = 1 - factorA
        }
        verticalMarqueeView?.let {
            it.alpha = 1 - factorA
        }
        tvTimeTip.alpha = factorA
        // Two thresholds give hysteresis: between 0.3 and 0.7 the status bar keeps its current
        // style. The flag prevents repeating the call on every callback.
        if (factorA > 0.7F && !isLightStatusBarSet) {
            CyyStatusBarUtil.setLightStatusBar(context as Activity, true)
            isLightStatusBarSet = true
        } else if (factorA < 0.3F && isLightStatusBarSet) {
            CyyStatusBarUtil.setLightStatusBar(context as Activity, false)
            isLightStatusBarSet = false
        }

        return true
    }

    // 动画加速效果函数
    private fun accelerateAnimation(percentage: Float): Float {
        // 根据加速因子对百分比进行加速处理
        return percentage.toDouble().pow((1.0f / ANIMATION_ACCELERATION_FACTOR).toDouble()).toFloat()
    }

    /**
     * 根据传入的百分比，更新背景颜色
     */
    private fun updateBackgroundColor(child: ViewGroup, scrollRatio: Float) {
        // initialize runs earlier in the same callback and always sets hasOriginalColor. So this
        // capture is skipped once initialize has run, and the original color comes from the
        // behavior's child, not this parent.
        if (!hasOriginalColor) {
            val background = child.background
            if (background is ColorDrawable) {
                originalBackgroundColor = background.color
            }
            hasOriginalColor = true
        }

        // 提取目标颜色的Alpha分量
        val alphaRatioTarget = Color.alpha(targetBackgroundColor)
        // 提取初始颜色的Alpha分量
        val alphaRatioOriginal = Color.alpha(originalBackgroundColor)

        val colorRatioTarget = targetBackgroundColor
        // 提取目标颜色的R、G、B分量
        val redTarget = Color.red(colorRatioTarget)
        val greenTarget = Color.green(colorRatioTarget)
        val blueTarget = Color.blue(colorRatioTarget)

        // Only alpha is interpolated; RGB always comes from the target. Example: original alpha 0,
        // target 255 and ratio 0.4 give alpha 102. A non-ColorDrawable original leaves the color
        // at 0, so alpha starts at 0.
        val alphaFinal = (alphaRatioOriginal + (alphaRatioTarget - alphaRatioOriginal) * scrollRatio).toInt()
        val finalColor = Color.argb(alphaFinal, redTarget, greenTarget, blueTarget)
        child.findViewById<ViewGroup>(R.id.appBarLayout)!!.setBackgroundColor(finalColor)
        child.findViewById<ViewGroup>(R.id.headerBox)!!.setBackgroundColor(finalColor)
        child.findViewById<View>(R.id.vBg)!!.alpha = 1 - scrollRatio
    }


    //初始化
    private fun initialize(child: ViewGroup) {
        val sv = child.findViewById<CyySearchView>(R.id.searchView)
        val clockView = child.findViewById<View>(R.id.tvTimeTip)
        val white = child.findViewById<View>(R.id.rl_title_box)
        val background = child.background
        if (background is ColorDrawable) {
            originalBackgroundColor = background.color
        }
        hasOriginalColor = true
        // If either view is missing, nothing is captured and initialized stays false, so the next
        // callback retries. maxScroll has already been updated by the caller.
        if (sv != null && white != null) {
            originalY = sv.y
            originalWidth = sv.width
            originalHeight = sv.height
            originalBoxHeight = child.height
            targetY = white.y
            targetHeight = originalBoxHeight - sv.height
            // Leaves room for the clock tip plus a 12dp gap; the !! requires tvTimeTip to exist.
            targetWidth = sv.width - clockView!!.width - CyyDimenUtil.dp2px(12f)
            initialized = true
        }
    }
}
