/*
 * Converts 1 to 9999 into Chinese numerals by walking the digits from least to most significant
 * and prepending each nonzero digit with its place unit.
 */
package com.example.cyymall.utils;

public class NumberToChineseConverter {
    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万"};

    public static String convert(int number) {
        if (number < 1 || number > 9999) {
            // Out-of-range values come back as plain decimal text; for example, 0 gives "0".
            return "" + number; // 不处理范围之外的数字
        }
        if (number < 10) return NUMBERS[number];

        StringBuilder result = new StringBuilder();
        int unitIndex = 0;
        // Set by a zero that follows already written lower digits. Trailing zeros set nothing, so
        // 1000 gives 一千. Inner zeros set it once, so 105 gives 一百零五 and 1005 gives 一千零五.
        boolean needZero = false; // 上一位是否有零

        while (number > 0) {
            int digit = number % 10;
            if (digit != 0) {
                if (needZero) { // 判断是否需要添加“零”
                    result.insert(0, NUMBERS[0]);
                    needZero = false;
                }
                result.insert(0, NUMBERS[digit] + UNITS[unitIndex]);
            }else {
                // 如果数字中间有0，应该在前面插入表示0的中文字符
                if (result.length() > 0) {
                    needZero = true; // 标记需要添加零
                }
            }
            unitIndex++;
            number /= 10;
        }

        // 处理十位数的特殊转换规则
        if (result.toString().startsWith("一十")) {
            return result.substring(1);
        }

        return result.toString();
    }

    public static void main(String[] args) {
        System.out.println(convert(1)); // 转换为一
        System.out.println(convert(10)); // 转换为十
        System.out.println(convert(11)); // 转换为十一
        System.out.println(convert(20)); // 转换为二十
        System.out.println(convert(99)); // 转换为九十九
        System.out.println(convert(100)); // 转换为一百
        System.out.println(convert(105)); // 转换为一百零五
        System.out.println(convert(500)); // 转换为五百
        System.out.println(convert(999)); // 转换为九百九十九
        System.out.println(convert(1000)); // 转换为一千
        System.out.println(convert(1234)); // 转换为一千二百三十四
        System.out.println(convert(9999)); // 转换为九千九百九十九
    }
}
