/*
 * Carries two ints, a category id and a group id, both fixed at construction and readable only
 * through getters.
 */
package com.example.cyymall.ui.event;

public class RefreshCommodityEvent implements CyyBaseEvent{
    private int categoryId;
    private int groupId;

    /**
     * Order is categoryId then groupId; both are ints, so swapped arguments still compile.
     */
    public RefreshCommodityEvent(int categoryId, int groupId) {
        this.categoryId = categoryId;
        this.groupId = groupId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getGroupId() {
        return groupId;
    }
}
