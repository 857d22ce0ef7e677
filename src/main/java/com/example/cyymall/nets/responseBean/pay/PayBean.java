/*
 * Serializable data holder for a checkout settlement response, carrying the cached settlement id,
 * order header, item list, coupon lists, balance and points payment options, and stock or
 * minimum-quantity check results. Each private field is reached only through a plain getter and
 * setter that store or return the value with no check, copy or computation, so no call order is
 * required. Fields never set keep Java defaults: false for flags, 0 for numbers, and null for
 * strings, objects and lists.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form depends on the exact field set. Any
 * referenced OrderHeader, OrderStoreBean or BatchBean object that is not Serializable makes
 * writing an instance throw NotSerializableException.
 */
public class PayBean implements Serializable {

    /**
     * 是否一线城市
     */
    private boolean firstCityFlag;
    /**
     * 预付金额
     */
    private double advancePayAmt;
    /**
     * 缓存id
     */
    private String preSettleId;
    /**
     * 门店配送距离限制
     */
    private int distanceLimit;

    /**
     * 订单的header信息
     */
    private OrderHeader headerVO;
    /**
     * 订单商品体信息
     */
    private List<OrderStoreBean> itemVOList;

    /**
     * 是否是新用户
     */
    private boolean newCustomerFlag;
    /**
     * 可用的优惠劵
     */
    private List<BatchBean> availableCouponList;

    /**
     * 不可用的优惠劵
     */
    private List<BatchBean> unAvailableCouponList;

    /**
     * 是否支持余额支付
     */
    private boolean balanceFlag;
    /**
     * 账户余额（元）
     */
    private double balanceAvailableAmt;
    /**
     * 是否支持积分支付
     */
    private boolean userPointFlag;
    /**
     * 账户积分（元）
     */
    private double pointAvailableAmt;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 是否满足积分支付
     */
    private boolean canPointPay;
    /**
     * 是否可以余额支付
     */
    private boolean canBalancePay;
    /**
     * 是否校验库存
     */
    private boolean validateStockFlag;

    /**
     * 库存不足商品提示信息
     */
    private PreValidateMinBuyQtyVO preValidateStockVO;

    /**
     * 有起售量的商品
     */
    private PreValidateMinBuyQtyVO preValidateMinBuyQtyVO;
    /**
     * 加入的门店
     */
    private String objectCode;
    /**
     * This String list has no doc comment and is kept apart from the BatchBean coupon lists. It
     * stays null until setSelectCouponNoList runs, so callers must check it before iterating.
     */
    private List<String> selectCouponNoList;

    /**
     * 购物车数量和最新库存对比
     */
    private boolean repeatFlag;

    /**
     * This flag uses the is- prefix, while newCustomerFlag, balanceFlag and the other flags here
     * use get-. The prefix is part of each accessor's name, so renaming one breaks its callers and
     * any name-based mapping.
     */
    public boolean isFirstCityFlag() {
        return firstCityFlag;
    }

    public void setFirstCityFlag(boolean firstCityFlag) {
        this.firstCityFlag = firstCityFlag;
    }

    /**
     * The amount is a binary double, so sums of such amounts can carry rounding; for example, 0.1
     * + 0.2 yields 0.30000000000000004.
     */
    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    public void setPreSettleId(String preSettleId) {
        this.preSettleId = preSettleId;
    }


    /**
     * Being an int, the limit cannot hold a fraction; it defaults to 0 when never set.
     */
    public int getDistanceLimit() {
        return distanceLimit;
    }

    public void setDistanceLimit(int distanceLimit) {
        this.distanceLimit = distanceLimit;
    }

    public String getPreSettleId() {
        return preSettleId;
    }

    public void setHeaderVO(OrderHeader headerVO) {
        this.headerVO = headerVO;
    }

    public OrderHeader getHeaderVO() {
        return headerVO;
    }

    /**
     * The caller's list reference itself is stored, not a copy, so later changes to that list show
     * through getItemVOList. Every list setter in this class works the same way.
     */
    public void setItemVOList(List<OrderStoreBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public List<OrderStoreBean> getItemVOList() {
        return itemVOList;
    }

    public void setNewCustomerFlag(boolean newCustomerFlag) {
        this.newCustomerFlag = newCustomerFlag;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public boolean getNewCustomerFlag() {
        return newCustomerFlag;
    }

    public List<String> getSelectCouponNoList() {
        return selectCouponNoList;
    }

    public void setSelectCouponNoList(List<String> selectCouponNoList) {
        this.selectCouponNoList = selectCouponNoList;
    }

    public void setAvailableCouponList(List<BatchBean> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    /**
     * Available and unavailable coupons are two independent lists; nothing here keeps them
     * disjoint.
     */
    public List<BatchBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setUnAvailableCouponList(List<BatchBean> unAvailableCouponList) {
        this.unAvailableCouponList = unAvailableCouponList;
    }

    public List<BatchBean> getUnAvailableCouponList() {
        return unAvailableCouponList;
    }

    public void setBalanceFlag(boolean balanceFlag) {
        this.balanceFlag = balanceFlag;
    }

    public boolean getBalanceFlag() {
        return balanceFlag;
    }

    public void setBalanceAvailableAmt(double balanceAvailableAmt) {
        this.balanceAvailableAmt = balanceAvailableAmt;
    }

    /**
     * No setter here rejects negative or NaN amounts.
     */
    public double getBalanceAvailableAmt() {
        return balanceAvailableAmt;
    }

    public void setUserPointFlag(boolean userPointFlag) {
        this.userPointFlag = userPointFlag;
    }

    public boolean getUserPointFlag() {
        return userPointFlag;
    }

    public void setPointAvailableAmt(double pointAvailableAmt) {
        this.pointAvailableAmt = pointAvailableAmt;
    }

    public double getPointAvailableAmt() {
        return pointAvailableAmt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCanPointPay(boolean canPointPay) {
        this.canPointPay = canPointPay;
    }

    /**
     * canPointPay is set independently of userPointFlag and pointAvailableAmt, and likewise
     * canBalancePay of balanceFlag; no method derives one from another.
     */
    public boolean getCanPointPay() {
        return canPointPay;
    }

    public void setCanBalancePay(boolean canBalancePay) {
        this.canBalancePay = canBalancePay;
    }

    public boolean getCanBalancePay() {
        return canBalancePay;
    }

    public void setValidateStockFlag(boolean validateStockFlag) {
        this.validateStockFlag = validateStockFlag;
    }

    public boolean getValidateStockFlag() {
        return validateStockFlag;
    }

    /**
     * The stock result and the minimum-quantity result share the PreValidateMinBuyQtyVO type and
     * each stays null until set.
     */
    public void setPreValidateStockVO(PreValidateMinBuyQtyVO preValidateStockVO) {
        this.preValidateStockVO = preValidateStockVO;
    }

    public PreValidateMinBuyQtyVO getPreValidateStockVO() {
        return preValidateStockVO;
    }

    public void setPreValidateMinBuyQtyVO(PreValidateMinBuyQtyVO preValidateMinBuyQtyVO) {
        this.preValidateMinBuyQtyVO = preValidateMinBuyQtyVO;
    }

    public PreValidateMinBuyQtyVO getPreValidateMinBuyQtyVO() {
        return preValidateMinBuyQtyVO;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public String getObjectCode() {
        return objectCode;
    }
}
