/*
 * Stand-in for danikula's com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not
 * served by any registry here), written from MyApplication and VideoActivity: built with a
 * Context, asked for the URL to play. No local proxy runs and nothing is cached: the player gets
 * the original URL.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The URL to hand to the player: the original one, as there is no proxy. */
    public String getProxyUrl(String url) {
        return url;
    }
}
