/*
 * Builds styled text by appending pieces to one SpannableStringBuilder and attaching spans for
 * size, font, color, underline, strikethrough, vertical placement, inline images, icon-font glyphs
 * and click handlers, then hands the result to a TextView. Each append method returns the same
 * builder, so calls chain, and applyTo comes last: it gives the accumulated text to the view and
 * decides whether taps reach the ClickableSpans. The appendPrice family reads a price model and
 * masks the amount when the user status is STATUS_NOT_LOGIN. It builds label, currency sign,
 * integer part, decimals, unit and a struck-out list price through appendText, then calls applyTo
 * itself. The nested ReplacementSpan classes do the custom measuring and drawing for appendText
 * alignments and appendImage.
 */
package com.draneria.cyymall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.cart.PromoBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.TypefaceUtil

/**
 * The context resolves drawables for appendImage and assets for appendIconfont; bold text instead
 * loads its typeface through CyyGlobalUtils.getApplication().
 */
class SpannableBuilder(internal val context: Context) {
    /**
     * Nothing ever clears this builder, so text and spans from earlier calls on the same instance
     * stay in front of anything appended later, including across several appendPrice calls.
     */
    private val builder = SpannableStringBuilder()
    /**
     * Relative size for the integer part of a price (or the "***" mask); it is 1.5 times the
     * TextView's base size, so with a 14sp view the integer part draws at 21sp.
     */
    val priceSize = 1.5f
    /**
     * Chooses which ReplacementSpan appendText attaches; NORMAL attaches one only when a non-zero
     * baselineShift is given.
     */
    enum class TextAlignment {
        NORMAL,          // 普通基线
        SUPERSCRIPT,      // 上标
        SUBSCRIPT,        // 下标
        TOP,              // 文字显示在顶部
        CENTER,           // 文字垂直居中
        BOTTOM            // 文字显示在底部
    }

    /**
     * These flag strings are matched exactly by getPromotionString; any other value, including the
     * empty string used when no promotion exists, yields no label.
     */
    val PRICE_FLAG_LIMIT_STOCK = "item.limit.stock";
    val PRICE_FLAG_PROMO_ADVENT = "item.promo.advent";
    val PRICE_FLAG_LIMIT = "item.limit";
    val PRICE_FLAG_PROMO = "item.promo";

    fun appendText(
        text: String,
        color: Int? = null,
        sizeMultiplier: Float? = null,
        typeface: Typeface? = null,
        isBold: Boolean = false,
        underline: Boolean = false,
        strike: Boolean = false
    ): SpannableBuilder {
        // Forwards with no click handler, zero baseline shift and NORMAL alignment, so only size,
        // font, weight, decoration and color spans can result.
        return appendText(text, color, sizeMultiplier, typeface, isBold, underline, strike, null, 0f, TextAlignment.NORMAL)
    }

    /**
     * 追加文本，并可指定字体、大小（倍数）、是否加粗、颜色、基线偏移、对齐方式，支持点击事件
     *
     * @param text                原始字符串
     * @param color               颜色值
     * @param sizeMultiplier      文字大小倍数（可选）
     * @param typeface            字体（可选）
     * @param isBold              是否加粗（默认 false）
     * @param underline           是否下划线（默认 false）
     * @param strike              是否删除线（默认 false）
     * @param onClick             可选点击事件回调
     * @param baselineShift       基线偏移量，仅 NORMAL 对齐时生效，正数向下偏移
     * @param alignment           文字对齐方式（默认 NORMAL）
     */
    fun appendText(
        text: String,
        color: Int? = null,
        sizeMultiplier: Float? = null,
        typeface: Typeface? = null,
        isBold: Boolean = false,
        underline: Boolean = false,
        strike: Boolean = false,
        onClick: (() -> Any)? = null,
        baselineShift: Float = 0f,
        alignment: TextAlignment = TextAlignment.NORMAL
    ): SpannableBuilder {
        // The span range is exactly the newly appended text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
        // appends at the boundary from inheriting these styles, and the platform rejects
        // zero-length exclusive spans, so text must be non-empty when any span is requested.
        val start = builder.length
        builder.append(text)
        val end = builder.length

        // RelativeSizeSpan multiplies the view's current text size, so 0.85f on a 20px view draws
        // at 17px.
        sizeMultiplier?.let {
            builder.setSpan(RelativeSizeSpan(it), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (typeface != null) {
            builder.setSpan(CustomTypefaceSpan(typeface), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The bold typeface span is added after any typeface span on the same range; both stay
        // attached to the text.
        if (isBold) {
            builder.setSpan(CustomTypefaceSpan(TypefaceUtil.getTypeface(CyyGlobalUtils.getApplication(), TypefaceUtil.FontType.BOLD)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (underline) {
            builder.setSpan(UnderlineSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (strike) {
            builder.setSpan(StrikethroughSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 按对齐方式设置 span
        when (alignment) {
            // Each non-NORMAL alignment attaches a ReplacementSpan, which takes over measuring and
            // drawing of the whole range.
            TextAlignment.SUPERSCRIPT -> builder.setSpan(CustomSuperscriptSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.SUBSCRIPT -> builder.setSpan(CustomSubscriptSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.NORMAL -> {
                // 仅在有基线偏移时设置
                if (baselineShift != 0f) {
                    builder.setSpan(BaselineAlignSpan(baselineShift), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            TextAlignment.TOP -> builder.setSpan(VerticalTopSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            // CENTER passes the color into the span, which sets it on the paint right before
            // drawing.
            TextAlignment.CENTER -> builder.setSpan(VerticalCenterSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.BOTTOM -> builder.setSpan(VerticalBottomSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        // The foreground color span is added after the alignment span and applies to the same
        // start..end range.
        if (color != null) {
            builder.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The click handler fires only after applyTo was called with enableClickable = true;
        // updateDrawState removes the default link underline and keeps the requested color instead
        // of the link color.
        if (onClick != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    // 点击区域也改颜色
                    if (color != null) ds.color = color
                }
            }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return this
    }

    /**
     * 插入图片并居中对齐文字，并支持点击事件
     *
     * @param resId  图标资源
     * @param width  宽（默认使用原图宽）
     * @param height 高（默认使用原图高）
     * @param clickPadding  上下左右额外增加的像素
     * @param onClick   点击回调
     */
    fun appendImage(
        resId: Int,
        width: Int = -1,
        height: Int = -1,
        clickPadding: Int = 20,
        onClick: (() -> Any)? = null
    ): SpannableBuilder {
        // An unresolvable resource leaves the builder untouched and still returns it for chaining.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return this
        // Non-positive width or height falls back to the drawable's intrinsic size, so the
        // defaults of -1 keep the original dimensions.
        val w = if (width > 0) width else drawable.intrinsicWidth
        val h = if (height > 0) height else drawable.intrinsicHeight
        // The bounds must be set before constructing the span, because CenterAlignImageSpan copies
        // them once into drawableBounds.
        drawable.setBounds(0, 0, w, h)

        val span = CenterAlignImageSpan(drawable,clickPadding)
        val start = builder.length

        // 计算需要多少个空格撑开，确保可点击区域够大
        val spaceCount = ((w + clickPadding * 2) / 10).coerceAtLeast(1) // 假设一个空格宽约 10 像素
        val spaceStr = " ".repeat(spaceCount)

        val placeholder = SpannableString(spaceStr)
        builder.append(placeholder)

        val end = builder.length
        // The image span covers all the placeholder spaces, so they are measured and drawn as one
        // image whose width comes from the span's getSize.
        builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)

        // The clickable range starts one character before the image when anything precedes it, so
        // that character is also tappable; at position 0 it starts at 0.
        if (onClick != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, (start - 1).coerceAtLeast(0), end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return this
    }

    /**
     * 插入 iconfont 字符，并设置字号、颜色、点击事件
     *
     * @param iconCode  Unicode 字符串，如 "e600"
     * @param size      字体大小（dp）
     * @param color     字体颜色值
     * @param onClick   点击事件回调（可选）
     */
    fun appendIconfont(
        iconCode: String,
        size: Float? = null,
        color: Int? = null,
        onClick: (() -> Any)? = null
    ): SpannableBuilder {
        // Any failure, whether a missing font asset, a non-hex code or an out-of-range value, is
        // printed and the builder is returned with nothing appended.
        try {
            // The font is loaded from assets again on each call.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf")
            // The code is parsed as hexadecimal, so "e600" becomes 0xE600, which is 58880.
            val code = iconCode.toInt(16)
            // Only code points that fit in one UTF-16 char are accepted; larger values take the
            // exception path.
            if (code in 0..0xFFFF) {
                val c = code.toChar()
                val start = builder.length
                builder.append(c.toString())
                val end = builder.length

                // 设置字体
                builder.setSpan(CustomTypefaceSpan(typeface), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)

                // 设置字号
                size?.let {
                    // The second argument true makes the size dp; a fractional size is truncated,
                    // so 14.7 becomes 14dp.
                    builder.setSpan(AbsoluteSizeSpan(it.toInt(), true), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // 设置字体颜色
                color?.let {
                    builder.setSpan(ForegroundColorSpan(it), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // 设置点击事件
                if (onClick != null) {
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick()
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            if (color != null) {
                                ds.color = color
                            }
                        }
                    }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                throw IllegalArgumentException("Invalid Char code: $code")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }
    /**
     * Wrapper to make sure our Icons and Images work well
     */
    private fun ensureIconsAndImagesWork(textView: TextView, spannableText: CharSequence) {
        // CyyTextView takes the text through setOriginalText; any other TextView gets it directly.
        if (textView is CyyTextView) {
            textView.setOriginalText(spannableText)
        } else {
            textView.text = spannableText
        }
    }

    @JvmOverloads
    fun applyTo(textView: TextView, enableClickable: Boolean = false) {
        // Apply the spannable text to the TextView
        ensureIconsAndImagesWork(textView, builder)

        // LinkMovementMethod routes taps to ClickableSpans, and the transparent highlight hides
        // the selection color drawn over a tapped span.
        if (enableClickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        } else {
            // Without a movement method no ClickableSpan receives taps.
            textView.movementMethod = null
        }
    }

    /**
     * Maps a price flag to its display label; null means no label is shown.
     */
    private fun getPromotionString(promotionString: String?): String? {
        return when (promotionString) {
            PRICE_FLAG_LIMIT_STOCK -> "限量促销"
            PRICE_FLAG_PROMO_ADVENT -> "临期促销"
            PRICE_FLAG_LIMIT -> "特价限购"
            PRICE_FLAG_PROMO -> "特价"
            else -> null
        }
    }

    /**
     * priceColor and otherColor are passed to CyyColorUtil.getColor before use, and otherColor
     * falls back to R.color.W4 when null.
     */
    fun appendPrice(
        commodityBean: CommodityBean,
        priceColor: Int = R.color.Primary_PRICE,
        otherColor: Int?,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        // The view is cleared before the new text is built and applied by applyTo.
        textView.text = ""
        // A user whose status is STATUS_NOT_LOGIN gets the first site price; anyone else gets the
        // first promotion's salePrice, then the first site price, then 0. The result is cast to
        // Number and converted to Double.
        val priceValue = when (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            false -> {
                (commodityBean.sitePriceList?.getOrNull(0)?.value
                    ?: 0) as Number
            }

            true -> {
                (commodityBean.promotionList?.getOrNull(0)?.salePrice
                    ?: commodityBean.sitePriceList.getOrNull(0)?.value
                    ?: 0) as Number
            }
        }.toDouble()
        // 分离促销状态，先得取promotion
        val promotionStatus = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag ?: ""
        // The unit comes from the first promotion, else the first site price, else an empty
        // string, which still renders as "/".
        val skuSaleUnitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName
            ?: (commodityBean.sitePriceList?.getOrNull(0)?.unitName ?: "")
        // A listPrice of 0.0, also used when no promotion exists, suppresses the struck-out price
        // below.
        val listPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        val priceString = DataUtils.formatDouble(priceValue)
        // The formatted price is split at the dot, so a string such as "12.50" gives "12" for the
        // large integer part and "50" for the decimals.
        val parts = priceString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val colorInt = CyyColorUtil.getColor(priceColor)
        // The promotion label is shown only in the normal size.
        if (!isSmall) {
            val promotionStatusString = getPromotionString(promotionStatus)
            if (promotionStatusString != null) {
                this.appendText("$promotionStatusString ", colorInt, 0.85f, isBold = true)
            }
        }
        // Logged-in users see "¥", integer part and decimals; otherwise only "***" appears at the
        // integer position.
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText("¥", colorInt, 1f, isBold = true)
        }
        this.appendText(if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) parts[0] else "***", colorInt, priceSize, isBold = true)
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            // This reads parts[1], so for logged-in users the formatted price must contain a dot
            // followed by at least one digit.
            this.appendText(".${parts[1]}", colorInt, 1.28f, isBold = true)
        }
        this.appendText("/$skuSaleUnitName  ", CyyColorUtil.getColor(otherColor ?: R.color.W4), 1f, isBold = false)
        // The struck list price is shown when it is non-zero and differs from the shown price, and
        // the text is normal size or on a new line; isSmall = true with isPriceNewLine = false
        // hides it. This check does not look at login status.
        if (listPrice != priceValue && listPrice != 0.0 && (!isSmall || isPriceNewLine)) {
            this.appendText(
                (if (isPriceNewLine) "\n¥" else "¥") + DataUtils.formatDouble(listPrice),
                CyyColorUtil.getColor(otherColor ?: R.color.W4),
                1f,
                underline = false,
                strike = true
            )
        }
        // applyTo is called with clickable handling off.
        this.applyTo(textView)
    }

    fun appendPrice(
        commodityBean: CommodityBean,
        priceColor: Int,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        // Delegates with a null otherColor, so the unit and list price use R.color.W4.
        appendPrice(commodityBean, priceColor, null, textView, isSmall, isPriceNewLine)
    }

    /**
     * Same composition as the CommodityBean version, except that the flag comes from
     * skuPriceFlag2, the unit and list price always use R.color.W4, and an inline list price gets
     * two leading spaces.
     */
    fun appendPrice(
        commodityBean: AreaSku,
        priceColor: Int,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        textView.text = ""
        val priceValue = when (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            false -> {
                (commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0) as Number
            }

            true -> {
                (commodityBean.promotionList?.getOrNull(0)?.salePrice
                    ?: (commodityBean.sitePriceList?.getOrNull(0)?.value
                        ?: 0)) as Number
            }
        }.toDouble()
        // 分离促销状态，先得取promotion
        val promotionStatus = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag2 ?: ""
        val skuSaleUnitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName
            ?: (commodityBean.sitePriceList?.getOrNull(0)?.unitName ?: "")
        val listPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        val priceString = DataUtils.formatDouble(priceValue)
        val parts = priceString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val colorInt = CyyColorUtil.getColor(priceColor)
        if (!isSmall) {
            val promotionStatusString = getPromotionString(promotionStatus)
            if (promotionStatusString != null) {
                this.appendText("$promotionStatusString ", colorInt, 0.85f, isBold = true)
            }
        }
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText("¥", colorInt, 1f, isBold = true)
        }
        this.appendText(if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) parts[0] else "***", colorInt, priceSize, isBold = true)
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText(".${parts[1]}", colorInt, 1.28f, isBold = true)
        }
        this.appendText("/$skuSaleUnitName  ", CyyColorUtil.getColor(R.color.W4), 1f, isBold = false)
        if (listPrice != priceValue && listPrice != 0.0 && (!isSmall || isPriceNewLine)) {
            this.appendText(
                (if (isPriceNewLine) "\n¥" else "  ¥") + DataUtils.formatDouble(listPrice),
                CyyColorUtil.getColor(R.color.W4),
                1f,
                underline = false,
                strike = true
            )
        }
        this.applyTo(textView)
    }

    /**
     * Like the AreaSku appendPrice, but the label has no trailing space, the unit is followed by
     * one space and the inline list price has no leading spaces.
     */
    fun appendPriceNoSpace(
        commodityBean: AreaSku,
        priceColor: Int,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        textView.text = ""
        val priceValue = when (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            false -> {
                (commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0) as Number
            }

            true -> {
                (commodityBean.promotionList?.getOrNull(0)?.salePrice
                    ?: (commodityBean.sitePriceList?.getOrNull(0)?.value
                        ?: 0)) as Number
            }
        }.toDouble()
        // 分离促销状态，先得取promotion
        val promotionStatus = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag2 ?: ""
        val skuSaleUnitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName
            ?: (commodityBean.sitePriceList?.getOrNull(0)?.unitName ?: "")
        val listPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        val priceString = DataUtils.formatDouble(priceValue)
        val parts = priceString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val colorInt = CyyColorUtil.getColor(priceColor)
        if (!isSmall) {
            val promotionStatusString = getPromotionString(promotionStatus)
            if (promotionStatusString != null) {
                this.appendText(promotionStatusString, colorInt, 0.85f, isBold = true)
            }
        }
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText("¥", colorInt, 1f, isBold = true)
        }
        this.appendText(if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) parts[0] else "***", colorInt, priceSize, isBold = true)
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText(".${parts[1]}", colorInt, 1.28f, isBold = true)
        }
        this.appendText("/$skuSaleUnitName ", CyyColorUtil.getColor(R.color.W4), 1f, isBold = false)
        if (listPrice != priceValue && listPrice != 0.0 && (!isSmall || isPriceNewLine)) {
            this.appendText(
                (if (isPriceNewLine) "\n¥" else "¥") + DataUtils.formatDouble(listPrice),
                CyyColorUtil.getColor(R.color.W4),
                1f,
                underline = false,
                strike = true
            )
        }
        this.applyTo(textView)
    }

    /**
     * For a PromoBean the price is exchangePrice when itemGoodFlag equals "exchange.buy",
     * otherwise salePrice, and no struck-out list price is added.
     */
    fun appendPrice(
        promoBean: PromoBean,
        priceColor: Int,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        textView.text = ""
        // The chosen value is used even for logged-out users; it only affects the hidden decimals,
        // because the integer part is masked.
        val priceValue = if ("exchange.buy" == promoBean.itemGoodFlag) promoBean.exchangePrice else promoBean.salePrice
        // 分离促销状态，先得取promotion
        val promotionStatus = promoBean.skuPriceFlag2 ?: ""
        val skuSaleUnitName = promoBean.skuSaleUnit

        val priceString = DataUtils.formatDouble(priceValue)
        val parts = priceString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val colorInt = CyyColorUtil.getColor(priceColor)
        if (!isSmall) {
            val promotionStatusString = getPromotionString(promotionStatus)
            if (promotionStatusString != null) {
                this.appendText("$promotionStatusString ", colorInt, 0.85f, isBold = true)
            }
        }
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText("¥", colorInt, 1f, isBold = true)
        }
        this.appendText(if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) parts[0] else "***", colorInt, priceSize, isBold = true)
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText(".${parts[1]}", colorInt, 1.28f, isBold = true)
        }
        // The unit text is the last piece, and applyTo is chained directly on its return value.
        this.appendText("/$skuSaleUnitName  ", CyyColorUtil.getColor(R.color.W4), 1f, isBold = false)
            .applyTo(textView)
    }

    /**
     * For a SpecBean, logged-out users get a price value of 0. The flag, unit and list price are
     * read straight from the bean without fallbacks.
     */
    fun appendPrice(
        commodityBean: SpecBean,
        priceColor: Int = R.color.Primary_PRICE,
        otherColor: Int?,
        textView: TextView,
        isSmall: Boolean = false,
        isPriceNewLine: Boolean = false
    ) {
        textView.text = ""
        val priceValue = (when (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            false -> {
                0
            }

            true -> {
                commodityBean.salePrice
            }
        }) as Number
        // The converted value is what formatDouble receives and what the list-price comparison
        // uses.
        val priceValue7 = priceValue.toDouble()
        // 分离促销状态，先得取promotion
        val promotionStatus = commodityBean.skuPriceFlag ?: ""
        val skuSaleUnitName = commodityBean.skuSaleUnitName
        val listPrice = commodityBean.listPrice
        val priceString = DataUtils.formatDouble(priceValue7)
        val parts = priceString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val colorInt = CyyColorUtil.getColor(priceColor)
        if (!isSmall) {
            val promotionStatusString = getPromotionString(promotionStatus)
            if (promotionStatusString != null) {
                this.appendText("$promotionStatusString ", colorInt, 0.85f, isBold = true)
            }
        }
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText("¥", colorInt, 1f, isBold = true)
        }
        this.appendText(if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) parts[0] else "***", colorInt, priceSize, isBold = true)
        if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_NOT_LOGIN) {
            this.appendText(".${parts[1]}", colorInt, 1.28f, isBold = true)
        }
        this.appendText("/$skuSaleUnitName  ", CyyColorUtil.getColor(otherColor ?: R.color.W4), 1f, isBold = false)
        // With a listPrice of 20.0 and a shown price of 15.0 in normal size, "¥" plus the
        // formatted 20.0 is appended with a strikethrough.
        if (listPrice != priceValue7 && listPrice != 0.0 && (!isSmall || isPriceNewLine)) {
            this.appendText(
                (if (isPriceNewLine) "\n¥" else "¥") + DataUtils.formatDouble(listPrice),
                CyyColorUtil.getColor(otherColor ?: R.color.W4),
                1f,
                underline = false,
                strike = true
            )
        }
        this.applyTo(textView)
    }

    // 与文字垂直居中对齐的图片 Span，可扩大点击区域
    class CenterAlignImageSpan(drawable: Drawable, private val clickPadding: Int = 20) :
        ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE) {

        // 原始图标边界
        private val drawableBounds: Rect = Rect(drawable.bounds)

        // 可点击区域（比图标大）
        private val clickableBounds: Rect = Rect(
            drawableBounds.left - clickPadding,
            drawableBounds.top - clickPadding,
            drawableBounds.right + clickPadding,
            drawableBounds.bottom + clickPadding
        )

        /**
         * Draws the icon vertically centered on the text's ascent-to-descent span and horizontally
         * centered within the placeholder text width.
         */
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val drawable = getDrawable()

            val fm = paint.fontMetricsInt
            // With baseline y = 100, ascent -30 and descent 8, the text center is (108 + 70) / 2 =
            // 89; a 40px-high drawable is shifted by 89 - 20 = 69, so it covers 69..109.
            val transY = ((y + fm.descent + y + fm.ascent) / 2) - drawable.bounds.bottom / 2

            val textWidth = paint.measureText(text, start, end)
            val drawableWidth = drawable.bounds.width()
            // The width of the placeholder text measured with this paint, minus the drawable
            // width, is halved, so a narrower icon is indented to sit in the middle.
            val xOffset = (textWidth - drawableWidth) / 2f
            val centeredX = x + xOffset

            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save()
            canvas.translate(centeredX, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        /**
         * Adjusts the line's font metrics to fit the icon and reports the padded width, so the
         * placeholder occupies the icon width plus twice clickPadding.
         */
        override fun getSize(
            paint: Paint, text: CharSequence?,
            start: Int, end: Int, fm: Paint.FontMetricsInt?
        ): Int {
            if (fm != null) {
                val paintFm = paint.fontMetricsInt
                val textHeight = paintFm.bottom - paintFm.top
                val drawableHeight = drawableBounds.bottom - drawableBounds.top
                val centerY = textHeight / 2
                val drawableCenterY = drawableHeight / 2
                // With paint top -40 and bottom 10, textHeight is 50 and centerY is 25; a 40px
                // drawable gives drawableCenterY 20, so transY is 20 - 12 = 8 and the ascent
                // becomes -32.
                val transY = drawableCenterY - centerY / 2

                fm.ascent = -(drawableCenterY + centerY / 2)
                fm.top = fm.ascent
                fm.bottom = transY
                fm.descent = fm.bottom
            }

            // 返回扩展后的尺寸（用于点击事件计算）
            return (clickableBounds.right - clickableBounds.left)
        }
    }

    /**
     * Draws its text with the top of the ascent at the line's top edge; the width equals the
     * measured text.
     */
    private class VerticalTopSpan : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            // With top 0 and ascent -30 the baseline is placed at 30.
            val fmTop = top + (-paint.fontMetricsInt.ascent)
            canvas.drawText(text, start, end, x, fmTop.toFloat(), paint)
        }
    }

    /**
     * Draws its text with the bottom of the descent at the line's bottom edge.
     */
    private class VerticalBottomSpan : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            // With bottom 60 and descent 8 the baseline is placed at 52.
            val fmBottom = bottom - paint.fontMetricsInt.descent
            canvas.drawText(text, start, end, x, fmBottom.toFloat(), paint)
        }
    }

    /**
     * Centers the text between the line's top and bottom and applies the optional color to the
     * paint before drawing.
     */
    private class VerticalCenterSpan(val color: Int?) : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val fm = paint.fontMetricsInt
            val textHeight = fm.descent - fm.ascent
            // With top 0, bottom 60, ascent -30 and descent 8, textHeight is 38 and the baseline
            // is 30 + 19 - 8 = 41, so the glyphs cover 11..49 around the center 30.
            val centerY =
                ((bottom + top) / 2) + textHeight / 2 - fm.descent
            // The color is set on the paint passed in, which draws this span's text.
            color?.let { paint.color = it }
            canvas.drawText(text, start, end, x, centerY.toFloat(), paint)
        }
    }

    /**
     * 将文字绘制在基线偏移 verticalOffset 后的位置，正数向下偏移
     */
    private class BaselineAlignSpan(private val verticalOffset: Float) : ReplacementSpan() {
        /**
         * The width is the plain measured text, so only the drawing position moves and the
         * horizontal layout stays unchanged.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // 偏移后的基线位置
            val adjustedY = y + verticalOffset

            // A verticalOffset of 4 draws the text 4px below the line's baseline; a negative value
            // moves it up.
            canvas.drawText(text, start, end, x, adjustedY.toFloat(), paint)
        }
    }

    /**
     * Custom Subscript Span for proper subscript support
     */
    private class CustomSubscriptSpan : ReplacementSpan() {
        /**
         * The width is measured at 70% size so the span takes only the space of the smaller
         * glyphs; restoring the size keeps later text on the shared paint unaffected.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val origTextSize = paint.textSize
            paint.textSize = origTextSize * 0.7f // Make text smaller
            val width = paint.measureText(text, start, end).toInt()
            paint.textSize = origTextSize // Restore original size
            return width
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val origTextSize = paint.textSize
            paint.textSize = origTextSize * 0.7f // Make text smaller
            val fm = paint.fontMetricsInt
            // The baseline drop is based on the original size, so 40px text draws at 28px with its
            // baseline 8px lower.
            val baseline = y + (origTextSize * 0.2f) // Move baseline down for subscript
            canvas.drawText(text, start, end, x, baseline, paint)
            // Restoring the text size matters because the same paint draws the text after this
            // span.
            paint.textSize = origTextSize // Restore original size
        }
    }

    /**
     * Custom Superscript Span for proper superscript support
     */
    private class CustomSuperscriptSpan : ReplacementSpan() {
        /**
         * The width is measured at 70% size, with the paint's size restored afterwards.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val origTextSize = paint.textSize
            paint.textSize = origTextSize * 0.7f // Make text smaller
            val width = paint.measureText(text, start, end).toInt()
            paint.textSize = origTextSize // Restore original size
            return width
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val origTextSize = paint.textSize
            paint.textSize = origTextSize * 0.7f // Make text smaller
            val fm = paint.fontMetricsInt
            // The rise is based on the original size, so 40px text draws at 28px with its baseline
            // 20px higher.
            val baseline = y + (-origTextSize * 0.5f) // Move baseline up for superscript
            canvas.drawText(text, start, end, x, baseline, paint)
            paint.textSize = origTextSize // Restore original size
        }
    }
}
