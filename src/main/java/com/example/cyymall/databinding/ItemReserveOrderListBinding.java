/*
 * Holds typed references to the thirteen required child views of an item_reserve_order_list
 * layout, whose root is a ConstraintLayout. An inflate overload builds the view tree and passes it
 * to bind, or bind is called on an existing tree. bind looks up each child by id in a fixed order
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * The binding only finds and stores views; it sets no text, adapters or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;

/**
 * Exposes the ConstraintLayout root through getRoot and each child through a public final field.
 * No field is reassigned after construction.
 */
public final class ItemReserveOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final ConstraintLayout llCommodity;

    @NonNull
    public final LinearLayout llName;

    /**
     * Only the reference is stored here. Any adapter or layout manager for this list has to be set
     * by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommodityNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOrderNo;

    /**
     * Declared as the app's CountDownTextView, so the lookup for R.id.tvPay in bind fails with
     * ClassCastException if the view under that id is of another class.
     */
    @NonNull
    public final CountDownTextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind after all thirteen lookups have returned non-null views, so every
     * field is non-null for the life of the instance.
     */
    private ItemReserveOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStore,
            @NonNull ConstraintLayout llCommodity, @NonNull LinearLayout llName,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
            @NonNull TextView tvCommodityNum, @NonNull TextView tvNum, @NonNull TextView tvOrder,
            @NonNull TextView tvOrderNo, @NonNull CountDownTextView tvPay, @NonNull TextView tvPrice,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivStore = ivStore;
        this.llCommodity = llCommodity;
        this.llName = llName;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCommodityNum = tvCommodityNum;
        this.tvNum = tvNum;
        this.tvOrder = tvOrder;
        this.tvOrderNo = tvOrderNo;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReserveOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes cannot become LayoutParams at inflation
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReserveOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value the inflated item root rather than parent,
        // while parent still supplies its LayoutParams type.
        View root = inflater.inflate(R.layout.item_reserve_order_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true; with false, parent may be
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReserveOrderListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A null lookup leaves this block early to the throw after it, and only the return at its
        // end produces a binding.
        missingId: {
            // The order is fixed, so with several ids absent only the first is reported. For
            // example, if recyclerView and tvTime are both missing, ivStore, llCommodity and
            // llName succeed, id stops at R.id.recyclerView, and tvTime is never looked up.
            id = R.id.ivStore;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.llCommodity;
            ConstraintLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
            if (llCommodity == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCommodityNum;
            TextView tvCommodityNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityNum == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvPay;
            CountDownTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // here with ClassCastException, even when all children were found.
            return new ItemReserveOrderListBinding((ConstraintLayout) rootView, ivStore, llCommodity,
                    llName, recyclerView, tvCancel, tvCommodityNum, tvNum, tvOrder, tvOrderNo, tvPay,
                    tvPrice, tvStatus, tvTime);
        }
        // Converts the failing int id to its package:type/entry resource name so that the message
        // names the view, for example ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
