/*
 * Stand-in for com.uyumao.nns.proguard.q (an obfuscated class of an outside SDK, not served by
 * any registry here; the name is kept and nothing of it is decoded), written from its only caller,
 * com.uyumao.nns.zmd.ZmdManager, which passes q.c() on to p.a(..). There is nothing to give.
 */
package com.uyumao.nns.proguard;

public class q {

    private q() {
    }

    public static Object c() {
        return null;
    }
}
