/*
 * Abstract provider the tracker queries for headers, identity, location and device facts; the host
 * subclasses it once and passes the instance to Track.init. Track later reads the session, user,
 * phone, shop and site from it to fill cart requests.
 */
package com.cc.track.api;

import android.app.Application;
import android.os.Handler;

import com.cc.track.bean.LocationInfo;

import java.util.Map;

/**
 * What the host app tells the tracker: request headers, the current user, shop and site, and the
 * device. The app implements it once (anonymously) and hands it to Track.init.
 * Debug logging (TLog) is off unless isDebug(true) is called; getHandler() is an optional listener
 * that receives each stored point as what 2 (none by default).
 */
public abstract class ITrack {

    private boolean debug;

    public abstract Map<String, String> getHeader();

    public abstract String getUserId();

    public abstract String getPhone();

    public abstract String getSessionId();

    public abstract String getAppKey();

    public abstract Application getApplication();

    public abstract String getAndroidVersion();

    public abstract String getBrand();

    public abstract String getNetType();

    public abstract String getCityId();

    public abstract String getShopId();

    public abstract String getSiteId();

    public abstract String getAppVersion();

    /**
     * Null makes Packer fall back to the device's last known location.
     */
    public abstract LocationInfo getLocationInfo();

    public boolean isDebug() {
        return debug;
    }

    /**
     * Setter overload sharing the getter's name; it only stores the flag that isDebug() returns.
     */
    public void isDebug(boolean debug) {
        this.debug = debug;
    }

    public Handler getHandler() {
        return null;
    }
}
