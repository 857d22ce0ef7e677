/*
 * Gson-mapped request body that groups cart additions under shared session, member, phone, shop
 * and origin fields, with each item held as an AddCarReq in skuItemList. The static factory builds
 * a batch from a single item; the rest is plain field access. No field has a default, so unset
 * values stay null.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddCarMulit {

    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("skuFrom")
    private String skuFrom;
    /**
     * Stored by reference: getSkuItemList hands back this same list, so a caller that adds to it
     * changes the request directly.
     */
    @SerializedName("skuItemList")
    private List<AddCarReq> skuItemList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<AddCarReq> getSkuItemList() {
        return skuItemList;
    }

    public void setSkuItemList(List<AddCarReq> skuItemList) {
        this.skuItemList = skuItemList;
    }

    public String getSkuFrom() {
        return skuFrom;
    }

    public void setSkuFrom(String skuFrom) {
        this.skuFrom = skuFrom;
    }

    /**
     * Leaves out phone, and prints memberId and shopId without the quotes used for sessionId and
     * skuFrom.
     */
    @Override
    public String toString() {
        return "AddCarMulit{" +
                "sessionId='" + sessionId + '\'' +
                ", memberId=" + memberId +
                ", shopId=" + shopId +
                ", skuItemList=" + skuItemList +
                ", skuFrom='" + skuFrom + '\'' +
                '}';
    }

    /**
     * Builds a one-item batch. The new list is attached before the item is added, which still
     * works because the request holds the same list reference. Only skuFrom is copied up from the
     * item. sessionId, memberId, phone and shopId stay null until the caller sets them, even when
     * the item carries its own values. A null addCarReq throws NullPointerException at getSkuFrom.
     */
    public static AddCarMulit createAddCarMulit(AddCarReq addCarReq) {
        AddCarMulit addCarMulit = new AddCarMulit();
        List<AddCarReq> addCarReqList = new ArrayList<>();
        addCarMulit.setSkuItemList(addCarReqList);
        addCarMulit.setSkuFrom(addCarReq.getSkuFrom());
        addCarReqList.add(addCarReq);
        return addCarMulit;
    }
}
