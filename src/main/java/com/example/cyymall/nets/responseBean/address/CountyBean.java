/*
 * Leaf of the region tree: only a code and a name, with no children list, so a walk through the
 * tree stops here.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;

/**
 * One county of the region list.
 */
public class CountyBean implements Serializable {
    private String code;
    private String name;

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
}
