/*
 * Top of the region tree: a code, a name and the cities in children. Each CityBean holds
 * CountyBean children in turn, so a full walk goes province to city to county, with a null check
 * on each children list.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;
import java.util.List;

/**
 * One province of the three-level region list, with its cities.
 */
public class ProvinceBean implements Serializable {
    private String code;
    private String name;
    private List<CityBean> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }
}
