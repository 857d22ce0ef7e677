/*
 * Holds a cart snapshot for one site and one shop. Items are grouped into several PromoBean lists
 * (cart items, non-promo selections, off-sale and out-of-stock entries), alongside promotion
 * selections, order-level promo rules and promo entities. It also carries the payment, discount
 * and shipping-threshold figures. No figure is computed here: changing a list does not update
 * totalPayAmt, promoAmt or famt. List getters return the stored reference itself, so changes a
 * caller makes to a returned list are seen through this bean.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable {
    private int siteId;//站点编号
    /**
     * shopId is a long while siteId is an int, so code that copies ids between them must respect
     * the wider range of shopId.
     */
    private long shopId;//门店编号
    private String deliveryType;//站点配送类型
    /**
     * The five PromoBean and PromoSelectBean list fields stay null until a setter assigns them, so
     * callers should check for null before iterating.
     */
    private List<PromoBean> cartItemList;
    private List<PromoSelectBean> promoSelectList;
    private List<PromoBean> noPromoSelectList;
    private List<PromoBean> offSellList;
    private List<PromoBean> offStockList;
    private double totalPayAmt;//总实付
    private double promoAmt;//总优惠
    private boolean freeFamFlag;//凑单免运费是否开启
    /**
     * This threshold is a String, while the other threshold and amount fields are double, so
     * comparing it with a total requires parsing it first.
     */
    private String freeFamThreshAmt;//凑单免运费门槛
    private String famPromoMsg;//凑单促销相关内容
    private String siteFamMsg;//凑单站点规则内容
    /**
     * The two site thresholds are stored separately for promo and non-promo spending, and nothing
     * in this class chooses between them or compares them with a total.
     */
    private double  siteFamPromoThreshAmt;//促销商品消费达门槛可免运费金额
    private double  siteFamNoPromoThreshAmt;//非促销商品消费达门槛可免运费金额
    private double  siteFam;//免运金额
    private double  totalSkuPayAmt;//非促销金额
    private String salesRebateMsg;//提成成因提示信息
    private double  famt;//运费金额
    private List<OrderPromoBean>  orderPromoList;//全场次数满减规则提示列表
    private List<PromoEntityBean> promoEntityList;//促销商品列表


    public void setSiteId(int siteId){
        this.siteId=siteId;
    }
    public int getSiteId(){
        return this.siteId;
    }

    public void setShopId(long shopId){
        this.shopId=shopId;
    }
    public long getShopId(){
        return this.shopId;
    }

    public void setDeliveryType(String deliveryType){
        this.deliveryType=deliveryType;
    }
    public String getDeliveryType(){
        return this.deliveryType;
    }

    public List<PromoBean> getCartItemList() {
        return cartItemList;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to the caller's list
     * show up here.
     */
    public void setCartItemList(List<PromoBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public List<PromoSelectBean> getPromoSelectList() {
        return promoSelectList;
    }

    public void setPromoSelectList(List<PromoSelectBean> promoSelectList) {
        this.promoSelectList = promoSelectList;
    }

    public List<PromoBean> getNoPromoSelectList() {
        return noPromoSelectList;
    }

    public void setNoPromoSelectList(List<PromoBean> noPromoSelectList) {
        this.noPromoSelectList = noPromoSelectList;
    }

    public List<PromoBean> getOffSellList() {
        return offSellList;
    }

    public void setOffSellList(List<PromoBean> offSellList) {
        this.offSellList = offSellList;
    }

    public List<PromoBean> getOffStockList() {
        return offStockList;
    }

    public void setOffStockList(List<PromoBean> offStockList) {
        this.offStockList = offStockList;
    }

    public void setTotalPayAmt(double totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public double getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    public double getPromoAmt() {
        return promoAmt;
    }

    public void setFreeFamFlag(boolean freeFamFlag) {
        this.freeFamFlag = freeFamFlag;
    }

    /**
     * The boolean getter uses the get prefix rather than is, so code that looks up properties by
     * name must use getFreeFamFlag.
     */
    public boolean getFreeFamFlag() {
        return freeFamFlag;
    }

    public void setFreeFamThreshAmt(String freeFamThreshAmt) {
        this.freeFamThreshAmt = freeFamThreshAmt;
    }

    public String getFreeFamThreshAmt() {
        return freeFamThreshAmt;
    }

    public void setFamPromoMsg(String famPromoMsg) {
        this.famPromoMsg = famPromoMsg;
    }

    public String getFamPromoMsg() {
        return famPromoMsg;
    }

    public void setSiteFamMsg(String siteFamMsg) {
        this.siteFamMsg = siteFamMsg;
    }

    public String getSiteFamMsg() {
        return siteFamMsg;
    }

    /**
     * The parameter is an int that is widened when stored, so setSiteFamPromoThreshAmt(99) keeps
     * 99.0. A double argument needs an explicit cast to compile.
     */
    public void setSiteFamPromoThreshAmt(int siteFamPromoThreshAmt) {
        this.siteFamPromoThreshAmt = siteFamPromoThreshAmt;
    }

    public double getSiteFamPromoThreshAmt() {
        return siteFamPromoThreshAmt;
    }

    public void setSiteFamNoPromoThreshAmt(double siteFamNoPromoThreshAmt) {
        this.siteFamNoPromoThreshAmt = siteFamNoPromoThreshAmt;
    }

    public double getSiteFamNoPromoThreshAmt() {
        return siteFamNoPromoThreshAmt;
    }

    public void setSiteFam(double siteFam) {
        this.siteFam = siteFam;
    }

    public double getSiteFam() {
        return siteFam;
    }

    public void setTotalSkuPayAmt(double totalSkuPayAmt) {
        this.totalSkuPayAmt = totalSkuPayAmt;
    }

    public double getTotalSkuPayAmt() {
        return totalSkuPayAmt;
    }

    public List<OrderPromoBean> getOrderPromoList() {
        return orderPromoList;
    }

    public void setOrderPromoList(List<OrderPromoBean> orderPromoList) {
        this.orderPromoList = orderPromoList;
    }

    public List<PromoEntityBean> getPromoEntityList() {
        return promoEntityList;
    }

    public void setPromoEntityList(List<PromoEntityBean> promoEntityList) {
        this.promoEntityList = promoEntityList;
    }

    public void setSalesRebateMsg(String salesRebateMsg){
        this.salesRebateMsg=salesRebateMsg;
    }
    public String getSalesRebateMsg(){
        return this.salesRebateMsg;
    }

    /**
     * Stores the shipping amount as given; it is not derived from siteFam or from the thresholds.
     */
    public void setFamt(double famt){
        this.famt=famt;
    }
    public double getFamt(){
        return this.famt;
    }

}
