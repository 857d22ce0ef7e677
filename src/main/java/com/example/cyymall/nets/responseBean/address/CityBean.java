/*
 * Middle level of the region tree: a code and a name plus its counties in children. children is
 * null until set, so code walking down to the counties checks it for null.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;
import java.util.List;

/**
 * One city of the region list, with its counties.
 */
public class CityBean implements Serializable {
    private String code;
    private String name;
    private List<CountyBean> children;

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

    public List<CountyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CountyBean> children) {
        this.children = children;
    }
}
