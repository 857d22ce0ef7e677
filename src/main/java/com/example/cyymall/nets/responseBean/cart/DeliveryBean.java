/*
 * Describes one delivery site, with its identity, warehouse, contact person, delivery mode,
 * region, status, cutoff, print description, external code, coordinates, free-shipping amount and
 * pricing rule. Every field is a plain value with a getter and setter pair, and no accessor
 * validates, converts or derives anything. Primitive fields default to 0 and the rest default to
 * null until set. regionList is a List<String>, while warehouseList, skuList and siteRegions are
 * single Strings, so any splitting of those strings is left to callers.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class DeliveryBean implements Serializable {
    /// <summary>
    /// ID
    /// </summary>
    private int id;
    /// <summary>
    /// 名称
    /// </summary>
    private String siteName;
    /// <summary>
    /// 配货名称
    /// </summary>
    private String warehouseName;
    /// <summary>
    /// 联系人
    /// </summary>
    private String businessPerson;
    /// <summary>
    /// 配送方式
    /// </summary>
    private String distributionMode;
    /// <summary>
    /// 区域
    /// </summary>
    private String regionType;
    /// <summary>
    /// 站点类型
    /// </summary>
    private String siteType;
    /// <summary>
    /// ACTIVE:激活 SETTING:设置中
    /// </summary>
    private String status;
    /// <summary>
    /// 是否删除
    /// </summary>
    private int isDelete;
    /// <summary>
    /// 截单
    /// </summary>
    private String cutOffAt;
    /// <summary>
    /// 打印描述
    /// </summary>
    private String desc;
    /// <summary>
    /// 外部编码
    /// </summary>
    private String outCode;
    /// <summary>
    /// REGION_TYPE()
    /// </summary>
    private List<String> regionList;
    /// <summary>
    /// WAREHOUSE(APP)
    /// </summary>
    private String warehouseList;
    /// <summary>
    /// SKU(APP)
    /// </summary>
    private String skuList;
    /// <summary>
    /// 多少金额以上免运费
    /// </summary>
    private int freeSendAmt;
    /// <summary>
    /// 配送根据区域确定
    /// </summary>
    private String deliveryRegion;
    /// <summary>
    /// 配送计费规则
    /// </summary>
    private String deliveryAmtRule;
    /// <summary>
    /// 团长合伙人
    /// </summary>
    private String siteRegions;
    /// <summary>
    /// 东经
    /// </summary>
    private String longitude;
    /// <summary>
    /// 北纬
    /// </summary>
    private String latitude;
    /// <summary>
    /// 配货编码
    /// </summary>
    private String warehouseCode;

    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return this.id;
    }

    public void setSiteName(String siteName){
        this.siteName=siteName;
    }
    public String getSiteName(){
        return this.siteName;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName=warehouseName;
    }
    public String getWarehouseName(){
        return this.warehouseName;
    }

    public void setBusinessPerson(String businessPerson){
        this.businessPerson=businessPerson;
    }
    public String getBusinessPerson(){
        return this.businessPerson;
    }

    public void setDistributionMode(String distributionMode){
        this.distributionMode=distributionMode;
    }
    public String getDistributionMode(){
        return this.distributionMode;
    }

    public void setRegionType(String regionType){
        this.regionType=regionType;
    }
    public String getRegionType(){
        return this.regionType;
    }

    public void setSiteType(String siteType){
        this.siteType=siteType;
    }
    public String getSiteType(){
        return this.siteType;
    }

    /**
     * Any string is accepted; nothing here limits status to the values listed on the field or
     * checks it against isDelete.
     */
    public void setStatus(String status){
        this.status=status;
    }
    public String getStatus(){
        return this.status;
    }

    /**
     * isDelete is an int flag rather than a boolean, so callers compare it numerically; its
     * default before being set is 0.
     */
    public void setIsDelete(int isDelete){
        this.isDelete=isDelete;
    }
    public int getIsDelete(){
        return this.isDelete;
    }

    /**
     * The cutoff is kept as raw text, so any comparison with a current time needs parsing by the
     * caller.
     */
    public void setCutOffAt(String cutOffAt){
        this.cutOffAt=cutOffAt;
    }
    public String getCutOffAt(){
        return this.cutOffAt;
    }

    public void setDesc(String desc){
        this.desc=desc;
    }
    public String getDesc(){
        return this.desc;
    }

    public void setOutCode(String outCode){
        this.outCode=outCode;
    }
    public String getOutCode(){
        return this.outCode;
    }

    /**
     * The list reference is stored as passed and returned unchanged, so edits made by a caller to
     * either side are shared.
     */
    public void setRegionList(List<String> regionList){
        this.regionList=regionList;
    }
    public List<String> getRegionList(){
        return this.regionList;
    }

    /**
     * Although named as a list, this value is a single String; it holds whatever text was
     * assigned.
     */
    public void setWarehouseList(String warehouseList){
        this.warehouseList=warehouseList;
    }
    public String getWarehouseList(){
        return this.warehouseList;
    }

    public void setSkuList(String skuList){
        this.skuList=skuList;
    }
    public String getSkuList(){
        return this.skuList;
    }

    /**
     * The free-shipping amount is an int, so only whole amounts can be stored, unlike the double
     * amounts on CartBean.
     */
    public void setFreeSendAmt(int freeSendAmt){
        this.freeSendAmt=freeSendAmt;
    }
    public int getFreeSendAmt(){
        return this.freeSendAmt;
    }

    public void setDeliveryRegion(String deliveryRegion){
        this.deliveryRegion=deliveryRegion;
    }
    public String getDeliveryRegion(){
        return this.deliveryRegion;
    }

    public void setDeliveryAmtRule(String deliveryAmtRule){
        this.deliveryAmtRule=deliveryAmtRule;
    }
    public String getDeliveryAmtRule(){
        return this.deliveryAmtRule;
    }

    public void setSiteRegions(String siteRegions){
        this.siteRegions=siteRegions;
    }
    public String getSiteRegions(){
        return this.siteRegions;
    }

    /**
     * Coordinates are Strings, so map or distance math must first parse them, for example with
     * Double.parseDouble. That call throws on null or on text that is not a number.
     */
    public void setLongitude(String longitude){
        this.longitude=longitude;
    }
    public String getLongitude(){
        return this.longitude;
    }

    public void setLatitude(String latitude){
        this.latitude=latitude;
    }
    public String getLatitude(){
        return this.latitude;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode=warehouseCode;
    }
    public String getWarehouseCode(){
        return this.warehouseCode;
    }

}
