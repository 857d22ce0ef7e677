/*
 * Shows short or long Android toasts with a custom layout, built from the application context that
 * CyyGlobalUtils supplies. Each call inflates a fresh view into a new Toast, fills in the message
 * and shows it. The level constants choose which icon, if any, goes next to the message. The
 * showVertical helpers use a second layout and always centre the toast. Only showCenter keeps
 * state: the last text and time, shared through static fields so that repeats are dropped.
 */
package com.example.cyymall.ui.custom_view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyGlobalUtils;

public class CyyIconToast {

//  静默间隔 2000ms
    private static final long INTERVAL = 2000;
//  上次显示的数据和时间
    private static String lastMessage  = "";
    private static long  lastShowTime  = 0L;


    /**
     * Level codes passed as the type argument of show and showLong; each method maps only some of
     * them to an icon.
     */
    public static final int LEVEL_SUCCESS = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_ERROR_OTHER = 4;

    public static void showSuccess(CharSequence message) {
        show(message,0, LEVEL_SUCCESS);
    }

    public static void showInfo(CharSequence message) {
        show(message,0, LEVEL_INFO);
    }

    public static void showWarn(CharSequence message) {
        show(message,0, LEVEL_WARN);
    }

    /**
     * Plain toast with no icon; a null text still shows the inflated layout with its default
     * content.
     */
    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(CyyGlobalUtils.getApplication(), text, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(CyyGlobalUtils.getApplication()).inflate(R.layout.cyy_basic_ui_toast, null));
        // The icon is hidden only when there is text; with null text the layout's icon visibility
        // is left as inflated.
        if (text != null) {
            ((TextView) toast.getView().findViewById(R.id.message)).setText(text);
            toast.getView().findViewById(R.id.ivIcon).setVisibility(View.GONE);
        }
        toast.show();
    }

    /**
     * A null message returns early and shows nothing. A gravity of 0 means centred; any other
     * gravity is applied with a 200 px vertical offset.
     */
    public static void show(CharSequence message, int gravity, int type) {
        if (message == null) {
            return;
        }
        Toast toast = Toast.makeText(CyyGlobalUtils.getApplication(), message, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(CyyGlobalUtils.getApplication()).inflate(R.layout.cyy_basic_ui_toast, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.message)).setText(message);
        }
        // Only LEVEL_SUCCESS maps to an icon here, so INFO, WARN and both ERROR levels leave icon
        // at 0 and the image view is hidden.
        int icon = 0;
        switch (type) {
            case LEVEL_SUCCESS:
                icon = R.mipmap.cyy_toast_info;
                break;
        }
        if (icon != 0) {
            ((ImageView) toast.getView().findViewById(R.id.ivIcon)).setImageResource(icon);
            ((ImageView) toast.getView().findViewById(R.id.ivIcon)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) toast.getView().findViewById(R.id.ivIcon)).setVisibility(View.GONE);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        // 未指定位置时居中显示，否则按指定位置偏移显示
        if (gravity == 0) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 200);
        }
        toast.show();
    }


    /**
     * Long-duration form of show. Here WARN and the ERROR levels get icons, while SUCCESS does
     * not.
     */
    public static void showLong(CharSequence message, int gravity, int type) {

        if (message == null) {
            return;
        }
        Toast toast = Toast.makeText(CyyGlobalUtils.getApplication(), message, Toast.LENGTH_LONG);
        toast.setView(LayoutInflater.from(CyyGlobalUtils.getApplication()).inflate(R.layout.cyy_basic_ui_toast, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.message)).setText(message);
        }
        // INFO and WARN share one icon. Any other type falls to 0, which is passed to
        // setImageResource as-is because this method never hides the image view.
        int icon;
        switch (type) {
            case LEVEL_INFO:
            case LEVEL_WARN:
               icon = R.mipmap.cyy_toast_warn;
               break;
            case LEVEL_ERROR:
                icon = R.mipmap.cyy_toast_error;
                break;
            case LEVEL_ERROR_OTHER:
                icon = R.mipmap.cyy_toast_error_other;
                break;
            default:
                icon = 0;
                break;
        }
        ((ImageView) toast.getView().findViewById(R.id.ivIcon)).setImageResource(icon);
        toast.setDuration(Toast.LENGTH_LONG);
        if (gravity == 0) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 200);
        }
        toast.show();
    }

    /**
     * Icon-only vertical toast; the null message makes show(CharSequence, int) take the icon
     * branch.
     */
    public static void showVertical(int icon) {
        show(null, icon);
    }

    public static void showVertical(CharSequence message) {
        show(message, 0);

    }

    /**
     * Uses the vertical layout. A non-null message wins and the icon is then ignored; with a null
     * message and icon 0, the layout's own content is shown.
     */
    public static void show(CharSequence message, int icon) {
        Toast toast;
        if (message != null) {
            toast = Toast.makeText(CyyGlobalUtils.getApplication(), message, Toast.LENGTH_SHORT);
        } else {
            // makeText is given the int overload here, so the icon value also goes in as a
            // resource id for the default text before the custom view replaces that view.
            toast = Toast.makeText(CyyGlobalUtils.getApplication(), icon, Toast.LENGTH_SHORT);
        }

        toast.setView(LayoutInflater.from(CyyGlobalUtils.getApplication())
                .inflate(R.layout.cyy_basic_ui_toast_vertical, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.message)).setText(message);
        } else if (icon != 0) {
            ((ImageView) toast.getView().findViewById(R.id.ivIcon)).setImageResource(icon);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Centred toast that drops a repeat of the same text within INTERVAL. For example, "Saved" at
     * t=1000 shows, "Saved" at t=2500 is dropped (1500 < 2000), and "Saved" at t=3100 shows again
     * because 2100 ≥ 2000 is measured from 1000.
     */
    public static void showCenter(CharSequence message) {
        long tempTime = System.currentTimeMillis();
        // message is dereferenced here before any null check, so it must be non-null.
        if (message.equals(lastMessage) && tempTime - lastShowTime < INTERVAL) {
            //  数据一致并且小于间隔直接返回
            return;
        }
        //  重新赋值
        lastMessage = message.toString();
        // The time is updated only on this path, so the window starts from the last toast actually
        // shown.
        lastShowTime = tempTime;
        Toast toast = Toast.makeText(CyyGlobalUtils.getApplication(), message, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(CyyGlobalUtils.getApplication()).inflate(R.layout.cyy_basic_ui_toast, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.message)).setText(message);
            toast.getView().findViewById(R.id.ivIcon).setVisibility(View.GONE);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
