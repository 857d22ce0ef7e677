package com.example.cyymall.ui.custom_view.widget;

import android.view.View;

/**
 * Marks which adapter positions are section headers, so they can be pinned at the top while the
 * list scrolls.
 */
public interface StickyHeaders {
    /**
     * @return true if this position corresponds to the header of a section
     *         false otherwise
     */
    boolean isStickyHeader(int position);

    /**
     * Optional hooks run when a header view is pinned and when it is released again.
     */
    interface ViewSetup{
        void setupStickyHeaderView(View stickyHeader);
        void teardownStickyHeaderView(View stickyHeader);
    }
}
