/*
 * Serializable request body changing a refund named by string id: its reason, its remark and an
 * image string, each a plain getter and setter pair.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Refund change.
 */
public class RefundUpdateReq implements Serializable {

    /**
     * The image is held as one string, not a list, so only a single value can be carried.
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private String id;
    private String refundReason;
    private String refundRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }
}
