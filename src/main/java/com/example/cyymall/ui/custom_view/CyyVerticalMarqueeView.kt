/*
 * Shows a list of strings one line at a time, scrolling each line upward out of the view while the
 * next one rises from below, with an optional icon glyph and an optional rounded background and
 * border. The init block reads XML attributes into fields and paints. setTextList truncates the
 * strings, resets the indices, measures the text and computes targetWidth. start() sets isRunning
 * and calls startScrolling, whose ValueAnimator moves scrollOffset from 0 to height; onDraw uses
 * that offset to place both lines. When a scroll ends, a posted Runnable waits textSwitchInterval,
 * advances the indices, copies targetWidth into currentWidth for onMeasure and scrolls again until
 * stop() or detaching ends the loop.
 */
package com.example.cyymall.ui.custom_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.example.cyymall.R
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyLogUtils
import kotlin.math.max
import kotlin.math.min

class CyyVerticalMarqueeView
    /**
     * The overloads let Java code and layout inflation call the two- and three-argument
     * constructors, with null attrs and a zero default style filled in.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        // 图标位置枚举
        enum class IconPosition {
            /**
             * An attribute value of 1 maps to RIGHT, and any other value maps to LEFT. With LEFT,
             * the glyph sits at the left padding and the text starts iconWidth further right.
             */
            LEFT,
            /**
             * With RIGHT, the text starts at the left padding and each glyph is drawn just past
             * the measured width of the line it belongs to.
             */
            RIGHT
        }

        // 文本相关属性
        private var textList = mutableListOf<String>()
        // This is the index of the line shown at rest. nextIndex is the line that scrolls in from
        // below, and both are 0 when the list has a single entry.
        private var currentIndex = 0
        private var nextIndex = 0
        // This value runs from 0 to height in pixels. The current line is drawn at baseline -
        // scrollOffset and the next at baseline + height - scrollOffset, so at scrollOffset ==
        // height the next line sits exactly where the current one started.
        private var scrollOffset = 0f

        // 绘制工具
        private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        // This is a separate paint so the glyph's size, colour and typeface (the asset icon font)
        // stay independent of the text paint.
        private val iconPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        private val bgPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        private val borderPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
        // This scratch Rect is shared by calculateTextWidths and onDraw, and each getTextBounds
        // call overwrites it, so it must be read straight after filling.
        private val textBounds = Rect()
        private val iconBounds = Rect()

        // 背景矩形
        private val bgRect = RectF()

        // 动画相关
        private var scrollAnimator: ValueAnimator? = null
        // This flag stops start() from running twice. The posted switch Runnable also checks it,
        // so after stop() a pending switch does nothing.
        private var isRunning = false

        // 动画参数
        private var animationDuration = 500L
        // This is the pause in milliseconds after a scroll ends, while animationDuration is the
        // scroll itself. With the defaults, each line stays on screen for about 500 + 3000 = 3500
        // ms.
        private var textSwitchInterval = 3000L

        // 文本显示属性
        private var textColor: Int
        private var textSizeSp: Float
        private var horizontalPadding: Int
        private var verticalPadding: Int

        // This is appended after truncation, so a cut string has maxTextLength + 3 characters.
        private val ellipsis = "..."

        // 是否自动开始滚动
        private var autoStart = false

        // 背景和边框属性
        private var bgColor: Int
        private var borderColor: Int
        private var borderWidth: Float
        private var cornerRadius: Float
        private var drawBorder = false
        private var drawBackground = false

        // 是否动态调整边框宽度
        private var dynamicBorderWidth = true

        // 宽度动画相关属性
        private var widthAnimator: ValueAnimator? = null
        // onMeasure reads currentWidth under AT_MOST and UNSPECIFIED. targetWidth is the width
        // that fits the wider of the current and next lines plus icon and padding, and it is
        // copied into currentWidth at the points where the text changes.
        private var currentWidth: Int = 0
        private var targetWidth: Int = 0

        // 图标相关属性
        private var iconText: String = ""
        private var iconSizeSp: Float
        private var iconColor: Int
        private var iconTextGap: Int
        // This includes iconTextGap. It is 0 whenever the icon is hidden, its text is empty or no
        // typeface is loaded.
        private var iconWidth: Int = 0
        private var showIcon = false
        private var iconTypeface: Typeface? = null

        // 图标位置属性
        private var iconPosition: IconPosition = IconPosition.LEFT

        // 文字截取长度属性
        private var maxTextLength = 0 // 默认不限制长度

        // 文本宽度变量
        private var currentTextWidth: Int = 0
        // The current and next widths come from getTextBounds, so they measure the painted glyph
        // bounds rather than the advance width.
        private var nextTextWidth: Int = 0

        // 切换文本的Runnable，以便可以取消
        private var switchTextRunnable: Runnable? = null

        private val TAG = "CyyVerticalMarqueeView"

        // 是否已初始化
        private var isInitialized = false

        // The defaults set first are overwritten by the styled attributes. The paints are
        // configured only after the TypedArray is read, so they pick up the XML colours and sizes.
        init {
            // 初始化默认属性
            textColor = ContextCompat.getColor(context, R.color.black)
            textSizeSp = 14f
            horizontalPadding = CyyDimenUtil.dp2px(context, 10f)
            verticalPadding = CyyDimenUtil.dp2px(context, 5f)
            bgColor = ContextCompat.getColor(context, android.R.color.transparent)
            borderColor = ContextCompat.getColor(context, R.color.black)
            borderWidth = CyyDimenUtil.dp2px(context, 1f).toFloat()
            cornerRadius = CyyDimenUtil.dp2px(context, 4f).toFloat()
            dynamicBorderWidth = true

            // 图标属性初始化
            iconText = ""
            iconSizeSp = 14f
            iconColor = ContextCompat.getColor(context, R.color.Primary_FC_000000)
            iconTextGap = CyyDimenUtil.dp2px(context, 5f)
            iconPosition = IconPosition.LEFT

            // When attrs is null, every getter below returns its supplied default.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyyVerticalMarqueeView)
            try {
                typedArray.apply {
                    // 不要在try块外设置默认值，避免值丢失
                    textColor =
                        getColor(
                            R.styleable.CyyVerticalMarqueeView_marqueeTextColor,
                            ContextCompat.getColor(context, R.color.black),
                        )

                    // 使用getDimension获取px值，然后转换为sp
                    val textSizePx =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeTextSize,
                            CyyDimenUtil.sp2px(context, 14f).toFloat(),
                        )
                    // The dimension is read in px and stored in sp, and updateTextPaintSize
                    // converts it back to px. The default is therefore 14sp expressed in px.
                    textSizeSp = textSizePx / context.resources.displayMetrics.scaledDensity

                    horizontalPadding =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeHorizontalPadding,
                            CyyDimenUtil.dp2px(context, 10f).toFloat(),
                        ).toInt()

                    // The value is read as an integer number of milliseconds and widened to Long
                    // for the animator.
                    animationDuration =
                        getInteger(
                            R.styleable.CyyVerticalMarqueeView_marqueeAnimationDuration,
                            500,
                        ).toLong()

                    textSwitchInterval =
                        getInteger(
                            R.styleable.CyyVerticalMarqueeView_marqueeSwitchInterval,
                            3000,
                        ).toLong()

                    autoStart =
                        getBoolean(
                            R.styleable.CyyVerticalMarqueeView_marqueeAutoStart,
                            false,
                        )

                    bgColor =
                        getColor(
                            R.styleable.CyyVerticalMarqueeView_marqueeBgColor,
                            ContextCompat.getColor(context, android.R.color.transparent),
                        )

                    borderColor =
                        getColor(
                            R.styleable.CyyVerticalMarqueeView_marqueeBorderColor,
                            ContextCompat.getColor(context, R.color.black),
                        )

                    borderWidth =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeBorderWidth,
                            CyyDimenUtil.dp2px(context, 1f).toFloat(),
                        ).toFloat()

                    cornerRadius =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeCornerRadius,
                            CyyDimenUtil.dp2px(context, 4f).toFloat(),
                        ).toFloat()

                    drawBorder =
                        getBoolean(
                            R.styleable.CyyVerticalMarqueeView_marqueeDrawBorder,
                            false,
                        )

                    drawBackground =
                        getBoolean(
                            R.styleable.CyyVerticalMarqueeView_marqueeDrawBackground,
                            false,
                        )

                    // 内边距属性
                    verticalPadding =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeVerticalPadding,
                            CyyDimenUtil.dp2px(context, 5f).toFloat(),
                        ).toInt()

                    dynamicBorderWidth =
                        getBoolean(
                            R.styleable.CyyVerticalMarqueeView_marqueeDynamicBorderWidth,
                            true,
                        )

                    // 初始化图标属性
                    iconText = getString(R.styleable.CyyVerticalMarqueeView_marqueeIconText) ?: ""

                    // 使用getDimension获取px值，然后转换为sp
                    val iconSizePx =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeIconSize,
                            CyyDimenUtil.sp2px(context, 14f).toFloat(),
                        )
                    // Same px-to-sp round trip as for the text size. The default here is also
                    // 14sp expressed in px.
                    iconSizeSp = iconSizePx / context.resources.displayMetrics.scaledDensity

                    iconColor =
                        getColor(
                            R.styleable.CyyVerticalMarqueeView_marqueeIconColor,
                            ContextCompat.getColor(context, R.color.Primary_FC_000000),
                        )

                    iconTextGap =
                        getDimension(
                            R.styleable.CyyVerticalMarqueeView_marqueeIconTextGap,
                            CyyDimenUtil.dp2px(context, 5f).toFloat(),
                        ).toInt()

                    showIcon =
                        getBoolean(
                            R.styleable.CyyVerticalMarqueeView_marqueeShowIcon,
                            false,
                        )

                    // 初始化图标位置
                    iconPosition =
                        when (getInt(R.styleable.CyyVerticalMarqueeView_marqueeIconPosition, 0)) {
                            // Any value other than 1, including a missing attribute, gives LEFT.
                            1 -> IconPosition.RIGHT
                            else -> IconPosition.LEFT
                        }

                    // 初始化文字截取长度
                    maxTextLength =
                        getInt(
                            R.styleable.CyyVerticalMarqueeView_marqueeMaxTextLength,
                            0,
                        )
                }
            } finally {
                // Recycling sits in finally so the TypedArray is released even if a getter throws.
                typedArray.recycle()
            }

            // 在try块外设置画笔属性，确保它们使用的是已初始化的颜色值
            textPaint.apply {
                color = textColor
                // This converts the stored sp value back to pixels with sp2px, so XML sizes make a
                // px to sp to px round trip before reaching the paint.
                updateTextPaintSize()
                textAlign = Paint.Align.LEFT
            }

            iconPaint.apply {
                color = iconColor
                updateIconPaintSize()
                textAlign = Paint.Align.LEFT
            }

            // 初始化背景画笔
            bgPaint.apply {
                color = bgColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            // 初始化边框画笔
            borderPaint.apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                isAntiAlias = true
            }

            // 初始化图标字体
            try {
                // 尝试加载图标字体
                iconTypeface = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf")
                // The typeface is assigned only if the asset loads. On failure iconTypeface stays
                // null, and calculateIconWidth and onDraw then skip the icon even when showIcon is
                // true.
                iconPaint.typeface = iconTypeface
            } catch (e: Exception) {
                CyyLogUtils.e(TAG, "加载图标字体失败: ${e.message}")
            }

            // 计算图标宽度
            calculateIconWidth()
        }

        // The paint size is recomputed from textSizeSp on each call, so the sp field stays the
        // single source for the size.
        private fun updateTextPaintSize() {
            textPaint.textSize = CyyDimenUtil.sp2px(context, textSizeSp).toFloat()
        }

        private fun updateIconPaintSize() {
            iconPaint.textSize = CyyDimenUtil.sp2px(context, iconSizeSp).toFloat()
        }

        // An empty list returns at once, leaving the previous texts, indices and any running
        // animation as they were.
        fun setTextList(list: List<String>) {
            if (list.isEmpty()) return

            // 处理文本，应用长度限制
            val processedList =
                list.map { text ->
                    processTextWithLimit(text)
                }

            // Indices restart at the first entry. nextIndex is 1 only when there is a second
            // entry; otherwise both indices point at the single line.
            textList = processedList.toMutableList()
            currentIndex = 0
            nextIndex = if (list.size > 1) 1 else 0

            // 计算文本宽度和目标宽度
            calculateTextWidths()
            // This must follow calculateTextWidths because it reads currentTextWidth and
            // nextTextWidth.
            calculateTargetWidth()

            // 如果正在滚动，更新动画
            if (isRunning) {
                // stopScrolling leaves isRunning true, so startScrolling restarts the loop for the
                // new list from scrollOffset 0, with any pending switch dropped.
                stopScrolling()
                startScrolling()
            } else {
                // 未在滚动时直接设置宽度
                currentWidth = targetWidth
                // This makes onMeasure run again with the new currentWidth.
                requestLayout()

                // 如果设置了自动开始并且当前没有在运行，则开始滚动
                if (autoStart && !isRunning && textList.isNotEmpty()) {
                    start()
                }
            }

            // 标记已初始化
            isInitialized = true
        }

        // 文字长度处理方法
        private fun processTextWithLimit(text: String): String =
            if (maxTextLength > 0 && text.length > maxTextLength) {
                // For example, with maxTextLength 5, "abcdefgh" becomes "abcde...".
                text.substring(0, maxTextLength) + ellipsis
            } else {
                text
            }

        // On an empty list this returns early and leaves the previous widths in place.
        private fun calculateTextWidths() {
            if (textList.isEmpty()) return

            // 计算当前文本宽度
            val currentText = textList[currentIndex]
            textPaint.getTextBounds(currentText, 0, currentText.length, textBounds)
            currentTextWidth = textBounds.width()

            // 计算下一个文本宽度
            if (textList.size > 1) {
                val nextText = textList[nextIndex]
                textPaint.getTextBounds(nextText, 0, nextText.length, textBounds)
                nextTextWidth = textBounds.width()
            } else {
                // With a single line, next equals current, so onDraw's width interpolation has
                // nothing to blend.
                nextTextWidth = currentTextWidth
            }
        }

        // 图标宽度计算方法
        private fun calculateIconWidth() {
            // The icon takes no space unless it has text, is enabled and has a typeface.
            if (iconText.isEmpty() || !showIcon || iconTypeface == null) {
                iconWidth = 0
                return
            }

            // 计算图标宽度
            iconPaint.getTextBounds(iconText, 0, iconText.length, iconBounds)
            // For example, a glyph 40 px wide with a 15 px gap gives iconWidth 55.
            iconWidth = iconBounds.width() + iconTextGap
            CyyLogUtils.d(TAG, "计算图标宽度: iconWidth=$iconWidth")
        }

        // Only the paint colour changes, so a redraw is enough and no layout pass is needed.
        fun setTextColor(color: Int) {
            textColor = color
            textPaint.color = color
            invalidate()
        }

        // Text widths are re-measured at the new size, and currentWidth is set right away instead
        // of waiting for the next line switch.
        fun setTextSize(sizeSp: Float) {
            textSizeSp = sizeSp
            updateTextPaintSize()

            // 先计算文本宽度
            calculateTextWidths()
            // 再计算目标宽度
            calculateTargetWidth()
            currentWidth = targetWidth
            requestLayout()

            invalidate()
        }

        // targetWidth is recomputed here, but currentWidth is not touched. The measured width
        // follows only when a later call copies targetWidth into currentWidth.
        fun setHorizontalPadding(paddingDp: Float) {
            horizontalPadding = CyyDimenUtil.dp2px(context, paddingDp)
            // 重新计算目标宽度
            calculateTargetWidth()
            invalidate()
        }

        // The vertical padding feeds the fixed height in onMeasure, so a layout pass is requested.
        fun setVerticalPadding(paddingDp: Float) {
            verticalPadding = CyyDimenUtil.dp2px(context, paddingDp)
            requestLayout()
            invalidate()
        }

        // The duration is read when startScrolling builds the next animator, so a running scroll
        // keeps its old duration.
        fun setAnimationDuration(duration: Long) {
            animationDuration = duration
        }

        // The interval is read when onAnimationEnd posts the next switch.
        fun setTextSwitchInterval(interval: Long) {
            textSwitchInterval = interval
        }

        // 设置是否自动开始
        fun setAutoStart(autoStart: Boolean) {
            // Turning this on starts scrolling at once if texts exist, while turning it off does
            // not stop a running scroll.
            this.autoStart = autoStart
            // 如果启用自动开始且当前未运行，立即开始
            if (autoStart && !isRunning && textList.isNotEmpty()) {
                start()
            }
        }

        // 设置背景颜色
        fun setBgColor(color: Int) {
            bgColor = color
            bgPaint.color = color
            invalidate()
        }

        // 设置边框颜色
        fun setBorderColor(color: Int) {
            borderColor = color
            borderPaint.color = color
            invalidate()
        }

        // 设置边框宽度
        fun setBorderWidth(widthDp: Float) {
            // The dp value is converted to pixels. onDraw insets bgRect by half of this width on
            // every side.
            borderWidth = CyyDimenUtil.dp2px(context, widthDp).toFloat()
            borderPaint.strokeWidth = borderWidth
            invalidate()
        }

        // 设置圆角半径
        fun setCornerRadius(radiusDp: Float) {
            // The radius is read only in onDraw, so a redraw is enough.
            cornerRadius = CyyDimenUtil.dp2px(context, radiusDp).toFloat()
            invalidate()
        }

        // 设置是否绘制边框
        fun setDrawBorder(draw: Boolean) {
            drawBorder = draw
            invalidate()
        }

        // 设置是否绘制背景
        fun setDrawBackground(draw: Boolean) {
            drawBackground = draw
            invalidate()
        }

        // 设置是否动态调整边框宽度
        fun setDynamicBorderWidth(dynamic: Boolean) {
            // Only the drawn background width changes, while the measured width stays the same.
            dynamicBorderWidth = dynamic
            invalidate()
        }

        // 图标相关的公开方法
        fun setIconText(text: String) {
            // A change to the icon text alters iconWidth, which must be recomputed before
            // targetWidth. currentWidth is not updated here.
            iconText = text
            calculateIconWidth()
            calculateTargetWidth()
            requestLayout()
            invalidate()
        }

        // The icon width is recomputed with the new glyph size before targetWidth is recomputed.
        fun setIconSize(sizeSp: Float) {
            iconSizeSp = sizeSp
            updateIconPaintSize()
            calculateIconWidth()
            calculateTargetWidth()
            requestLayout()
            invalidate()
        }

        fun setIconColor(color: Int) {
            iconColor = color
            iconPaint.color = color
            invalidate()
        }

        fun setIconTextGap(gapDp: Float) {
            iconTextGap = CyyDimenUtil.dp2px(context, gapDp)
            calculateIconWidth()
            calculateTargetWidth()
            requestLayout()
            invalidate()
        }

        // Hiding the icon makes calculateIconWidth return 0, which narrows targetWidth.
        fun setShowIcon(show: Boolean) {
            showIcon = show
            calculateIconWidth()
            calculateTargetWidth()
            requestLayout()
            invalidate()
        }

        // A typeface set here enables the icon when the asset font failed to load in init.
        fun setIconTypeface(typeface: Typeface) {
            iconTypeface = typeface
            iconPaint.typeface = typeface
            calculateIconWidth()
            calculateTargetWidth()
            requestLayout()
            invalidate()
        }

        // 设置图标位置
        fun setIconPosition(position: IconPosition) {
            // targetWidth already counts iconWidth on either side, so only a redraw is needed.
            iconPosition = position
            invalidate()
        }

        // 设置文字截取长度
        fun setMaxTextLength(length: Int) {
            // This runs only when the value changes. It goes through setTextList, which resets
            // both indices to the start and restarts scrolling if it was running.
            if (maxTextLength != length) {
                maxTextLength = length
                // 如果已经设置了文本列表，重新处理文本
                if (textList.isNotEmpty()) {
                    setTextList(textList.map { processTextWithLimit(it) })
                }
            }
        }

        // 获取当前设置的文字截取长度
        fun getMaxTextLength(): Int = maxTextLength

        /**
         * 开始滚动
         */
        fun start() {
            // Widths and targetWidth are refreshed before the first scroll, because settings may
            // have changed since setTextList.
            if (textList.isEmpty() || isRunning) return
            isRunning = true
            calculateTextWidths()
            calculateTargetWidth()
            startScrolling()
        }

        /**
         * 停止滚动
         */
        fun stop() {
            // isRunning is cleared first, so a switch Runnable that still fires does nothing.
            isRunning = false
            stopScrolling()
        }

        /**
         * 计算目标宽度，包含图标宽度和内边距
         */
        private fun calculateTargetWidth() {
            // With no texts the target is 0, and onMeasure then falls back to the spec size.
            if (textList.isEmpty()) {
                targetWidth = 0
                return
            }

            // 计算目标宽度 = 最大文本宽度 + 图标宽度 + 水平内边距
            targetWidth = max(currentTextWidth, nextTextWidth) +
                (if (showIcon) iconWidth else 0) +
                horizontalPadding * 2
            // For example, line widths 120 and 80, iconWidth 55 and horizontalPadding 30 give 120
            // + 55 + 60 = 235.
            CyyLogUtils.d(TAG, "计算目标宽度: targetWidth=$targetWidth")
        }

        /**
         * 开始滚动动画
         */
        private fun startScrolling() {
            // The animation range is the view's height, so it cannot be built before layout. The
            // post retries on a later message-loop pass until height is positive.
            if (height <= 0) {
                // 如果还没有布局完成，延迟执行
                post { startScrolling() }
                return
            }

            // 取消之前的动画
            scrollAnimator?.cancel()

            // 重置滚动偏移
            scrollOffset = 0f

            // 取消之前的文本切换Runnable
            switchTextRunnable?.let {
                // Cancelling a running animator calls its onAnimationEnd, which posts a new
                // Runnable, so this removal must come after the cancel above.
                removeCallbacks(it)
            }

            // The range runs from 0 to height, so one full scroll moves each line exactly one
            // view-height upward.
            scrollAnimator =
                ValueAnimator.ofFloat(0f, height.toFloat()).apply {
                    duration = animationDuration
                    // A linear interpolator gives the scroll a constant speed.
                    interpolator = LinearInterpolator()

                    addUpdateListener { animation ->
                        scrollOffset = animation.animatedValue as Float
                        // Each frame redraws with the new offset, and onDraw also uses the offset
                        // to interpolate the background width.
                        invalidate()
                    }

                    addListener(
                        object : AnimatorListenerAdapter() {
                            // At this point scrollOffset equals height, so the next line rests
                            // where the current one was and stays there for the whole interval.
                            override fun onAnimationEnd(animation: Animator) {
                                // 动画结束后，延迟一段时间再切换到下一条文本
                                switchTextRunnable =
                                    Runnable {
                                        // The qualified name reads the view's flag, not an
                                        // animator property. If stop() has run, the chain ends
                                        // here.
                                        if (this@CyyVerticalMarqueeView.isRunning) {
                                            // 切换文字
                                            currentIndex = nextIndex
                                            // The index wraps around. With three lines the pairs
                                            // go (0,1), (1,2), (2,0), (0,1) and so on.
                                            nextIndex = (nextIndex + 1) % textList.size

                                            // 重新计算文本宽度
                                            calculateTextWidths()
                                            calculateTargetWidth()
                                            // The width jumps to fit the new current and next pair
                                            // before the next scroll starts.
                                            currentWidth = targetWidth
                                            requestLayout()

                                            // 继续下一轮动画
                                            startScrolling()
                                        }
                                    }.also {
                                        // The Runnable is posted on the view's own queue, so
                                        // removeCallbacks in startScrolling and stopScrolling can
                                        // cancel it.
                                        postDelayed(it, textSwitchInterval)
                                    }
                            }
                        },
                    )
                    // This starts the animator as soon as it is built, inside the apply block.
                    start()
                }
        }

        /**
         * 停止滚动动画
         */
        private fun stopScrolling() {
            // Cancelling first lets onAnimationEnd post its Runnable, which the removal below then
            // clears.
            scrollAnimator?.cancel()
            scrollAnimator = null
            widthAnimator?.cancel()
            widthAnimator = null

            // 取消文本切换Runnable
            switchTextRunnable?.let {
                removeCallbacks(it)
                switchTextRunnable = null
            }
        }

        // The height ignores text size. At density 3 with a 5 dp vertical padding (15 px), the
        // height is 90 + 30 = 120 px unless the spec is EXACTLY or a smaller AT_MOST.
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // 计算视图尺寸
            // view高度计算：高度 = 30dp + 垂直内边距
            val heightView = CyyDimenUtil.dp2px(context, 30f) + verticalPadding * 2
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // The width starts at the spec size. If currentWidth is still 0, AT_MOST and
            // UNSPECIFIED keep that spec size.
            var finalWidth = widthSize
            var finalHeight = heightView

            // 根据测量模式计算最终宽度
            when (widthMode) {
                MeasureSpec.EXACTLY -> {
                    // 明确指定宽度，使用指定宽度
                    finalWidth = widthSize
                }
                MeasureSpec.AT_MOST -> {
                    // 最大宽度模式，使用当前宽度但不超过最大宽度
                    if (currentWidth > 0) {
                        // For example, a currentWidth of 235 under an AT_MOST of 200 measures 200.
                        finalWidth = min(currentWidth, widthSize)
                    }
                }
                MeasureSpec.UNSPECIFIED -> {
                    // 不限制宽度，使用当前宽度
                    if (currentWidth > 0) {
                        finalWidth = currentWidth
                    }
                }
            }

            CyyLogUtils.d(TAG, "width=$finalWidth")

            // 根据测量模式计算最终高度
            when (heightMode) {
                // An UNSPECIFIED height mode has no branch and keeps the computed height.
                MeasureSpec.EXACTLY -> {
                    // 明确指定高度，使用指定高度
                    finalHeight = heightSize
                }
                MeasureSpec.AT_MOST -> {
                    // 最大高度模式，使用当前高度但不超过最大高度
                    finalHeight = min(heightView, heightSize)
                }
            }
            // 设置测量尺寸
            setMeasuredDimension(finalWidth, finalHeight)
        }

        // Both lines share one x position and one baseline, offset vertically by height -
        // scrollOffset.
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (textList.isEmpty()) return

            // 绘制当前文字和下一个文字
            val currentText = textList[currentIndex]
            val nextText = textList[nextIndex]

            // 获取文字高度信息
            textPaint.getTextBounds(currentText, 0, currentText.length, textBounds)

            // The baseline uses the current line's bounds height with integer division. For a
            // height of 120 and a textHeight of 30, it is 60 + 15 minus the pixels of half a dp,
            // and the next line reuses the same baseline.
            val textHeight = textBounds.height()

            // 计算基线位置 (垂直居中)
            val baseline = height / 2 + textHeight / 2 - CyyDimenUtil.dp2px(0.5f)

            // 计算绘制宽度
            val drawWidth =
                if (dynamicBorderWidth) {
                    // 使用动画比例来平滑调整宽度
                    val animValue = min(1f, scrollOffset / height * 1.2f)
                    // 平滑过渡到新宽度 - 考虑图标宽度
                    val currentAnimWidth =
                        currentTextWidth + (nextTextWidth - currentTextWidth) * animValue +
                            (if (showIcon) iconWidth else 0)
                    // 加上内边距
                    (currentAnimWidth + horizontalPadding * 2).toInt().coerceAtLeast(
                        horizontalPadding * 2,
                    )
                } else {
                    // In the dynamic branch above, animValue = min(1, scrollOffset / height × 1.2)
                    // reaches 1 at five-sixths of the scroll. With widths 120 to 80, padding 30
                    // and scrollOffset at half the height, animValue is 0.6, the blended width is
                    // 96 and drawWidth is 156. This fixed branch uses the full measured width
                    // instead.
                    width
                }

            // 绘制背景（如果需要）
            if (drawBackground || drawBorder) {
                // 设置矩形边界
                bgRect.set(
                    borderWidth / 2,
                    borderWidth / 2,
                    if (dynamicBorderWidth) drawWidth.toFloat() - borderWidth / 2 else width.toFloat() - borderWidth / 2,
                    height.toFloat() - borderWidth / 2,
                )

                // 绘制背景
                if (drawBackground) {
                    // bgRect is inset by half the stroke width because a stroke is centred on its
                    // path. The fill is drawn first so the border paints over it.
                    canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)
                }

                // 绘制边框
                if (drawBorder) {
                    canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, borderPaint)
                }
            }

            // 计算水平位置
            var textX: Float
            var iconX: Float
            var nextIconX: Float

            when (iconPosition) {
                // The glyph sits at the left padding, and the text moves right by iconWidth, which
                // already includes the gap.
                IconPosition.LEFT -> {
                    // 图标在左侧
                    iconX = horizontalPadding.toFloat()
                    nextIconX = horizontalPadding.toFloat()
                    textX = horizontalPadding.toFloat()

                    // 如果显示图标，文字需要向右偏移图标宽度加间距
                    if (showIcon && iconWidth > 0) {
                        textX += iconWidth
                    }
                }
                // Each glyph follows its own line: iconX uses the current width and nextIconX the
                // next width, so during the scroll the two icons can sit at different x positions.
                IconPosition.RIGHT -> {
                    // 文字在左侧
                    textX = horizontalPadding.toFloat()
                    // 图标在右侧，分别跟随当前文字和下一个文字
                    val textWidth = if (currentTextWidth > 0) currentTextWidth else 0
                    iconX = textX + textWidth
                    nextIconX = textX + if (nextTextWidth > 0) nextTextWidth else 0
                }
            }

            // 绘制当前文字
            canvas.drawText(currentText, textX, baseline - scrollOffset, textPaint)

            // 绘制下一个文字
            canvas.drawText(nextText, textX, baseline + height - scrollOffset, textPaint)

            // 绘制图标
            if (showIcon && iconText.isNotEmpty() && iconTypeface != null) {
                // 绘制当前图标 - 使用iconPaint
                canvas.drawText(iconText, iconX, baseline - scrollOffset, iconPaint)

                // 绘制下一个图标 - 使用iconPaint
                canvas.drawText(iconText, nextIconX, baseline + height - scrollOffset, iconPaint)
            }
        }

        // After reattaching, scrolling restarts from offset 0 at the indices where it stopped, but
        // only if autoStart is set and texts exist.
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // 如果配置了自动开始，在attach时启动
            if (autoStart && !isRunning && textList.isNotEmpty()) {
                start()
            }
        }

        // Stopping on detach cancels the animator and removes any pending switch, so neither keeps
        // running for a detached view.
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            stop()
        }
    }
