/*
 * Holds one group row, the element type of the getGroupList and queryGroupList results, with a
 * local tab flag added on top of the server fields.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * One commodity group of a shop. groupType 1 is a system group, told apart by its alias (for
 * example "purchase"). select is the tab's selection state.
 */
public class GroupBean implements Serializable {
    private int id;
    private String groupName;
    private String alias;
    /**
     * Compared as an int; it is 0 on a new instance, which is not the system value 1.
     */
    private int groupType;
    private int sort;
    /**
     * Starts false on every new instance, so a freshly built list has no selected tab until a
     * caller sets one.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
