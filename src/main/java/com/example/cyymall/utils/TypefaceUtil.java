/*
 * Hands out the app's typefaces, loading each weight from assets once and keeping it in an EnumMap
 * keyed by FontType. When an asset cannot be loaded, the system face of the same weight is cached
 * in its place.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.EnumMap;
import java.util.Map;

/**
 * 字体工具类
 * 三种字重分别从 assets/fonts 加载，加载后缓存；某个字体文件不存在时用系统同字重字体代替。
 */
public class TypefaceUtil {

    public enum FontType {
        REGULAR("fonts/regular.ttf"),
        MEDIUM("fonts/medium.ttf"),
        BOLD("fonts/bold.ttf");

        private final String assetPath;

        FontType(String assetPath) {
            this.assetPath = assetPath;
        }
    }

    private static final Map<FontType, Typeface> TYPEFACE_CACHE = new EnumMap<>(FontType.class);

    private TypefaceUtil() {
    }

    /**
     * synchronized, so two threads asking for the same weight do not both load it. The asset
     * manager is taken from the application context, not the caller's.
     */
    public static synchronized Typeface getTypeface(Context context, FontType fontType) {
        Typeface typeface = TYPEFACE_CACHE.get(fontType);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontType.assetPath);
            } catch (RuntimeException e) {
                typeface = getSystemTypeface(fontType);
            }
            TYPEFACE_CACHE.put(fontType, typeface);
        }
        return typeface;
    }

    private static Typeface getSystemTypeface(FontType fontType) {
        switch (fontType) {
            case MEDIUM:
                // MEDIUM uses the system sans-serif-medium family in normal style; REGULAR falls
                // to the default case.
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case BOLD:
                return Typeface.DEFAULT_BOLD;
            default:
                return Typeface.DEFAULT;
        }
    }

    /** Regular weight, for callers that name no weight. */
    public static Typeface getTypeface(Context context) {
        return getTypeface(context, FontType.REGULAR);
    }
}
