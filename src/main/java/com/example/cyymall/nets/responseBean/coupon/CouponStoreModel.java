/*
 * Describes which stores, suppliers, categories and goods a coupon batch applies to or excludes,
 * as a serializable data holder. The type code picks the scope rule, listed in the comment on the
 * field. All include and exclude lists are stored as plain strings except the store list, which
 * holds CouponSiteBean objects.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponStoreModel implements Serializable {
//    类型 1 全料 2 按商品分类 3 按商品 4 惠农供应商 5 指定供应商 6 指定门店 7 排除门店 8 按品牌
    private String type;
    /** 适用商品分类*/
    private String categoryList;
    /** 排除商品分类*/
    private String excludeCategoryList;
    /** 适用商品*/
    private String skuList;
    /** 排除商品*/
    private String excludeSkuList;
    /** 适用供应商*/
    private String tenantList;
    /** 排除供应商*/
    private String excludeTenantList;
    /** 门店列表*/
    private List<CouponSiteBean> storeList;
    /** 排除门店*/
    private String excludeStoreList;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Type is a string code, so compare with "6", not 6; the accessors do not check it against the
     * listed range 1 to 8.
     */
    public String getType() {
        return type;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
    }

    public String getCategoryList() {
        return categoryList;
    }

    public void setExcludeCategoryList(String excludeCategoryList) {
        this.excludeCategoryList = excludeCategoryList;
    }

    public String getExcludeCategoryList() {
        return excludeCategoryList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public String getSkuList() {
        return skuList;
    }

    public void setExcludeSkuList(String excludeSkuList) {
        this.excludeSkuList = excludeSkuList;
    }

    public String getExcludeSkuList() {
        return excludeSkuList;
    }

    public void setTenantList(String tenantList) {
        this.tenantList = tenantList;
    }

    public String getTenantList() {
        return tenantList;
    }

    public void setExcludeTenantList(String excludeTenantList) {
        this.excludeTenantList = excludeTenantList;
    }

    public String getExcludeTenantList() {
        return excludeTenantList;
    }

    public void setStoreList(List<CouponSiteBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Returns the same list object held by the bean, so adding or removing entries through it
     * changes this model; null until setStoreList runs.
     */
    public List<CouponSiteBean> getStoreList() {
        return storeList;
    }

    public void setExcludeStoreList(String excludeStoreList) {
        this.excludeStoreList = excludeStoreList;
    }

    /**
     * Unlike storeList this exclusion is one string, so any splitting into individual stores
     * happens outside this class.
     */
    public String getExcludeStoreList() {
        return excludeStoreList;
    }
}
