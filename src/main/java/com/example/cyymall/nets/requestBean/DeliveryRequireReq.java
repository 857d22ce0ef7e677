/*
 * Serializable request body that sets a shop's delivery guide text and delivery position; each
 * field has a plain getter and setter with no checks.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Delivery guide and position of a shop.
 */
public class DeliveryRequireReq implements Serializable {

    /**
     * Shop id is a primitive int, so it reads as 0 when never set.
     */
    private int id;
    /**
     * Latitude and longitude are held as strings, so no numeric range is enforced here, and both
     * stay null until set.
     */
    private String deliveryLatitude;
    private String deliveryLongitude;
    private String deliverGuide;
    private String checkTMSOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public String getCheckTMSOrder() {
        return checkTMSOrder;
    }

    public void setCheckTMSOrder(String checkTMSOrder) {
        this.checkTMSOrder = checkTMSOrder;
    }
}
