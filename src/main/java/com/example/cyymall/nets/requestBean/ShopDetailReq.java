/*
 * Holds a shop's profile for a request: an int id plus twenty-one string fields. The strings cover
 * the contract contact, the delivery address and its coordinates, a reference phone, and the
 * shop's own location, license, channel, logo and name. writeToParcel writes the id first and then
 * each string in declaration order. The protected constructor, reached through CREATOR, reads them
 * back in exactly that sequence. Because every value after the id is a string, nothing in the
 * parcel catches a misordered read.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopDetailReq implements Parcelable {
    /**
     * The only numeric field; when left unset it parcels as 0.
     */
    private int id;

    private String contractName;

    private String contractPhone;

    private String deliveryAddressArea;

    private String deliveryAddressCity;

    private String deliveryAddressDetail;

    private String deliveryAddressProvince;

    /**
     * Coordinates are kept as strings, so whatever text is set is parcelled unchanged. Nothing
     * here parses them or checks their range.
     */
    private String deliveryLatitude;

    private String deliveryLongitude;

    private String referencePhone;

    private String shopArea;

    private String shopBusinessLicense;

    private String shopChannel;

    private String shopCity;

    private String shopDetail;

    /**
     * The shop coordinates mirror the delivery pair but are separate fields, so setting one pair
     * leaves the other untouched.
     */
    private String shopLatitude;

    /**
     * shopLogo and shopLogoUpload are independent strings: neither setter touches the other, and
     * both are parcelled.
     */
    private String shopLogo;

    private String shopLongitude;

    private String shopName;

    private String shopProvince;

    /**
     * Declared and parcelled after shopProvince rather than next to the other contract fields. Its
     * place in the stream follows declaration order, not grouping.
     */
    private String contractLoginPhone;

    private String shopLogoUpload;

    /**
     * Performs twenty-two reads, one int followed by twenty-one strings, in the order
     * writeToParcel writes them. Example: swapping the reads of deliveryLatitude and
     * deliveryLongitude would exchange the two values after a round trip and raise no exception,
     * since both slots hold strings. Any null string that was written comes back as null.
     */
    protected ShopDetailReq(Parcel in) {
        id = in.readInt();
        contractName = in.readString();
        contractPhone = in.readString();
        deliveryAddressArea = in.readString();
        deliveryAddressCity = in.readString();
        deliveryAddressDetail = in.readString();
        deliveryAddressProvince = in.readString();
        deliveryLatitude = in.readString();
        deliveryLongitude = in.readString();
        referencePhone = in.readString();
        shopArea = in.readString();
        shopBusinessLicense = in.readString();
        shopChannel = in.readString();
        shopCity = in.readString();
        shopDetail = in.readString();
        shopLatitude = in.readString();
        shopLogo = in.readString();
        shopLongitude = in.readString();
        shopName = in.readString();
        shopProvince = in.readString();
        contractLoginPhone = in.readString();
        shopLogoUpload = in.readString();
    }

    /**
     * Leaves the id at 0 and every string null until the setters fill them.
     */
    public ShopDetailReq() {

    }

    /**
     * Android looks up this static field by name to unmarshal the class. createFromParcel defers
     * to the protected constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<ShopDetailReq> CREATOR = new Creator<ShopDetailReq>() {
        @Override
        public ShopDetailReq createFromParcel(Parcel in) {
            return new ShopDetailReq(in);
        }

        @Override
        public ShopDetailReq[] newArray(int size) {
            return new ShopDetailReq[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field has to be added here and in the constructor at the same position. Adding it to
     * only one of the two misaligns every value that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(contractName);
        dest.writeString(contractPhone);
        dest.writeString(deliveryAddressArea);
        dest.writeString(deliveryAddressCity);
        dest.writeString(deliveryAddressDetail);
        dest.writeString(deliveryAddressProvince);
        dest.writeString(deliveryLatitude);
        dest.writeString(deliveryLongitude);
        dest.writeString(referencePhone);
        dest.writeString(shopArea);
        dest.writeString(shopBusinessLicense);
        dest.writeString(shopChannel);
        dest.writeString(shopCity);
        dest.writeString(shopDetail);
        dest.writeString(shopLatitude);
        dest.writeString(shopLogo);
        dest.writeString(shopLongitude);
        dest.writeString(shopName);
        dest.writeString(shopProvince);
        dest.writeString(contractLoginPhone);
        dest.writeString(shopLogoUpload);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The getters return the stored values as they are, so a string that was never set comes back
     * null, not empty.
     */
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

    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public String getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public void setDeliveryAddressDetail(String deliveryAddressDetail) {
        this.deliveryAddressDetail = deliveryAddressDetail;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public String getReferencePhone() {
        return referencePhone;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }

    public String getShopArea() {
        return shopArea;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public String getShopBusinessLicense() {
        return shopBusinessLicense;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public String getShopCity() {
        return shopCity;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public String getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public String getContractLoginPhone() {
        return contractLoginPhone;
    }

    public void setContractLoginPhone(String contractLoginPhone) {
        this.contractLoginPhone = contractLoginPhone;
    }

    public String getShopLogoUpload() {
        return shopLogoUpload;
    }

    public void setShopLogoUpload(String shopLogoUpload) {
        this.shopLogoUpload = shopLogoUpload;
    }
}
