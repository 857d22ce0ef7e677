/*
 * Stand-in for UpdateAppUtils' model.UiConfig (teprinciple UpdateAppUtils, not served by any
 * registry here), written from DownLoadUtils: the dialog style it sets. The stand-in
 * UpdateAppUtils shows no dialog.
 */
package model;

public class UiConfig {
    private String uiType;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
