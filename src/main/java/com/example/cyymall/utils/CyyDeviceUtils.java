/*
 * Static readers of device and app facts, returned as strings for tracking parameters. The OS
 * release and model come from Build, the device id is left wholly to DeviceIdManager, and the
 * version name comes through CyyActivityUtil. The network type is derived from the transports of
 * the active network.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

/**
 * 设备信息工具类（埋点公共参数）
 */
public class CyyDeviceUtils {

    private CyyDeviceUtils() {
    }

    /**
     * 系统版本，如 "13"
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getMobileType() {
        return Build.MODEL;
    }

    /**
     * 设备标识。应用不申请电话权限，读不到 IMEI，这里用 DeviceIdManager 生成的设备唯一 ID
     */
    public static String getMobileIMEI(Context context) {
        return DeviceIdManager.getDeviceUniqueId(context);
    }

    /**
     * 应用版本名，取不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = CyyActivityUtil.getPackageManager(context);
        // A null PackageInfo and a null versionName both give "", so callers never get null.
        return packageInfo != null && packageInfo.versionName != null ? packageInfo.versionName : "";
    }

    /**
     * 当前网络类型："WIFI"、"MOBILE"、"ETHERNET"，无网络为 "NONE"，其他为 "OTHER"
     */
    public static String getCurrentNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "NONE";
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        // No active network, or no capabilities for it, gives "NONE", the same as a missing
        // service.
        if (capabilities == null) {
            return "NONE";
        }
        // The order of checks matters: a network that reports both Wi-Fi and cellular transports
        // comes back as "WIFI".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }
}
