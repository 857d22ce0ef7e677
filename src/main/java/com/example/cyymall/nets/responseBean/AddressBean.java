/*
 * Seven string fields, each with a plain getter and setter, hold one address from the contact
 * person down to the town and the remaining detail.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * One address parsed from free text: contact person, phone and the address split into its parts.
 * The field names are the JSON keys of the recognition response.
 */
public class AddressBean implements Serializable {
    /**
     * per and tel are stored as returned, with no format check on the phone.
     */
    private String per;
    private String tel;
    private String prov;
    private String city;
    /**
     * District and town are separate levels below city, and each stays null unless set.
     */
    private String district;
    private String town;
    /**
     * Keeps the underscore of its key, so its accessors are getAddr_info and setAddr_info; since
     * the field names are the keys, renaming this field changes the key it takes.
     */
    private String addr_info;

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddr_info() {
        return addr_info;
    }

    public void setAddr_info(String addr_info) {
        this.addr_info = addr_info;
    }
}
