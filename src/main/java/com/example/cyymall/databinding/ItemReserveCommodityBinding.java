/*
 * Wraps one inflated item_reserve_commodity layout, whose root is a LinearLayout, and holds a
 * typed, non-null reference to each of its twenty-two required child views. Callers either use an
 * inflate overload, which creates the view tree and passes it to bind, or call bind directly on a
 * tree they already have. bind resolves every child by its R.id in a fixed order and constructs
 * the binding only when all are found; otherwise it throws, naming the first missing id. Once
 * built, the references are final, so a holder can keep the binding and read its fields without
 * repeating the lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; every child
 * field is public and final and is set once by the private constructor.
 */
public final class ItemReserveCommodityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout
     * because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView ivMarkPic;

    /**
     * Because bind assigns its lookup result to this type, a view of another class under
     * R.id.ivTitle fails with ClassCastException at that assignment instead of yielding null.
     */
    @NonNull
    public final RoundImageView ivTitle;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ConstraintLayout llMid;

    @NonNull
    public final ConstraintLayout llNum;

    @NonNull
    public final TextView tvBhz;

    @NonNull
    public final TextView tvBhzNum;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvInvalid;

    @NonNull
    public final TextView tvKth;

    @NonNull
    public final TextView tvKthNum;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrePrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvYth;

    @NonNull
    public final TextView tvYthNum;

    @NonNull
    public final TextView tvYyq;

    @NonNull
    public final TextView tvYyqNum;

    /**
     * Typed as plain View, so a view of any class under R.id.view satisfies its lookup.
     */
    @NonNull
    public final View view;

    private ItemReserveCommodityBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraint, @NonNull ImageView ivMarkPic,
            @NonNull RoundImageView ivTitle, @NonNull ConstraintLayout llBottom,
            @NonNull ConstraintLayout llMid, @NonNull ConstraintLayout llNum, @NonNull TextView tvBhz,
            @NonNull TextView tvBhzNum, @NonNull TextView tvDeposit, @NonNull TextView tvInvalid,
            @NonNull TextView tvKth, @NonNull TextView tvKthNum, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrePrice,
            @NonNull TextView tvPrice, @NonNull TextView tvYth, @NonNull TextView tvYthNum,
            @NonNull TextView tvYyq, @NonNull TextView tvYyqNum, @NonNull View view) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.ivMarkPic = ivMarkPic;
        this.ivTitle = ivTitle;
        this.llBottom = llBottom;
        this.llMid = llMid;
        this.llNum = llNum;
        this.tvBhz = tvBhz;
        this.tvBhzNum = tvBhzNum;
        this.tvDeposit = tvDeposit;
        this.tvInvalid = tvInvalid;
        this.tvKth = tvKth;
        this.tvKthNum = tvKthNum;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrePrice = tvPrePrice;
        this.tvPrice = tvPrice;
        this.tvYth = tvYth;
        this.tvYthNum = tvYthNum;
        this.tvYyq = tvYyq;
        this.tvYyqNum = tvYyqNum;
        this.view = view;
    }

    /**
     * Returns the root that bind received. Adding it to a parent is up to the caller unless the
     * three-argument inflate attached it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the item's root have no parent to
     * build LayoutParams from and are ignored until the view is added somewhere.
     */
    @NonNull
    public static ItemReserveCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching. The parent is still used to
        // build the root's LayoutParams, and the call returns the item root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.item_reserve_commodity, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here. A
        // null parent is allowed only with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemReserveCommodityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each successful lookup falls through to the next. A null result breaks out of this block
        // to the throw below, so the return at the end of the block is the only normal exit.
        missingId: {
            // Lookups run in field order, and id is set before each check, so after a break it
            // names the first missing view. For example, if only tvKth and view are absent, the
            // ten lookups before tvKth succeed, tvKth breaks with id = R.id.tvKth, and view is
            // never checked.
            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.ivMarkPic;
            ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkPic == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llMid;
            ConstraintLayout llMid = ViewBindings.findChildViewById(rootView, id);
            if (llMid == null) {
                break missingId;
            }

            id = R.id.llNum;
            ConstraintLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.tvBhz;
            TextView tvBhz = ViewBindings.findChildViewById(rootView, id);
            if (tvBhz == null) {
                break missingId;
            }

            id = R.id.tvBhzNum;
            TextView tvBhzNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBhzNum == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tvInvalid;
            TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalid == null) {
                break missingId;
            }

            id = R.id.tvKth;
            TextView tvKth = ViewBindings.findChildViewById(rootView, id);
            if (tvKth == null) {
                break missingId;
            }

            id = R.id.tvKthNum;
            TextView tvKthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvKthNum == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrePrice;
            TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrePrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvYth;
            TextView tvYth = ViewBindings.findChildViewById(rootView, id);
            if (tvYth == null) {
                break missingId;
            }

            id = R.id.tvYthNum;
            TextView tvYthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvYthNum == null) {
                break missingId;
            }

            id = R.id.tvYyq;
            TextView tvYyq = ViewBindings.findChildViewById(rootView, id);
            if (tvYyq == null) {
                break missingId;
            }

            id = R.id.tvYyqNum;
            TextView tvYyqNum = ViewBindings.findChildViewById(rootView, id);
            if (tvYyqNum == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast is checked only at runtime. A root of another class that still contains
            // every child passes all the lookups and then fails here with ClassCastException.
            return new ItemReserveCommodityBinding((LinearLayout) rootView, constraint, ivMarkPic,
                    ivTitle, llBottom, llMid, llNum, tvBhz, tvBhzNum, tvDeposit, tvInvalid, tvKth,
                    tvKthNum, tvMoney, tvName, tvNum, tvPrePrice, tvPrice, tvYth, tvYthNum, tvYyq,
                    tvYyqNum, view);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so in the example above the message ends with id/tvKth.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads call bind, so callers of all three factory methods can receive
        // this NullPointerException for a layout that lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
