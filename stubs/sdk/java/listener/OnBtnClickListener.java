/*
 * Stand-in for UpdateAppUtils' listener.OnBtnClickListener (teprinciple UpdateAppUtils, not served
 * by any registry here), written from DownLoadUtils: a button of the update dialog was pressed;
 * true keeps the dialog open.
 */
package listener;

public interface OnBtnClickListener {

    boolean onClick();
}
