/*
 * Binds an item_search layout: a ConstraintLayout root with two required TextViews, tvHot and
 * tvName. Both inflate overloads delegate to bind, which returns a binding only when both views
 * are found and otherwise throws, naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind with both TextViews already confirmed non-null.
     */
    private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHot,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvHot = tvHot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the item root as the return value; the optional attach happens on
        // the next line, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // tvHot is checked first, so if both views are missing the exception names tvHot; tvName
        // is named only when tvHot was found.
        missingId: {
            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check and throws ClassCastException
            // for any other root class.
            return new ItemSearchBinding((ConstraintLayout) rootView, tvHot, tvName);
        }
        // Reached only after a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
