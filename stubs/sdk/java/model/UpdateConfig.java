/*
 * Stand-in for UpdateAppUtils' model.UpdateConfig (teprinciple UpdateAppUtils, not served by any
 * registry here), written from DownLoadUtils: the download settings it sets. The stand-in
 * UpdateAppUtils reads none of them.
 */
package model;

public class UpdateConfig {
    private boolean checkWifi;
    private boolean needCheckMd5;
    private int notifyImgRes;

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
