/*
 * Serializable holder for one promotion's name, code, category, subtype and discount amount, each
 * stored and returned unchanged by a plain setter and getter.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class PromotionBean implements Serializable {
    /**
     * 促销名称
     */
    private String promoName;
    /**
     * 促销编号
     */
    private String promoCode;
    /**
     * 促销分类:订单级、行级、门店级
     */
    private String promoType;
    /**
     * 促销类型:优惠机、优惠劵、套装、返券
     */
    private String promoSubType;
    /**
     * 优惠金额
     */
    private double promoAmt;

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /**
     * promoType and promoSubType are free Strings; no method here limits them to the categories
     * the field comments list.
     */
    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoSubType(String promoSubType) {
        this.promoSubType = promoSubType;
    }

    public String getPromoSubType() {
        return promoSubType;
    }

    /**
     * The amount has no check on sign or NaN and defaults to 0.0.
     */
    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    public double getPromoAmt() {
        return promoAmt;
    }
}
