/*
 * Part of the stand-in for AndroidPicker's address entities (com.github.gzuliyujiang.wheelpicker,
 * not served by any registry here): the name and code that ProvinceEntity, CityEntity and
 * CountyEntity share. A wheel shows the name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * Unlike AndroidPicker's AddressEntity, this one has no getCode or getName; read the name through
 * provideText or toString.
 */
public abstract class AddressEntity implements TextProvider {
    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String provideText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
