/*
 * Pairs a tab label with an int type code; the type starts at 0, and nothing here checks it
 * against known codes.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * One tab title with the type it stands for.
 */
public class TitleBean implements Serializable {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
