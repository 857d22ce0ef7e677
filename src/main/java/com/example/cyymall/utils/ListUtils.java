/*
 * Null-tolerant emptiness checks for lists: null counts as empty, so isNotEmpty(null) is false.
 */
package com.example.cyymall.utils;

import java.util.List;

/**
 * List 判空工具类，null 视为空
 */
public class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
