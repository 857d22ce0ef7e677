/*
 * Converts a "yyyy-MM-dd HH:mm:ss" string to its "yyyy-MM-dd" date part, and returns an empty
 * string when parsing fails.
 */
package com.example.cyymall.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(String datetimeStr) {
        // 设置默认返回值
        String dateStr = "";

        // 定义输入和输出的日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // New formatters are created on each call, so no SimpleDateFormat (which is not
        // thread-safe) is shared between callers. Both use the default locale.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            // 将输入的日期字符串解析为Date对象
            Date date = inputFormat.parse(datetimeStr);
            if (date != null) {
                // 将Date对象格式化为输出格式的字符串
                dateStr = outputFormat.format(date);
            }
        } catch (ParseException e) {
            // 捕获解析异常
            e.printStackTrace();
        }

        // 返回格式化后的日期字符串或默认值
        return dateStr;
    }
}
