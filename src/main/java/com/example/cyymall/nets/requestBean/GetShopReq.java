/*
 * Serializable query for one page of shops, filtered by shop name and by the province, city and
 * area of the delivery address; every field is a plain getter and setter pair.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of the member's shops, filtered by name and delivery area.
 */
public class GetShopReq implements Serializable {

    private String shopName;
    /**
     * Page number and size are primitive ints that read as 0 when unset; nothing here keeps them
     * positive.
     */
    private int pageNum;
    private int pageSize;
    /**
     * The three address parts are independent strings; nothing here checks that the city lies in
     * the province or the area in the city.
     */
    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String deliveryAddressArea;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }
}
