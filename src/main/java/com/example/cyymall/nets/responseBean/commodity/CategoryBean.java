/*
 * Holds one category row with its nested groups and a local selection flag; it is the element type
 * returned in lists by getCategory and getCategoryNoAuth.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * One commodity category with its child groups. select is the row's selection state.
 */
public class CategoryBean implements Serializable {
    private int id;
    private String name;
    private String categoryImg;
    /**
     * May be null when no groups were set; CommodityGroupBean is Serializable too, so the whole
     * tree can be serialized together with the category.
     */
    private List<CommodityGroupBean> children;
    /**
     * Starts false on a new instance; the setter only changes this object and never touches the
     * children's flags.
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

    public List<CommodityGroupBean> getChildren() {
        return children;
    }

    public void setChildren(List<CommodityGroupBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
