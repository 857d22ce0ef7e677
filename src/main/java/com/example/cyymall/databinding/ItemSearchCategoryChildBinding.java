/*
 * Binds an item_search_category_child layout, a LinearLayout root with seven required children:
 * three ImageViews, a nested LinearLayout, a TextView and two of the app's CyyTextView. Views come
 * from an inflate overload or from an existing tree passed to bind. bind finds each child by id in
 * a fixed order and either builds the binding or throws with the name of the first id that
 * returned null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Implements ViewBinding with getRoot narrowed to LinearLayout, matching the cast that bind
 * applies to the root.
 */
public final class ItemSearchCategoryChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddCart1;

    @NonNull
    public final ImageView ivMarkPic;

    @NonNull
    public final ImageView ivProduct1;

    @NonNull
    public final LinearLayout llBuyTime;

    @NonNull
    public final TextView tvBuyTime;

    /**
     * Typed as CyyTextView, so the lookup for R.id.tvProductName fails with ClassCastException if
     * the layout puts a different view class under that id; the same holds for tvProductPrice.
     */
    @NonNull
    public final CyyTextView tvProductName;

    @NonNull
    public final CyyTextView tvProductPrice;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field can be
     * null.
     */
    private ItemSearchCategoryChildBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddCart1, @NonNull ImageView ivMarkPic,
            @NonNull ImageView ivProduct1, @NonNull LinearLayout llBuyTime,
            @NonNull TextView tvBuyTime, @NonNull CyyTextView tvProductName,
            @NonNull CyyTextView tvProductPrice) {
        this.rootView = rootView;
        this.ivAddCart1 = ivAddCart1;
        this.ivMarkPic = ivMarkPic;
        this.ivProduct1 = ivProduct1;
        this.llBuyTime = llBuyTime;
        this.tvBuyTime = tvBuyTime;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is this item's root; the
        // parent, if given, only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.item_search_category_child, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, before any binding is
            // attempted.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCategoryChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup skips the rest of this block and reaches the throw below; the return is
        // the only way out without an exception.
        missingId: {
            // Lookup order decides which id is reported. For example, with llBuyTime and
            // tvProductPrice both absent, the three ImageView lookups succeed, id is
            // R.id.llBuyTime at the break, and the later views are not searched.
            id = R.id.ivAddCart1;
            ImageView ivAddCart1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCart1 == null) {
                break missingId;
            }

            id = R.id.ivMarkPic;
            ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkPic == null) {
                break missingId;
            }

            id = R.id.ivProduct1;
            ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct1 == null) {
                break missingId;
            }

            id = R.id.llBuyTime;
            LinearLayout llBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (llBuyTime == null) {
                break missingId;
            }

            id = R.id.tvBuyTime;
            TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyTime == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            CyyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            CyyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes the child lookups and then fails at this
            // cast with ClassCastException.
            return new ItemSearchCategoryChildBinding((LinearLayout) rootView, ivAddCart1,
                    ivMarkPic, ivProduct1, llBuyTime, tvBuyTime, tvProductName, tvProductPrice);
        }
        // getResourceName yields the package:type/entry name of the failing id, which is appended
        // to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
