package com.cc.track.bean;

/**
 * A location the host app supplies through ITrack.getLocationInfo(); Packer reads its longitude.
 */
public class LocationInfo {

    private String lng;

    public String getLng() {
        return lng;
    }
}
