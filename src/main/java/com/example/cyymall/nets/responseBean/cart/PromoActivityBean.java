/*
 * Describes one promotion activity in the cart: its tag, code, message, subtype, whether an add-on
 * purchase applies, the add-on items, and a purchase quantity. Every field is plain state with a
 * getter and setter pair, so purchaseFlag, addPurchaseList and purchaseQty are not kept in step by
 * this class.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class PromoActivityBean implements Serializable {
    private String promoTag;
    private String promotionCode;
    /**
     * The accessors keep the same spelling as the field, getPromoMSg and setPromoMSg, so callers
     * must use that exact name.
     */
    private String promoMSg;
    private String promoSubType;
    private boolean purchaseFlag;
    /**
     * The add-on list is null until set, and its reference is stored and returned without copying.
     */
    private List<PromoBean> addPurchaseList;
    private int purchaseQty;


    public void setPromoTag(String promoTag){
        this.promoTag=promoTag;
    }
    public String getPromoTag(){
        return this.promoTag;
    }

    public void setPromotionCode(String promotionCode){
        this.promotionCode=promotionCode;
    }
    public String getPromotionCode(){
        return this.promotionCode;
    }

    public void setPromoMSg(String promoMSg){
        this.promoMSg=promoMSg;
    }
    public String getPromoMSg(){
        return this.promoMSg;
    }

    public void setPromoSubType(String promoSubType){
        this.promoSubType=promoSubType;
    }
    public String getPromoSubType(){
        return this.promoSubType;
    }

    public void setPurchaseFlag(boolean purchaseFlag){
        this.purchaseFlag=purchaseFlag;
    }
    public boolean getPurchaseFlag(){
        return this.purchaseFlag;
    }

    public void setPurchaseQty(int purchaseQty){
        this.purchaseQty=purchaseQty;
    }
    public int getPurchaseQty(){
        return this.purchaseQty;
    }

    public void setAddPurchaseList(List<PromoBean> addPurchaseList){
        this.addPurchaseList=addPurchaseList;
    }
    public List<PromoBean> getAddPurchaseList(){
        return this.addPurchaseList;
    }
}
