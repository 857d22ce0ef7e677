/*
 * Holds a response about shop-entry applications: a list of submitted shop records plus two
 * Boolean switches. Each field is bound to a JSON key through Gson's @SerializedName. The nested
 * ShopSubmitList carries one application's contact, address, logo and review fields, all as plain
 * Strings. The outer and nested classes both implement Serializable, so the whole object can be
 * passed or stored as one unit only while every element type stays Serializable.
 */
package com.example.cyymall.nets.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopSubmitData implements Serializable {

    /**
     * Gson binds the key named in the annotation, so the Java field can be renamed freely but the
     * annotation string must keep matching the server key. A missing key leaves this list null
     * rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("list")
    private List<ShopSubmitList> list;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    public List<ShopSubmitList> getList() {
        return list;
    }

    public void setList(List<ShopSubmitList> list) {
        this.list = list;
    }

    /**
     * 申请入驻的门店
     */

    public static class ShopSubmitList implements Serializable {

        /**
         * Every field in this record is a String, including status and time values, so any numeric
         * or date handling happens in the caller after reading this text. A key absent from the
         * response leaves its field null.
         */
        @SerializedName("contractName")
        private String contractName;
        @SerializedName("contractPhone")
        private String contractPhone;
        @SerializedName("deliveryAddressProvince")
        private String deliveryAddressProvince;
        @SerializedName("deliveryAddressCity")
        private String deliveryAddressCity;
        @SerializedName("deliveryAddressArea")
        private String deliveryAddressArea;
        @SerializedName("deliveryAddressDetail")
        private String deliveryAddressDetail;
        @SerializedName("shopLogo")
        private String shopLogo;
        @SerializedName("updateMsg")
        private String updateMsg;
        @SerializedName("verifyStatus")
        private String verifyStatus;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("verifyAt")
        private String verifyAt;
        @SerializedName("applyPhone")
        private String applyPhone;

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractPhone() {
            return contractPhone;
        }

        public void setContractPhone(String contractPhone) {
            this.contractPhone = contractPhone;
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

        public String getDeliveryAddressDetail() {
            return deliveryAddressDetail;
        }

        public void setDeliveryAddressDetail(String deliveryAddressDetail) {
            this.deliveryAddressDetail = deliveryAddressDetail;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getUpdateMsg() {
            return updateMsg;
        }

        public void setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVerifyAt() {
            return verifyAt;
        }

        public void setVerifyAt(String verifyAt) {
            this.verifyAt = verifyAt;
        }

        public String getApplyPhone() {
            return applyPhone;
        }

        public void setApplyPhone(String applyPhone) {
            this.applyPhone = applyPhone;
        }

    }

    /**
     * true审核过，false未被审核
     */
    @SerializedName("commitFlag")
    private Boolean commitFlag;

    /**
     * Boxed Boolean, so three states reach the caller: true, false, or null when the response
     * omitted the key. Writing if (getCommitFlag()) unboxes the value and throws
     * NullPointerException on null.
     */
    public Boolean getCommitFlag() {
        return commitFlag;
    }

    public void setCommitFlag(Boolean commitFlag) {
        this.commitFlag = commitFlag;
    }

    /**
     * 是否可以申请
     */
    @SerializedName("flag")
    private Boolean flag;

    /**
     * Follows the same three-state rule as commitFlag. Writing Boolean.TRUE.equals(getFlag())
     * treats a missing key as false without unboxing.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

}
