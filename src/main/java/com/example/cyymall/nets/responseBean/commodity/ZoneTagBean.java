/*
 * Describes one tag within a zone: its numeric id, the owning zoneId, a code, a key, a display
 * name, a status kept as a String and a sort number. isSelect is a mutable flag kept next to this
 * data, read by isSelect() and written by setSelect(). The int and boolean fields default to 0 and
 * false when never set, so an unset id cannot be told apart from a real 0.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

public class ZoneTagBean implements Serializable {
    private int id;
    private String status;
    private String zoneTagCode;
    private String zoneTagName;
    private String zoneKey;
    private int zoneId;
    /**
     * Stored as given; nothing in this class orders tags by it.
     */
    private int zoneTagSort;
    /**
     * Starts false on each new object; setSelect changes it only on this instance.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZoneTagCode() {
        return zoneTagCode;
    }

    public void setZoneTagCode(String zoneTagCode) {
        this.zoneTagCode = zoneTagCode;
    }

    public String getZoneTagName() {
        return zoneTagName;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }

    public String getZoneKey() {
        return zoneKey;
    }

    public void setZoneKey(String zoneKey) {
        this.zoneKey = zoneKey;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public int getZoneTagSort() {
        return zoneTagSort;
    }

    public void setZoneTagSort(int zoneTagSort) {
        this.zoneTagSort = zoneTagSort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
