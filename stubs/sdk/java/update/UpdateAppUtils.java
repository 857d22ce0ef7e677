/*
 * Stand-in for UpdateAppUtils' update.UpdateAppUtils (the teprinciple UpdateAppUtils library, whose
 * bare packages update / model / listener DownLoadUtils imports; not served by any registry here),
 * written from DownLoadUtils.downLoad(String, Context, boolean): getInstance(), the chained
 * settings and update(). No dialog is shown and nothing is downloaded: update() does nothing, so
 * the listeners are never called.
 */
package update;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        return this;
    }

    /** Shows no update dialog and downloads nothing. */
    public void update() {
    }
}
