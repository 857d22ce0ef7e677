/*
 * Pins display scaling so layouts ignore the user's font-size and display-size settings. One path
 * resets font scale to 1 and sets density to the display's initial density, read from the window
 * manager by reflection. The other path forces the stable device density on SDK 33 and below.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

public class DispUtility {
    public static Resources disabledDisplayDpiChange(Resources res, Context context){
        Configuration config = res.getConfiguration();//获得设置对象
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            config.fontScale = 1; //设置默认
        }
        // When reflection fails, this gets the current densityDpi, which leaves density as it was.
        config.densityDpi = getDefaultDisplayDensity(context);  //设置dpi，此处我设置了默认值
        // Edits to the Configuration object only reach the Resources and their metrics once passed
        // back through updateConfiguration.
        res.updateConfiguration(config,res.getDisplayMetrics()); //必须要有这一句
        return res;
    }
    public static void setDefaultDisplay(Context context){
        // Only SDK 33 and below are changed; newer versions leave the resources untouched.
        if (Build.VERSION.SDK_INT <= 33) {
            Resources res = context.getResources();//获得res对象
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            if (dm.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE)// != 系统值
            {
                config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;  //设置默认dpi，最稳定的值
                res.updateConfiguration(config, dm);
            }
        }
    }
    public static int getDefaultDisplayDensity(Context context){
        Class localClass = null;
        try {
            localClass = Class.forName("android.view.WindowManagerGlobal");
            Method method = localClass.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the class passed as receiver is ignored.
            Object localObject = method.invoke(localClass);
            Method mtd = localObject.getClass().getMethod("getInitialDisplayDensity", int.class);
            mtd.setAccessible(true);
            Object iDefaultDensity = mtd.invoke(localObject, Display.DEFAULT_DISPLAY);

            return (int) iDefaultDensity;
        } catch (Exception e) {
            e.printStackTrace();
            return context.getResources().getDisplayMetrics().densityDpi;
        }
    }
}
