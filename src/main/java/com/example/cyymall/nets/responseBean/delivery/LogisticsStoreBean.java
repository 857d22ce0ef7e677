/*
 * Holds one goods line of a logistics record (quantity, unit, name, image, order and goods
 * numbers, tags, sold count and spec) as a serializable data holder. Only getSkuUnit substitutes a
 * value for null; the other string getters return null when unset, and the int counts read 0.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;

public class LogisticsStoreBean implements Serializable {
    private String id;
    /**货物数量**/
    private int skuQty;
    /**货物单位**/
    private String skuUnit;
    /**货物名称**/
    private String skuName;
    /**货物图片**/
    private String imgUrl;
    /**订单编号**/
    private String sourceSubtradeNo;
    /**商品编号**/
    private String tradeGoodsNo;
    /**货物标签**/
    private String goodsTags;
    /**已售数量**/
    private int sellCount;
    /**商品规格（规格值字段）**/
    private String unit;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuUnit() {
        // Returns an empty string for a missing unit, so text built as skuQty plus unit reads "3"
        // rather than "3null" when skuQty is 3 and no unit was set.
        if (skuUnit == null) {
            return "";
        }
        return skuUnit;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setSourceSubtradeNo(String sourceSubtradeNo) {
        this.sourceSubtradeNo = sourceSubtradeNo;
    }

    public String getSourceSubtradeNo() {
        return sourceSubtradeNo;
    }

    public void setTradeGoodsNo(String tradeGoodsNo) {
        this.tradeGoodsNo = tradeGoodsNo;
    }

    public String getTradeGoodsNo() {
        return tradeGoodsNo;
    }

    public void setGoodsTags(String goodsTags) {
        this.goodsTags = goodsTags;
    }

    public String getGoodsTags() {
        return goodsTags;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the spec value described on the field, which is separate from skuUnit and has no
     * null substitute.
     */
    public String getUnit() {
        return unit;
    }


}
