/*
 * Splits a comma-separated string into trimmed, non-empty items.
 */
package com.example.cyymall.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 逗号分隔字符串拆分工具类（评价图片/视频地址、评价标签）
 */
public class StringSplitUtil {

    private StringSplitUtil() {
    }

    /**
     * 按英文逗号拆分，去掉首尾空白并跳过空项；null 或空串返回空列表。
     * 例如 "a.jpg, b.jpg,," 得到 [a.jpg, b.jpg]
     */
    public static List<String> split(String str) {
        List<String> result = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        // String.split drops only trailing empty parts. The isEmpty check below also skips inner
        // ones and spaces-only parts, so " , a" gives [a].
        for (String part : str.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                result.add(item);
            }
        }
        return result;
    }
}
