/*
 * Stand-in for me.bakumon.statuslayoutmanager.library.StatusLayoutManager (Bakumon's
 * StatusLayoutManager, not served by any registry here), written from CyyBaseListActivity:
 * new StatusLayoutManager.Builder(recyclerView).setEmptyLayout(layoutId).setEmptyClickViewID(id)
 * .build(), then showEmptyLayout() and showSuccessLayout(). Showing the empty layout puts it in the
 * content view's place (same parent, index and layout params); showing success puts the content back. The app sets no click listener, so the empty click view
 * id is taken and not used.
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final View contentLayout;
    private final int emptyLayoutId;
    private View emptyLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.emptyLayoutId = builder.emptyLayoutId;
        this.currentLayout = contentLayout;
    }

    /** Shows the empty layout where the content view is. */
    public void showEmptyLayout() {
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        if (emptyLayout == null) {
            // The library falls back to a built-in empty layout, but this stub has none. If
            // setEmptyLayout was never called, the id here is 0, which names no layout resource,
            // so the inflate throws.
            emptyLayout = LayoutInflater.from(contentLayout.getContext()).inflate(emptyLayoutId, parent, false);
        }
        if (currentLayout == emptyLayout) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        parent.removeView(currentLayout);
        parent.addView(emptyLayout, index, contentLayout.getLayoutParams());
        currentLayout = emptyLayout;
    }

    /** Puts the content view back where the empty layout is. */
    public void showSuccessLayout() {
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null || currentLayout == contentLayout) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        parent.removeView(currentLayout);
        parent.addView(contentLayout, index, contentLayout.getLayoutParams());
        currentLayout = contentLayout;
    }

    public static final class Builder {
        private final View contentLayout;
        private int emptyLayoutId;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        /** Taken for the library's click listener, which the app never sets. */
        public Builder setEmptyClickViewID(int emptyClickViewId) {
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
