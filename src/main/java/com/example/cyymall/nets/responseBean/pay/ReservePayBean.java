/*
 * Serializable data holder for a settlement response that mirrors PayBean's coupon, balance,
 * points and stock-check fields. It holds its items as a List of OrderDetailItemBean instead of
 * the OrderStoreBean list PayBean uses. It lacks PayBean's firstCityFlag, advancePayAmt,
 * distanceLimit and repeatFlag. Every accessor only assigns or returns its field, so no state is
 * shared between calls and no order is required; unset fields keep Java defaults of false, 0.0 or
 * null.
 */
package com.example.cyymall.nets.responseBean.pay;

import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form depends on the exact field set.
 * Referenced OrderHeader, OrderDetailItemBean and BatchBean objects must themselves be
 * Serializable, or writing an instance throws NotSerializableException.
 */
public class ReservePayBean implements Serializable {
    /**
     * 缓存id
     */
    private String preSettleId;

    /**
     * 订单的header信息
     */
    private OrderHeader headerVO;
    /**
     * 订单商品体信息
     */
    private List<OrderDetailItemBean> itemVOList;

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
     * This String list has no doc comment and is separate from the BatchBean coupon lists. It
     * stays null until setSelectCouponNoList is called.
     */
    private List<String> selectCouponNoList;

    public void setPreSettleId(String preSettleId) {
        this.preSettleId = preSettleId;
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
     * The list reference itself is stored, so later changes through the caller's list show through
     * getItemVOList. The other list setters in this class behave the same way.
     */
    public void setItemVOList(List<OrderDetailItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public List<OrderDetailItemBean> getItemVOList() {
        return itemVOList;
    }

    public void setNewCustomerFlag(boolean newCustomerFlag) {
        this.newCustomerFlag = newCustomerFlag;
    }

    /**
     * Every boolean getter in this class uses the get- prefix, while PayBean uses is- for some
     * flags. Code handling both classes must call the name each one defines.
     */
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

    /**
     * Any double is accepted, including negative or NaN values.
     */
    public void setBalanceAvailableAmt(double balanceAvailableAmt) {
        this.balanceAvailableAmt = balanceAvailableAmt;
    }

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
     * canPointPay is not derived from userPointFlag or pointAvailableAmt; each one is set on its
     * own.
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
     * The stock-shortfall and minimum-quantity results share the PreValidateMinBuyQtyVO type and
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
