/*
 * Serializable holder for one commodity record: its fields carry names, codes, images, stock, a
 * three-level unit setup, prices, flags, tags and per-site prices, each read and written through a
 * plain getter and setter. Identity is the int id alone: equals and hashCode both read only it, so
 * collections treat two beans with the same id as one item whatever their other fields hold. Only
 * getAreaCode, getOutCode and getPolicy turn null into an empty string; every other getter hands
 * back the field as stored, nulls and live list references included. Nothing is validated or
 * converted, so prices and many flags stay as text for callers to parse.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.example.cyymall.nets.responseBean.TagBean;

import java.io.Serializable;
import java.util.List;

public class CommodityBean implements Serializable {

    /**
     * The only field equals and hashCode read; since it is mutable, it must not change while the
     * bean sits in a HashSet or serves as a HashMap key, or lookups will search the wrong bucket.
     */
    private int id;

    private String spuName;

    private String spuNameSuggest;

    private String spuCode;
    private String skuCode;

    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String createTime;
    /**
     * Brand and category ids are Strings while id is an int, so checks on them must be textual,
     * e.g. "7".equals(brandId) rather than a numeric test.
     */
    private String brandId;
    private String brandName;
    private String categoryId;
    private String categoryName;
    private String imgUrl;

    /**
     * All image addresses sit in this single String, separate from imgUrl; no splitting into
     * individual addresses is done here.
     */
    private String imgUrls;

    private String supplierCode;

    /**
     * An int field starts at 0, so a bean whose stock was never set cannot be told apart from one
     * holding zero stock.
     */
    private int stockAllQuantity;

    private String unitName;

    private String unitOneName;

    private String unitTwoName;

    private String unitThreeName;

    /**
     * The first two unit rates are ints but unitThreeRate is a String, so code working across all
     * three levels must parse the third before any arithmetic.
     */
    private int unitOneRate;

    private int unitTwoRate;

    private String unitThreeRate;

    /**
     * These unit status values and isMultiunit are ints, whereas isDelete, isLocalDistribution,
     * isExpressDistribution, isSell, isGeneral and isPackage are Strings; check which type a flag
     * uses before comparing it.
     */
    private int isUnitStatus;

    private int isUnitOneStatus;

    private int isUnitTwoStatus;

    private int isUnitThreeStatus;

    private int isMultiunit;

    /**
     * Market, ex-factory and promotion prices are held as Strings and may be null, so any sum or
     * comparison must parse them first; priceMin is the only price stored as a number.
     */
    private String marketPriceFe;

    private String exFactoryPrice;

    private int minPurchase;

    /**
     * These String flags are null when unset, so compare with the constant on the left, as in
     * X.equals(getIsDelete()), which gives false for null instead of throwing.
     */
    private String isDelete;

    private String isLocalDistribution;

    private String isExpressDistribution;

    private String isSell;

    private int isPreSell;

    private String isGeneral;

    private String promotionPrice;

    /**
     * The getter returns this same list object, so edits made through it change the bean; it stays
     * null unless set.
     */
    private List<TagBean> tags;

    //仓库列表
    private String warehouseList;

    //策略价格列表
    private String strategyPriceList;

    /**
     * One PriceBean per entry, each carrying its own site id, unit prices and stock, so per-site
     * figures live there rather than in the flat price fields of this class.
     */
    private List<PriceBean> sitePriceList;

    /**
     * Like warehouseList and strategyPriceList, held as a single String that nothing in this class
     * parses.
     */
    private String zoneList;
    private int salesNum;
    /**
     * The one numeric price; as a double it is approximate, so 0.1 + 0.2 gives 0.30000000000000004
     * and values need rounding before display or equality checks.
     */
    private double priceMin;

    private String videoUrl;
    private String videoImage;

    private String detail;

    private int isReserve;

    private String categoryImg;

    private String barcode;

    /**
     * A String here while PriceBean.hotValue is an int, so moving the value between the two needs
     * a conversion.
     */
    private String hotValue;

    private int isMenu;
    /**
     * For Java serialization of a bean whose lists are non-null, the PropertyTag and SpecBean
     * elements must themselves be Serializable, as PriceBean is.
     */
    private List<PropertyTag> propertyList;
    private List<SpecBean> promotionList;
    // 购物车数量
    private int buyNum;
    private String isPackage;
    //手续费
    private String serviceChargeRatio;
    private String brandImg;

    private String policy;

    private int strategyId;

    /**
     * Turns a null areaCode into "", so callers can call String methods on the result without a
     * null check but cannot tell null from empty; the setter stores null unchanged.
     */
    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    //直营站点编码
    private String areaCode;

    public int getIsMultiunit() {
        return isMultiunit;
    }

    public void setIsMultiunit(int isMultiunit) {
        this.isMultiunit = isMultiunit;
    }

    /**
     * Same null-to-empty rule as getAreaCode; the field itself can still hold null.
     */
    public String getOutCode() {
        return outCode == null ? "" : outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    private String outCode;

    /**
     * Returns id directly, which keeps it consistent with equals: two beans with id 42 always
     * share a hash, and ids 1 and 2 always hash differently.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    /**
     * Compares ids only, so buyNum, select and every other field do not count: a bean with id 42
     * and buyNum 1 equals one with id 42 and buyNum 3, and a HashSet keeps just the first added.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; subclasses of CommodityBean also pass this test.
        if (!(obj instanceof CommodityBean)) {
            return false;
        }

        CommodityBean commodityBean = (CommodityBean) obj;
        return getId() == commodityBean.getId();
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    private String areaTitle;

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Null becomes "", as in getAreaCode.
     */
    public String getPolicy() {
        return policy == null ? "" : policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A plain flag outside equals and hashCode, so toggling it never changes a bean's identity in
     * collections; it starts false.
     */
    private boolean select;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuNameSuggest(String spuNameSuggest) {
        this.spuNameSuggest = spuNameSuggest;
    }

    public String getSpuNameSuggest() {
        return spuNameSuggest;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<PropertyTag> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyTag> propertyList) {
        this.propertyList = propertyList;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setStockAllQuantity(int stockAllQuantity) {
        this.stockAllQuantity = stockAllQuantity;
    }

    public int getStockAllQuantity() {
        return stockAllQuantity;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public String getUnitOneName() {
        return unitOneName;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }

    public String getUnitTwoName() {
        return unitTwoName;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public String getUnitThreeName() {
        return unitThreeName;
    }

    public void setUnitOneRate(int unitOneRate) {
        this.unitOneRate = unitOneRate;
    }

    public int getUnitOneRate() {
        return unitOneRate;
    }

    public void setUnitTwoRate(int unitTwoRate) {
        this.unitTwoRate = unitTwoRate;
    }

    public int getUnitTwoRate() {
        return unitTwoRate;
    }

    public void setUnitThreeRate(String unitThreeRate) {
        this.unitThreeRate = unitThreeRate;
    }

    public String getUnitThreeRate() {
        return unitThreeRate;
    }

    public void setIsUnitStatus(int isUnitStatus) {
        this.isUnitStatus = isUnitStatus;
    }

    public int getIsUnitStatus() {
        return isUnitStatus;
    }

    public void setIsUnitOneStatus(int isUnitOneStatus) {
        this.isUnitOneStatus = isUnitOneStatus;
    }

    public int getIsUnitOneStatus() {
        return isUnitOneStatus;
    }

    public void setIsUnitTwoStatus(int isUnitTwoStatus) {
        this.isUnitTwoStatus = isUnitTwoStatus;
    }

    public int getIsUnitTwoStatus() {
        return isUnitTwoStatus;
    }

    public void setIsUnitThreeStatus(int isUnitThreeStatus) {
        this.isUnitThreeStatus = isUnitThreeStatus;
    }

    public int getIsUnitThreeStatus() {
        return isUnitThreeStatus;
    }

    public void setMarketPriceFe(String marketPriceFe) {
        this.marketPriceFe = marketPriceFe;
    }

    public String getMarketPriceFe() {
        return marketPriceFe;
    }

    public void setExFactoryPrice(String exFactoryPrice) {
        this.exFactoryPrice = exFactoryPrice;
    }

    public String getExFactoryPrice() {
        return exFactoryPrice;
    }

    public void setMinPurchase(int minPurchase) {
        this.minPurchase = minPurchase;
    }

    public int getMinPurchase() {
        return minPurchase;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsLocalDistribution(String isLocalDistribution) {
        this.isLocalDistribution = isLocalDistribution;
    }

    public String getIsLocalDistribution() {
        return isLocalDistribution;
    }

    public void setIsExpressDistribution(String isExpressDistribution) {
        this.isExpressDistribution = isExpressDistribution;
    }

    public String getIsExpressDistribution() {
        return isExpressDistribution;
    }

    public void setIsSell(String isSell) {
        this.isSell = isSell;
    }

    public String getIsSell() {
        return isSell;
    }

    public void setIsPreSell(int isPreSell) {
        this.isPreSell = isPreSell;
    }

    public int getIsPreSell() {
        return isPreSell;
    }

    public void setIsGeneral(String isGeneral) {
        this.isGeneral = isGeneral;
    }

    public String getIsGeneral() {
        return isGeneral;
    }

    public String getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(String warehouseList) {
        this.warehouseList = warehouseList;
    }

    public String getStrategyPriceList() {
        return strategyPriceList;
    }

    public void setStrategyPriceList(String strategyPriceList) {
        this.strategyPriceList = strategyPriceList;
    }

    public void setZoneList(String zoneList) {
        this.zoneList = zoneList;
    }

    public String getZoneList() {
        return zoneList;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public String getHotValue() {
        return hotValue;
    }


    public void setIsMenu(int isMenu) {
        this.isMenu = isMenu;
    }

    public int getIsMenu() {
        return isMenu;
    }

    /**
     * buyNum is also outside equals and hashCode, so updating the count of a bean already held in
     * a set or map leaves it findable.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setServiceChargeRatio(String serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }

    public String getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    /**
     * Returns the stored list itself, possibly null, so check for null before iterating.
     */
    public List<PriceBean> getSitePriceList() {
        return sitePriceList;
    }

    public void setSitePriceList(List<PriceBean> sitePriceList) {
        this.sitePriceList = sitePriceList;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public List<SpecBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<SpecBean> promotionList) {
        this.promotionList = promotionList;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    /**
     * showTag, like propertyList, is left out of toString, so it never appears in this bean's
     * printed text.
     */
    private ShowTag showTag;

    public ShowTag getShowTag() {
        return showTag;
    }

    public void setShowTag(ShowTag showTag) {
        this.showTag = showTag;
    }

    /**
     * Strings are wrapped in single quotes and a null prints inside them, e.g. spuName='null',
     * while lists print through List.toString and so through each element's own toString.
     * areaCode, outCode, areaTitle, policy, strategyId, brandImg, propertyList and showTag are not
     * printed.
     */
    @Override
    public String toString() {
        return "CommodityBean{" +
                "id=" + id +
                ", spuName='" + spuName + '\'' +
                ", spuNameSuggest='" + spuNameSuggest + '\'' +
                ", spuCode='" + spuCode + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrls='" + imgUrls + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", stockAllQuantity=" + stockAllQuantity +
                ", unitName='" + unitName + '\'' +
                ", unitOneName='" + unitOneName + '\'' +
                ", unitTwoName='" + unitTwoName + '\'' +
                ", unitThreeName='" + unitThreeName + '\'' +
                ", unitOneRate=" + unitOneRate +
                ", unitTwoRate=" + unitTwoRate +
                ", unitThreeRate='" + unitThreeRate + '\'' +
                ", isUnitStatus=" + isUnitStatus +
                ", isUnitOneStatus=" + isUnitOneStatus +
                ", isUnitTwoStatus=" + isUnitTwoStatus +
                ", isUnitThreeStatus=" + isUnitThreeStatus +
                ", isMultiunit=" + isMultiunit +
                ", marketPriceFe='" + marketPriceFe + '\'' +
                ", exFactoryPrice='" + exFactoryPrice + '\'' +
                ", minPurchase=" + minPurchase +
                ", isDelete='" + isDelete + '\'' +
                ", isLocalDistribution='" + isLocalDistribution + '\'' +
                ", isExpressDistribution='" + isExpressDistribution + '\'' +
                ", isSell='" + isSell + '\'' +
                ", isPreSell=" + isPreSell +
                ", isGeneral='" + isGeneral + '\'' +
                ", tags=" + tags +
                ", warehouseList='" + warehouseList + '\'' +
                ", strategyPriceList='" + strategyPriceList + '\'' +
                ", sitePriceList=" + sitePriceList +
                ", zoneList='" + zoneList + '\'' +
                ", salesNum=" + salesNum +
                ", priceMin=" + priceMin +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", detail='" + detail + '\'' +
                ", isReserve=" + isReserve +
                ", categoryImg='" + categoryImg + '\'' +
                ", barcode='" + barcode + '\'' +
                ", hotValue='" + hotValue + '\'' +
                ", isMenu=" + isMenu +
                ", promotionList=" + promotionList +
                ", buyNum=" + buyNum +
                ", isPackage='" + isPackage + '\'' +
                ", serviceChargeRatio='" + serviceChargeRatio + '\'' +
                ", select=" + select +
                '}';
    }
}
