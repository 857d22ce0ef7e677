/*
 * Describes a paged query keyed by menu, site and shop ids plus provinceTopName, and passes it as
 * a Parcelable. The reading constructor and writeToParcel both use the order menuId, siteId,
 * shopId, provinceTopName, pageNum, pageSize. The lone string sits in the middle of the ints, so
 * misaligning one side would read string bytes as ints.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuCommodityReq implements Parcelable {

    public MenuCommodityReq() {
    }

    protected MenuCommodityReq(Parcel in) {
        menuId = in.readInt();
        siteId = in.readInt();
        shopId = in.readInt();
        provinceTopName = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<MenuCommodityReq> CREATOR = new Creator<MenuCommodityReq>() {
        @Override
        public MenuCommodityReq createFromParcel(Parcel in) {
            return new MenuCommodityReq(in);
        }

        @Override
        public MenuCommodityReq[] newArray(int size) {
            return new MenuCommodityReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each int takes a fixed slot while the string is length-prefixed, so the reader must consume
     * exactly the same sequence to stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(menuId);
        dest.writeInt(siteId);
        dest.writeInt(shopId);
        dest.writeString(provinceTopName);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    private int menuId;
    private int siteId;
    private int shopId;
    private String provinceTopName;
    /**
     * Both paging values default to 0 when never set, and nothing here checks that they are
     * positive.
     */
    private int pageNum;
    private int pageSize;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getProvinceTopName() {
        return provinceTopName;
    }

    public void setProvinceTopName(String provinceTopName) {
        this.provinceTopName = provinceTopName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
