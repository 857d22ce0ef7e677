/*
 * Swaps the paint's typeface for one fixed Typeface on whatever text the span covers, and keeps no
 * other state. Both overrides set the same value, so the widths used for layout match the glyphs
 * that are painted.
 */
package com.draneria.cyymall

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 方法重写：
 *
 * 在CustomTypefaceSpan中重写了两个方法：
 *
 * updateDrawState(ds: TextPaint)：这个方法用于设置文本的绘制状态。在这里，我们将ds.typeface设置为customTypeface，即将文本使用我们指定的自定义字体进行绘制。
 * updateMeasureState(paint: TextPaint)：这个方法用于设置文本的测量状态。在这里，我们也将paint.typeface设置为customTypeface，确保在文本的测量过程中也会使用自定义字体。
 * 工作机制：
 *
 * 当我们将CustomTypefaceSpan应用到SpannableString中的某个文本片段时，Android系统会在绘制和测量这个文本片段时调用updateDrawState和updateMeasureState方法。
 * 在这两个方法中，我们分别将TextPaint的typeface设置为我们指定的customTypeface，这样文本就会被绘制与测量时应用我们设置的字体。
 * 通过创建CustomTypefaceSpan对象并将其应用到SpannableString中的文本片段，我们可以在同一个文本字符串中使用不同的字体样式。这样就能够显示出不同字体的文本。需要注意的是，字体文件需要提前加载并且可供使用。
 */
class CustomTypefaceSpan(private val customTypeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = customTypeface
    }

    /**
     * Measurement must use the same typeface as drawing. Otherwise widths and line breaks would be
     * computed for a different font than the one drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = customTypeface
    }
}
