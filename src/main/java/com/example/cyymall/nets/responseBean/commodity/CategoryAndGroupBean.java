/*
 * Couples a category id with a group id as plain ints; both start at 0, so an unset id cannot be
 * told apart from a real id of 0.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * A chosen category together with one of its groups.
 */
public class CategoryAndGroupBean implements Serializable {
    private int categoryId;
    private int groupId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
