/*
 * Stand-in for UpdateAppUtils' listener.Md5CheckResultListener (teprinciple UpdateAppUtils, not
 * served by any registry here), written from DownLoadUtils: the result of the file's MD5 check.
 */
package listener;

public interface Md5CheckResultListener {

    void onResult(boolean result);
}
