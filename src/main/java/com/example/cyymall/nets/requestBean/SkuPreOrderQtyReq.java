/*
 * Java-serializable request pairing a site id with a sku code. The id defaults to 0 and the code
 * to null until they are set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class SkuPreOrderQtyReq implements Serializable {

    /**
     * siteId : 0
     * skuCode : string
     */

    private int siteId;
    private String skuCode;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
