/*
 * Holds one element of the menuList result: an int id, a display name and an alias string.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;

/**
 * One menu group of a shop.
 */
public class MenuBean implements Serializable {
    private int id;
    private String groupName;
    /**
     * May be null, so compare it by calling equals on a known constant rather than calling methods
     * on it.
     */
    private String alias;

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
}
