package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * Serializable with only primitive and String fields, so Java serialization needs nothing from
 * other types; with no declared serialVersionUID, any field change alters the computed id.
 */
public class RefundItemBean implements Serializable {
    private String id;
    private int rowNum;
    private String orderId;
    /**
     * parentItemId and rootItemId are plain strings; nothing checks that they name an existing
     * item or that following parents reaches the root.
     */
    private String parentItemId;
    private String rootItemId;
    private String supplierCode;
    private String supplierName;
    /**
     * Stored as given and applied to no amount here, so whether it is a fraction or a percent
     * depends only on the data that sets it.
     */
    private double allocRate;
    private String deliveryType;
    private String skuCode;
    private String spuCode;
    private String skuName;
    private String skuNameKw;
    //销售单位
    private String skuSaleUnit;
    private String skuSpecName;
    private int skuSpecNum;
    private String skuUnit;
    //是否为赠品
    private String itemGoodFlag;
    //1搭配购商品 2新人大礼包 3组合商品 4普通商品 5买赠商品 6小规格商品 7网点提货商品 99虚拟商品
    private int itemGoodType;
    /**
     * Quantities are split by type: skuQty, skuSpecNum and actualQty are ints that default to 0,
     * while limitQty, shopLimitQty, stockQty and maxSkuQty are strings that must be parsed and may
     * be null.
     */
    private int skuQty;
    /**
     * listPrice and salePrice are doubles: a line total such as 3 * 19.9 computes to
     * 59.699999999999996, so showing such values as two-decimal money depends on rounding.
     */
    private double listPrice;

    private double salePrice;
    //商品金额（吊牌价小计金额）
    private double plpSubAmt;
    //商品明细实际售价（实行价）
    private double pspSubAmt;
    //商品详情实际售价（拆分后实行价）
    private double fSubAmt;
    //规格减退款金额
    private double specRefundSubAmt;

    //商品金额（活动分摊后的金额）
    private double pPromoSubAmt;
    //商品明细总金额（均摊优惠券优惠金额）
    private double fPromoSubAmt;
    //结算金额
    private double pPaySubAmt;
    //商品明细结算金额
    private double fPaySubAmt;
    //已付款金额
    private double pPaidSubAmt;
    private double fPaidSubAmt;
    /**
     * A String kept next to the double fPaidSubAmt; the two are set separately and nothing here
     * keeps them in agreement. The same holds for fBalanceSubAmtAppend and fPointSubAmtAppend.
     */
    private String fPaidSubAmtAppend;

    /**
     * Timestamps are held as strings with no parsing, so their format is whatever the data
     * carries, and ordering them as text only works if that format sorts character by character.
     */
    private String createTime;
    private String updateTime;
    //促销信息
    //营销编码 秒杀为同一商品一个活动id
    private String bundlePromotionCode;
    //限购数量
    private String limitQty;
    //限购数量1: sku限购 2: 收货地限购 4: 用户限购
    private String limitShowQty;
    //收货地限购数量
    private String shopLimitQty;

    //商品类别
    private String categoryCode;
    /**
     * Stored apart from categoryCode and categoryName; nothing here derives one from another.
     */
    private String firstCategoryCode;
    private String categoryName;

    //商品详情摊余总额
    private double pBalanceSubAmt;
    //商品明细总摊余金额
    private double fBalanceSubAmt;
    private String fBalanceSubAmtAppend;
    //商品金额（积分分摊优惠）
    private double pPointSubAmt;
    //商品金额（销售积分规则优惠）
    private double fPointSubAmt;
    private String fPointSubAmtAppend;
    private String imgUrl;
    //前台详情使用实时库存
    private String stockQty;
    //剩余限购数
    private String maxSkuQty;
    //可以购买已经超过最大可购买
    private boolean canBuyFlag;
    //兑换价格
    private String exchangePrice;
    //加入开据购物车的时间
    private String addTime;
    //排序从小到大 默认0
    private int prioritySort;
    //单品售价 小规格
    private String miniUnitPrice;
    //商品详情活动分摊总金额-优惠券（必传）
    private double pAfterSubPromoAmt;
    //商品详情摊余总额（分摊后商品优惠后的金额）
    private double balanceSubAmt;
    //商品明细总分摊金额（优惠券分摊后金额）（必传）
    private double fAfterPromoSubAmt;
    //优惠券优惠金额总和
    private double afterPromoSubAmt;
    //商品金额（积分分摊优惠）
    private double pointSubAmt;
    //商品实付金额
    private double paidSubAmt;
    //商品结算金额
    private double paySubAmt;
    //实际发货数
    private int actualQty;

    public void setId(String id) {this.id = id;}
    public String getId() {return id;}
    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }
    public int getRowNum() {
        return rowNum;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }
    public String getParentItemId() {
        return parentItemId;
    }
    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }
    public String getRootItemId() {
        return rootItemId;
    }
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
    public String getSupplierCode() {
        return supplierCode;
    }
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    public String getSupplierName() {
        return supplierName;
    }
    public void setAllocRate(double allocRate) {
        this.allocRate = allocRate;
    }
    public double getAllocRate() {
        return allocRate;
    }
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }
    public String getDeliveryType() {
        return deliveryType;
    }
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
    public String getSkuCode() {
        return skuCode;
    }
    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }
    public String getSpuCode() {
        return spuCode;
    }
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
    public String getSkuName() {
        return skuName;
    }
    public void setSkuNameKw(String skuNameKw) {
        this.skuNameKw = skuNameKw;
    }
    public String getSkuNameKw() {
        return skuNameKw;
    }
    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }
    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }
    public String getSkuSpecName() {
        return skuSpecName;
    }
    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }
    public int getSkuSpecNum() {
        return skuSpecNum;
    }
    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }
    public String getSkuUnit() {
        return skuUnit;
    }
    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }
    public String getItemGoodFlag() {
        return itemGoodFlag;
    }
    /**
     * An item whose type was never set returns 0, which is none of the codes listed on the field
     * (1 to 7 and 99), so it falls through any branch that matches only those codes.
     */
    public void setItemGoodType(int itemGoodType) {
        this.itemGoodType = itemGoodType;
    }
    public int getItemGoodType() {
        return itemGoodType;
    }
    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }
    public int getSkuQty() {
        return skuQty;
    }
    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }
    public double getListPrice() {
        return listPrice;
    }
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }
    public double getSalePrice() {
        return salePrice;
    }
    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }
    public double getPlpSubAmt() {
        return plpSubAmt;
    }
    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }
    public double getPspSubAmt() {
        return pspSubAmt;
    }
    /**
     * Under the JavaBeans naming rule, the property read from getFSubAmt and setFSubAmt is
     * FSubAmt, because a name whose first two letters are capitals keeps its case. The same holds
     * for every accessor pair of a field starting with one lowercase letter and a capital, such as
     * pPromoSubAmt. A mapper that works through accessors therefore sees these names, not the
     * field names.
     */
    public void setFSubAmt(double fSubAmt) {
        this.fSubAmt = fSubAmt;
    }
    public double getFSubAmt() {
        return fSubAmt;
    }
    public void setSpecRefundSubAmt(double specRefundSubAmt) {
        this.specRefundSubAmt = specRefundSubAmt;
    }
    public double getSpecRefundSubAmt() {
        return specRefundSubAmt;
    }
    public void setPPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }
    public double getPPromoSubAmt() {
        return pPromoSubAmt;
    }
    public void setFPromoSubAmt(double fPromoSubAmt) {
        this.fPromoSubAmt = fPromoSubAmt;
    }
    public double getFPromoSubAmt() {
        return fPromoSubAmt;
    }
    public void setPPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }
    public double getPPaySubAmt() {
        return pPaySubAmt;
    }
    public void setFPaySubAmt(double fPaySubAmt) {
        this.fPaySubAmt = fPaySubAmt;
    }
    public double getFPaySubAmt() {
        return fPaySubAmt;
    }
    public void setPPaidSubAmt(double pPaidSubAmt) {
        this.pPaidSubAmt = pPaidSubAmt;
    }
    public double getPPaidSubAmt() {
        return pPaidSubAmt;
    }
    public void setFPaidSubAmt(double fPaidSubAmt) {
        this.fPaidSubAmt = fPaidSubAmt;
    }
    public double getFPaidSubAmt() {
        return fPaidSubAmt;
    }
    public void setFPaidSubAmtAppend(String fPaidSubAmtAppend) {
        this.fPaidSubAmtAppend = fPaidSubAmtAppend;
    }
    public String getFPaidSubAmtAppend() {
        return fPaidSubAmtAppend;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }
    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }
    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }
    public String getLimitQty() {
        return limitQty;
    }
    /**
     * Stored as a string, so the codes listed on the field are compared as text; for example, "1"
     * and "01" differ.
     */
    public void setLimitShowQty(String limitShowQty) {
        this.limitShowQty = limitShowQty;
    }
    public String getLimitShowQty() {
        return limitShowQty;
    }
    public void setShopLimitQty(String shopLimitQty) {
        this.shopLimitQty = shopLimitQty;
    }
    public String getShopLimitQty() {
        return shopLimitQty;
    }
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    public String getCategoryCode() {
        return categoryCode;
    }
    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }
    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public String getCategoryName() {
        return categoryName;
    }
    /**
     * Several amount families appear more than once, with a p or f prefix and without:
     * pBalanceSubAmt, fBalanceSubAmt and balanceSubAmt, and pPointSubAmt, fPointSubAmt and
     * pointSubAmt. Each is its own field with its own accessors, so setting one never updates the
     * others.
     */
    public void setPBalanceSubAmt(double pBalanceSubAmt) {
        this.pBalanceSubAmt = pBalanceSubAmt;
    }
    public double getPBalanceSubAmt() {
        return pBalanceSubAmt;
    }
    public void setFBalanceSubAmt(double fBalanceSubAmt) {
        this.fBalanceSubAmt = fBalanceSubAmt;
    }
    public double getFBalanceSubAmt() {
        return fBalanceSubAmt;
    }
    public void setFBalanceSubAmtAppend(String fBalanceSubAmtAppend) {
        this.fBalanceSubAmtAppend = fBalanceSubAmtAppend;
    }
    public String getFBalanceSubAmtAppend() {
        return fBalanceSubAmtAppend;
    }
    public void setPPointSubAmt(double pPointSubAmt) {
        this.pPointSubAmt = pPointSubAmt;
    }
    public double getPPointSubAmt() {
        return pPointSubAmt;
    }
    public void setFPointSubAmt(double fPointSubAmt) {
        this.fPointSubAmt = fPointSubAmt;
    }
    public double getFPointSubAmt() {
        return fPointSubAmt;
    }
    public void setFPointSubAmtAppend(String fPointSubAmtAppend) {
        this.fPointSubAmtAppend = fPointSubAmtAppend;
    }
    public String getFPointSubAmtAppend() {
        return fPointSubAmtAppend;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }
    public void setStockQty(String stockQty) {
        this.stockQty = stockQty;
    }
    public String getStockQty() {
        return stockQty;
    }
    /**
     * maxSkuQty and canBuyFlag are set separately; nothing here derives the flag from the
     * remaining count.
     */
    public void setMaxSkuQty(String maxSkuQty) {
        this.maxSkuQty = maxSkuQty;
    }
    public String getMaxSkuQty() {
        return maxSkuQty;
    }
    public void setCanBuyFlag(boolean canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }
    /**
     * Read through getCanBuyFlag rather than isCanBuyFlag; JavaBeans accepts either for a boolean.
     * An unset flag reads as false.
     */
    public boolean getCanBuyFlag() {
        return canBuyFlag;
    }
    /**
     * exchangePrice and miniUnitPrice are strings, while listPrice and salePrice are doubles, so
     * mixing them in arithmetic needs parsing and a null check first.
     */
    public void setExchangePrice(String exchangePrice) {
        this.exchangePrice = exchangePrice;
    }
    public String getExchangePrice() {
        return exchangePrice;
    }
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime() {
        return addTime;
    }
    /**
     * The int default of 0 matches the default of 0 stated on the field, so an item with no
     * priority set sorts as 0. In small-to-large order, negative values come before it.
     */
    public void setPrioritySort(int prioritySort) {
        this.prioritySort = prioritySort;
    }
    public int getPrioritySort() {
        return prioritySort;
    }
    public void setMiniUnitPrice(String miniUnitPrice) {
        this.miniUnitPrice = miniUnitPrice;
    }
    public String getMiniUnitPrice() {
        return miniUnitPrice;
    }
    /**
     * The field comments mark this and fAfterPromoSubAmt as required, yet both setters accept any
     * value and nothing here checks they were set. An absent value reads as 0.0, the same as a
     * real zero.
     */
    public void setPAfterSubPromoAmt(double pAfterSubPromoAmt) {
        this.pAfterSubPromoAmt = pAfterSubPromoAmt;
    }
    public double getPAfterSubPromoAmt() {
        return pAfterSubPromoAmt;
    }
    public void setBalanceSubAmt(double balanceSubAmt) {
        this.balanceSubAmt = balanceSubAmt;
    }
    public double getBalanceSubAmt() {
        return balanceSubAmt;
    }
    public void setFAfterPromoSubAmt(double fAfterPromoSubAmt) {
        this.fAfterPromoSubAmt = fAfterPromoSubAmt;
    }
    public double getFAfterPromoSubAmt() {
        return fAfterPromoSubAmt;
    }
    public void setAfterPromoSubAmt(double afterPromoSubAmt) {
        this.afterPromoSubAmt = afterPromoSubAmt;
    }
    public double getAfterPromoSubAmt() {
        return afterPromoSubAmt;
    }
    public void setPointSubAmt(double pointSubAmt) {
        this.pointSubAmt = pointSubAmt;
    }
    public double getPointSubAmt() {
        return pointSubAmt;
    }
    public void setPaidSubAmt(double paidSubAmt) {
        this.paidSubAmt = paidSubAmt;
    }
    public double getPaidSubAmt() {
        return paidSubAmt;
    }
    public void setPaySubAmt(double paySubAmt) {
        this.paySubAmt = paySubAmt;
    }
    public double getPaySubAmt() {
        return paySubAmt;
    }
    /**
     * An unset delivered count reads as 0, the same as a line where nothing shipped. It is stored
     * independently of skuQty, so the two may differ.
     */
    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }
    public int getActualQty() {
        return actualQty;
    }
}
