/*
 * Stand-in for UpdateAppUtils' listener.UpdateDownloadListener (teprinciple UpdateAppUtils, not
 * served by any registry here), written from DownLoadUtils: the steps of an update download.
 */
package listener;

public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
