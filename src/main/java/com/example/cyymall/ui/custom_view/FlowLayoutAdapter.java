/*
 * A FlowLayout and its adapter link both ways. FlowLayout.setAdapter stores itself here through
 * setFlowLayout, and notifyChange calls back into its onDataChanged, which reads getItemCount and
 * then createView for each position.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.view.View;

/**
 * Supplies the item views of a FlowLayout. After a data change, notifyChange() rebuilds every view
 * of the FlowLayout the adapter is set on.
 */
public abstract class FlowLayoutAdapter {

    private FlowLayout flowLayout;

    protected abstract View createView(Context context, FlowLayout parent, int position);

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    /**
     * Does nothing until the adapter is set on a FlowLayout.
     */
    public void notifyChange() {
        if (flowLayout != null) {
            flowLayout.onDataChanged();
        }
    }
}
