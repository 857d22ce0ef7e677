/*
 * Describes one group nested in CategoryBean.children, with the same id, name and image fields as
 * its category plus its own selection flag.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * One group under a commodity category. select is the row's selection state.
 */
public class CommodityGroupBean implements Serializable {
    private int id;
    private String name;
    private String categoryImg;
    /**
     * Starts false; nothing here keeps only one group selected, so the caller must clear the
     * others.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
