/*
 * Groups a list of CommodityBean items under one zone tag, named by zoneTagId and zoneTagName,
 * together with a boolean isMore. It is a plain holder whose accessors only read and write fields.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

public class TagCommodityBean implements Serializable {
    /**
     * The accessors are isMore() and setMore(); the field itself keeps the name isMore, which
     * matters to anything that maps by field name.
     */
    private boolean isMore;
    private String zoneTagId;
    private String zoneTagName;
    private List<CommodityBean> searchSkuVOList;

    public String getZoneTagName() {
        return zoneTagName;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getZoneTagId() {
        return zoneTagId;
    }

    public void setZoneTagId(String zoneTagId) {
        this.zoneTagId = zoneTagId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes reach this object; it
     * stays null until set.
     */
    public List<CommodityBean> getSearchSkuVOList() {
        return searchSkuVOList;
    }

    public void setSearchSkuVOList(List<CommodityBean> searchSkuVOList) {
        this.searchSkuVOList = searchSkuVOList;
    }
}
