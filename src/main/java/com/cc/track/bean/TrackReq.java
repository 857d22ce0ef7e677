/*
 * Gson-serialized request body that groups an app key, a device description and a list of track
 * points, with a text form built from all three for debugging.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackReq {
    @SerializedName("appKey")
    String appKey;
    @SerializedName("device")
    DeviceInfo device;
    @SerializedName("signs")
    List<TrackPoint> signs;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public List<TrackPoint> getSigns() {
        return signs;
    }

    public void setSigns(List<TrackPoint> signs) {
        this.signs = signs;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    @Override
    public String toString() {
        StringBuilder sign = new StringBuilder();
        String key = "appKey = "+appKey+"\n";
        // Each point's toString is appended with no separator between points, and a null signs
        // list or null device makes this method throw a NullPointerException.
        for (TrackPoint trackPoint : signs){
            sign.append(trackPoint.toString());
        }
        String signString = "signs = "+sign.toString()+"\n";
        String device = "device = "+this.device.toString()+"\n";
        return key+signString+device;
    }
}
