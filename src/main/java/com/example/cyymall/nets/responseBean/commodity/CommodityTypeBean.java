/*
 * Row model for a multi-type list: getItemType, required by the adapter library's MultiItemEntity,
 * reports which row kind this object is, and setItemType sets it to ITEM_TYPE_TITLE,
 * ITEM_TYPE_DATA or ITEM_TYPE_MORE. Alongside the type it can carry a wrapped CommodityBean, a
 * zone tag id and name, and sort choices. Nothing links or checks these fields, and each setter
 * stores its value as given.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CommodityTypeBean  implements Serializable, MultiItemEntity{

    private CommodityBean commodityBean;

    public CommodityBean getCommodityBean() {
        return commodityBean;
    }

    public void setCommodityBean(CommodityBean commodityBean) {
        this.commodityBean = commodityBean;
    }

    public String getZoneTagName() {
        return zoneTagName;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }

    private String zoneTagName;


    public String getZoneTagId() {
        return zoneTagId;
    }

    public void setZoneTagId(String zoneTagId) {
        this.zoneTagId = zoneTagId;
    }

    private String zoneTagId;

    //标签
    public static final int ITEM_TYPE_TITLE = 1;
    //普通商品
    public static final int ITEM_TYPE_DATA = 2;
    //更多
    public static final int ITEM_TYPE_MORE = 3;

    /**
     * Returns 0 if setItemType was never called, a value equal to none of the three constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    public boolean isHasSort() {
        return hasSort;
    }

    public void setHasSort(boolean hasSort) {
        this.hasSort = hasSort;
    }

    //点击的是否 商品分类（即商品列表的筛选项）
    private boolean hasSort;

    //商品列表条件筛选
    private String sortName;

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortPriceType() {
        return sortPriceType;
    }

    public void setSortPriceType(String sortPriceType) {
        this.sortPriceType = sortPriceType;
    }

    public String getSortSaleType() {
        return sortSaleType;
    }

    public void setSortSaleType(String sortSaleType) {
        this.sortSaleType = sortSaleType;
    }

    /**
     * Free-form Strings; this class defines no allowed values for the price and sales sort
     * choices.
     */
    private String sortPriceType;
    private String sortSaleType;


}
