/*
 * Carries a longitude and latitude as strings, read only through its two getters.
 */
package com.cc.track.bean;

/**
 * A location the host app supplies through ITrack.getLocationInfo(); Packer reads its longitude
 * and latitude.
 */
public class LocationInfo {

    private String lng;
    private String lat;

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
