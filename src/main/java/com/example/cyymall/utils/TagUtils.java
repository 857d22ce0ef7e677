/*
 * Builds the texts a goods cell or page shows: the name, a joined tag line, the price-flag badge
 * and the merged review tags. The name is a SpannableStringBuilder where an ImageSpan over one
 * placeholder character draws the booking icon ahead of the text. isReservable decides the icon
 * from a stored switch plus the goods' reserve flag and total stock. The list overloads then go
 * through setCachedSpuName, which keeps built names per owner; the detail and spec overloads call
 * buildSpuName directly on each call. The CommodityBean and AreaSku overloads differ only in the
 * getters they read.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.AreaSku;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.Promotion;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 商品标签工具类
 * 1、商品名：可预订时名称前加"预订"标签图，后接商品名
 * 2、下方标签：showTag.down 的文字连成一行
 * 3、图片角标（特价标签）：第一个促销的价格标记对应的文字（限量促销/临期促销/特价限购/特价），没有时隐藏
 * 4、评价标签：快捷评价标签与已选标签合并
 * "可预订"指：开启了预订（本地 "isReserve"）、商品支持预订（isReserve == 1）且总库存不足 1。
 * 列表用的 setTagSpuName 按 owner（适配器等）缓存拼好的商品名，同一列表内相同的名称只拼一次。
 * CommodityBean 与 AreaSku 两种商品模型各有一组方法，规则相同。
 */
public class TagUtils {

    // ImageSpan 覆盖的占位字符
    private static final String PLACEHOLDER = "1";
    // 下方标签之间的默认分隔
    private static final String DEFAULT_SEPARATOR = " | ";

    /**
     * Maps owner to a map from "reservable|spuName" to the built name. WeakHashMap holds owners
     * weakly, so an owner nothing else references can be dropped with all its names. Every access
     * is inside synchronized (SPU_NAME_CACHE) because WeakHashMap itself is not synchronized.
     */
    private static final Map<Object, Map<String, CharSequence>> SPU_NAME_CACHE = new WeakHashMap<>();

    private TagUtils() {
    }

    /**
     * 把标签连成一行写入 textView，separator 为空时用 " | " 分隔；builder 中留下拼好的文字。
     * hideIfEmpty 为 true 时没有标签则隐藏 textView，有标签时显示
     */
    public static void setTag(Object owner, List<String> tags, StringBuilder builder, TextView textView,
                              String separator, boolean hideIfEmpty) {
        // A null or empty separator falls back to DEFAULT_SEPARATOR. For example, tags ["a", "",
        // "b"] with separator null give "a | b".
        String sep = TextUtils.isEmpty(separator) ? DEFAULT_SEPARATOR : separator;
        // builder belongs to the caller and is cleared first, so on return it holds only this
        // call's text.
        builder.setLength(0);
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                // The separator goes only between kept tags and never before the first, so skipped
                // null or empty tags leave no doubled separators.
                if (builder.length() > 0) {
                    builder.append(sep);
                }
                builder.append(tag);
            }
        }
        // With tags null or all empty the view gets an empty text; when hideIfEmpty is false its
        // visibility is left as it was.
        textView.setText(builder.toString());
        if (hideIfEmpty) {
            textView.setVisibility(builder.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 图片角标：显示第一个促销的特价标签文字，没有促销或标记未知时隐藏
     */
    public static void setSingleImageTag(Object owner, CommodityBean bean, TextView imageTag) {
        List<SpecBean> promotionList = bean.getPromotionList();
        // Only the first promotion decides the badge. A null or empty list gives a null flag,
        // which showPriceFlagTag turns into a hidden view.
        String flag = promotionList == null || promotionList.isEmpty() ? null : promotionList.get(0).getSkuPriceFlag();
        showPriceFlagTag(flag, imageTag);
    }

    public static void setSingleImageTag(Object owner, AreaSku bean, TextView imageTag) {
        List<Promotion> promotionList = bean.getPromotionList();
        // Same rule as the CommodityBean overload, but an AreaSku promotion carries its flag in
        // getSkuPriceFlag2.
        String flag = promotionList == null || promotionList.isEmpty() ? null : promotionList.get(0).getSkuPriceFlag2();
        showPriceFlagTag(flag, imageTag);
    }

    /**
     * 列表中的商品名：可预订时加"预订"标签图 + spuName，按 owner 缓存
     */
    public static void setTagSpuName(Object owner, CommodityBean bean, String spuName, TextView textView) {
        setCachedSpuName(owner, isReservable(bean.getIsReserve(), bean.getStockAllQuantity()), spuName, textView);
    }

    public static void setTagSpuName(Object owner, AreaSku bean, String spuName, TextView textView) {
        // AreaSku exposes the reserve flag through isReserve() instead of getIsReserve(); the rest
        // matches the CommodityBean overload.
        setCachedSpuName(owner, isReservable(bean.isReserve(), bean.getStockAllQuantity()), spuName, textView);
    }

    /**
     * 商品详情的商品名：同 setTagSpuName，但每次重新拼，不缓存
     */
    public static void setTagSpuNameNoCache(Object owner, CommodityBean bean, String spuName, TextView textView) {
        // Built with the TextView's own context and set directly. Each call makes a new builder,
        // and nothing goes into SPU_NAME_CACHE.
        textView.setText(buildSpuName(textView.getContext(),
                isReservable(bean.getIsReserve(), bean.getStockAllQuantity()), spuName));
    }

    /**
     * 规格弹窗的商品名：用给定的 context 拼，不缓存
     */
    public static void setTagSpuNameSpec(Object owner, CommodityBean bean, String spuName, TextView textView, Context context) {
        // Same as setTagSpuNameNoCache, except the ImageSpan is created from the passed context
        // instead of the view's.
        textView.setText(buildSpuName(context,
                isReservable(bean.getIsReserve(), bean.getStockAllQuantity()), spuName));
    }

    /**
     * 合并评价标签：allTags 的每个标签按顺序列出，出现在 selectedTags 中的为选中；
     * selectedTags 中不在 allTags 里的标签追加在后面，也为选中。两者都是逗号分隔
     */
    public static List<ReviewTagLayout.TagItem> mergeTags(String allTags, String selectedTags) {
        // StringSplitUtil.split turns both comma-separated strings into lists. For example,
        // allTags "快,好" and selectedTags "好,新" give 快 unselected, 好 selected, 新 selected.
        List<String> all = StringSplitUtil.split(allTags);
        List<String> selected = StringSplitUtil.split(selectedTags);
        List<ReviewTagLayout.TagItem> items = new ArrayList<>();
        for (String tag : all) {
            // Order follows allTags, and a tag repeated there is listed as many times.
            items.add(new ReviewTagLayout.TagItem(tag, selected.contains(tag)));
        }
        for (String tag : selected) {
            if (!all.contains(tag)) {
                items.add(new ReviewTagLayout.TagItem(tag, true));
            }
        }
        return items;
    }

    private static boolean isReservable(int isReserve, int stockAllQuantity) {
        // All three must hold: the "isReserve" switch in the "bsm_sp" preferences (false when
        // absent), isReserve exactly 1, and total stock below 1. For example, switch on and
        // isReserve 1 give true with stock 0 but false with stock 1.
        return SPUtils.getInstance("bsm_sp").getBoolean("isReserve", false)
                && isReserve == 1
                && stockAllQuantity < 1;
    }

    private static void setCachedSpuName(Object owner, boolean reservable, String spuName, TextView textView) {
        // The key joins both inputs, so "true|苹果" and "false|苹果" are cached apart. A null spuName
        // becomes "null" in the key, while buildSpuName appends nothing for it.
        String key = reservable + "|" + spuName;
        CharSequence text;
        // Lookup, map creation and insert run under one lock, so two threads cannot each create an
        // owner's map and overwrite the other's.
        synchronized (SPU_NAME_CACHE) {
            Map<String, CharSequence> cache = SPU_NAME_CACHE.get(owner);
            if (cache == null) {
                cache = new HashMap<>();
                SPU_NAME_CACHE.put(owner, cache);
            }
            text = cache.get(key);
            if (text == null) {
                // The first call for a key builds with that call's TextView context; later calls
                // with the same owner and key reuse that CharSequence as is.
                text = buildSpuName(textView.getContext(), reservable, spuName);
                cache.put(key, text);
            }
        }
        // setText runs after the lock is released, so the lock covers only the map work.
        textView.setText(text);
    }

    private static CharSequence buildSpuName(Context context, boolean reservable, String spuName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The icon is appended first and spans PLACEHOLDER's single character, so the text reads
        // icon then name.
        if (reservable) {
            SpannableString icon = new SpannableString(PLACEHOLDER);
            icon.setSpan(new ImageSpan(context, R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM), 0, PLACEHOLDER.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(icon);
        }
        // A null name leaves just the icon, or an empty builder when the goods are not reservable.
        if (spuName != null) {
            builder.append(spuName);
        }
        return builder;
    }

    private static void showPriceFlagTag(String flag, TextView imageTag) {
        String text = getPriceFlagText(flag);
        if (text == null) {
            imageTag.setVisibility(View.GONE);
        } else {
            imageTag.setText(text);
            imageTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 价格标记对应的特价标签文字，未知或为空时为 null
     */
    private static String getPriceFlagText(String flag) {
        // equals is called on the constant, so a null flag matches nothing and the method returns
        // null.
        if ("item.limit.stock".equals(flag)) {
            return "限量促销";
        } else if ("item.promo.advent".equals(flag)) {
            return "临期促销";
        } else if ("item.limit".equals(flag)) {
            return "特价限购";
        } else if ("item.promo".equals(flag)) {
            return "特价";
        }
        return null;
    }
}
