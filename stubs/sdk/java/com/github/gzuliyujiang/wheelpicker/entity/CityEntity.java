/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CityEntity (not served
 * by any registry here), written from DataUtils.getProvinceData and the pickers' listeners: a city
 * with its name, code and counties.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity extends AddressEntity {
    private List<CountyEntity> countyList = new ArrayList<>();

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList;
    }
}
