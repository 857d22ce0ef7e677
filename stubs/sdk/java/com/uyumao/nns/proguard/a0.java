/*
 * Stand-in for com.uyumao.nns.proguard.a0 (an obfuscated class of an outside SDK, not served by
 * any registry here; the name is kept as the caller spells it and nothing of it is decoded),
 * written from its only caller, com.uyumao.nns.zmd.ZmdManager:
 * a(String) answers whether a class of that name is present (null when it is not), c(Context) and
 * c(String) take the context and app key, e() gives back the context, a() and b() switch off
 * collections that this stand-in never makes.
 */
package com.uyumao.nns.proguard;

import android.content.Context;

public class a0 {

    private static Context context;

    private a0() {
    }

    /** The class of that name, or null when it is not on the class path. */
    public static Object a(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c(Context appContext) {
        context = appContext;
    }

    public static void c(String appKey) {
    }

    public static Object e() {
        return context;
    }
}
