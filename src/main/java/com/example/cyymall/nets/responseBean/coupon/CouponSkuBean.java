/*
 * Describes the SKU scope of one coupon batch as a type string plus an optional SKU list.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * Which SKUs a coupon batch covers: type "all" for every SKU, otherwise the SKUs in skuList.
 */
public class CouponSkuBean implements Serializable {
    private String type;
    /**
     * Used only when type is not "all"; it may be null, so check it before iterating.
     */
    private List<CouponSkuCommodityBean> skuList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CouponSkuCommodityBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<CouponSkuCommodityBean> skuList) {
        this.skuList = skuList;
    }
}
