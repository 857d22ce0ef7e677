/*
 * Stand-in for azhon's com.azhon.appupdate.manager.DownloadManager (AppUpdate library, not served
 * by any registry here), written from DownLoadUtils.downLoad(Activity, AppVersionBean):
 * new DownloadManager.Builder(activity).apkUrl(..).apkName(..).smallIcon(..).build(), then
 * download(). Nothing is downloaded or installed: download() does nothing.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;

public class DownloadManager {

    private DownloadManager() {
    }

    /** Downloads nothing: there is no update service behind this stand-in. */
    public void download() {
    }

    public static class Builder {

        public Builder(Activity activity) {
        }

        public Builder apkUrl(String apkUrl) {
            return this;
        }

        public Builder apkName(String apkName) {
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager();
        }
    }
}
