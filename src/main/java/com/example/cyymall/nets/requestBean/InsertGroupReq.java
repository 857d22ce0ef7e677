/*
 * Carries a group id and a raw, untyped list of SKU ids; Java serialization of it succeeds only if
 * the list and each element are themselves serializable.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

public class InsertGroupReq implements Serializable {

    private String groupId;
    private List skuIds;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List skuIds) {
        this.skuIds = skuIds;
    }
}
