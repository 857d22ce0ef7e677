/* Stand-in for AMap's map marker (com.amap.api.maps.model.Marker), on the stand-in com.amap.api.maps.AMap. */
package com.amap.api.maps.model;

import java.util.List;

/**
 * remove() only drops this marker from the given list.
 */
public class Marker {
    private final List<Marker> map;
    private LatLng position;

    public Marker(List<Marker> map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        map.remove(this);
    }
}
