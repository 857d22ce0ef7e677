/*
 * Plain mutable holder for one address row. Every field has a matching getter and setter, and
 * there is no other logic.
 */
package com.example.cyymall.ui.activity.map;

/**
 * One row of the map's address list: the pinned map centre or a nearby place / search tip, with
 * its coordinates and whether it is the selected row. latLon marks the pinned centre, whose name
 * is not sent back to the caller.
 */
public class AddressBean {
    /**
     * name, region and address stay null until they are set.
     */
    private String name;
    private String region;
    private String address;
    /**
     * lat and lon are stored exactly as they are set, with no range check.
     */
    private double lat;
    private double lon;
    /**
     * select and latLon both start false, so a new row is neither the selected row nor the pinned
     * centre until a setter marks it.
     */
    private boolean select;
    private boolean latLon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isLatLon() {
        return latLon;
    }

    public void setLatLon(boolean latLon) {
        this.latLon = latLon;
    }
}
