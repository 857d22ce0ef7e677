/*
 * Binds the spec_pop layout to typed view references. inflate builds the view tree from
 * R.layout.spec_pop and hands its root to bind, which looks up each required child by id and only
 * then calls the private constructor. The resulting object holds final references to the root
 * LinearLayout and to every looked-up child, so callers read or set those views directly instead
 * of searching the tree again. Instances share no state, and each bind call repeats the lookups on
 * the tree it is given. If any child is absent, bind throws NullPointerException naming the first
 * absent id in lookup order, so a partly filled object is never returned.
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
import com.example.cyymall.ui.custom_view.FlowLayout;

public final class SpecPopBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose
     * root has another type fails at that cast and never reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is set once by the constructor and never reassigned. bind rejects
     * nulls before constructing, so every field is non-null for the life of the object and points
     * into the same tree as rootView.
     */
    @NonNull
    public final FlowLayout flSpec;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMarkPic;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout ivPicBox;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivThAdd;

    @NonNull
    public final ImageView ivThReduce;

    @NonNull
    public final ImageView ivYdAdd;

    @NonNull
    public final ImageView ivYdReduce;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llKyKc;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llThNum;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llYdKth;

    @NonNull
    public final LinearLayout llYdNum;

    @NonNull
    public final LinearLayout llYds;

    @NonNull
    public final CyyTextView tagFlowLayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddYd;

    @NonNull
    public final TextView tvBz;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvKc;

    @NonNull
    public final TextView tvKthStock;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final CyyTextView tvName;

    @NonNull
    public final CyyTextView tvNum;

    @NonNull
    public final CyyTextView tvPriceNew;

    @NonNull
    public final TextView tvShowYdd;

    @NonNull
    public final TextView tvSm;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final CyyTextView tvThNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvXlcx;

    @NonNull
    public final TextView tvYdGm;

    @NonNull
    public final CyyTextView tvYdInfo;

    @NonNull
    public final TextView tvYdKth;

    @NonNull
    public final CyyTextView tvYdNum;

    @NonNull
    public final TextView tvYdUnit;

    @NonNull
    public final TextView tvYdd;

    @NonNull
    public final TextView tvYds;

    @NonNull
    public final TextView tvZjGm;

    /**
     * Private, so bind is the only way to get an instance. The argument order must match the call
     * in bind exactly: many arguments share a type, so a swap would still compile but wire the
     * wrong view to a field.
     */
    private SpecPopBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flSpec,
            @NonNull FlowLayout flowLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
            @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic,
            @NonNull LinearLayout ivPicBox, @NonNull ImageView ivReduce, @NonNull ImageView ivThAdd,
            @NonNull ImageView ivThReduce, @NonNull ImageView ivYdAdd,
            @NonNull ImageView ivYdReduce, @NonNull LinearLayout llAdd, @NonNull LinearLayout llKyKc,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llThNum, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llYdKth, @NonNull LinearLayout llYdNum, @NonNull LinearLayout llYds,
            @NonNull CyyTextView tagFlowLayout, @NonNull TextView tvAdd, @NonNull TextView tvAddYd,
            @NonNull TextView tvBz, @NonNull TextView tvEndTime, @NonNull TextView tvKc,
            @NonNull TextView tvKthStock, @NonNull TextView tvLimit, @NonNull CyyTextView tvName,
            @NonNull CyyTextView tvNum, @NonNull CyyTextView tvPriceNew, @NonNull TextView tvShowYdd,
            @NonNull TextView tvSm, @NonNull TextView tvStock, @NonNull CyyTextView tvThNum,
            @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvXlcx,
            @NonNull TextView tvYdGm, @NonNull CyyTextView tvYdInfo, @NonNull TextView tvYdKth,
            @NonNull CyyTextView tvYdNum, @NonNull TextView tvYdUnit, @NonNull TextView tvYdd,
            @NonNull TextView tvYds, @NonNull TextView tvZjGm) {
        this.rootView = rootView;
        this.flSpec = flSpec;
        this.flowLayout = flowLayout;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivMarkPic = ivMarkPic;
        this.ivPic = ivPic;
        this.ivPicBox = ivPicBox;
        this.ivReduce = ivReduce;
        this.ivThAdd = ivThAdd;
        this.ivThReduce = ivThReduce;
        this.ivYdAdd = ivYdAdd;
        this.ivYdReduce = ivYdReduce;
        this.llAdd = llAdd;
        this.llKyKc = llKyKc;
        this.llNum = llNum;
        this.llThNum = llThNum;
        this.llTop = llTop;
        this.llYdKth = llYdKth;
        this.llYdNum = llYdNum;
        this.llYds = llYds;
        this.tagFlowLayout = tagFlowLayout;
        this.tvAdd = tvAdd;
        this.tvAddYd = tvAddYd;
        this.tvBz = tvBz;
        this.tvEndTime = tvEndTime;
        this.tvKc = tvKc;
        this.tvKthStock = tvKthStock;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPriceNew = tvPriceNew;
        this.tvShowYdd = tvShowYdd;
        this.tvSm = tvSm;
        this.tvStock = tvStock;
        this.tvThNum = tvThNum;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvXlcx = tvXlcx;
        this.tvYdGm = tvYdGm;
        this.tvYdInfo = tvYdInfo;
        this.tvYdKth = tvYdKth;
        this.tvYdNum = tvYdNum;
        this.tvYdUnit = tvYdUnit;
        this.tvYdd = tvYdd;
        this.tvYds = tvYds;
        this.tvZjGm = tvZjGm;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
     * LinearLayout methods without a cast. It returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is not attached to anything. LayoutInflater also has no parent
     * to turn the root's layout_ attributes into LayoutParams; the three-argument form with a
     * parent keeps them.
     */
    @NonNull
    public static SpecPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static SpecPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching. With true, LayoutInflater would return
        // the parent instead of the layout root, and bind needs the root. The parent is still
        // passed so that the root gets LayoutParams built from it.
        View root = inflater.inflate(R.layout.spec_pop, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind then throws, the inflated root is already in
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree that was inflated elsewhere from spec_pop. The lookups run in a fixed
     * order and stop at the first id that is not found.
     */
    @NonNull
    public static SpecPopBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id whose lookup
        // failed.
        int id;
        // The labeled block acts as a forward jump. Every null check breaks out to the error path
        // after the block, while success returns from inside it, so the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.flSpec;
            // findChildViewById searches the views below rootView and returns the match as the
            // declared type. If a view has this id but a different class, the assignment throws
            // ClassCastException instead of yielding null.
            FlowLayout flSpec = ViewBindings.findChildViewById(rootView, id);
            // Null means no view below the root carries this id. Every field is required, so one
            // absence aborts the whole bind.
            if (flSpec == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMarkPic;
            ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkPic == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivPicBox;
            LinearLayout ivPicBox = ViewBindings.findChildViewById(rootView, id);
            if (ivPicBox == null) {
                break missingId;
            }

            id = R.id.ivReduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.ivThAdd;
            ImageView ivThAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivThAdd == null) {
                break missingId;
            }

            id = R.id.ivThReduce;
            ImageView ivThReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivThReduce == null) {
                break missingId;
            }

            id = R.id.ivYdAdd;
            ImageView ivYdAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivYdAdd == null) {
                break missingId;
            }

            id = R.id.ivYdReduce;
            ImageView ivYdReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivYdReduce == null) {
                break missingId;
            }

            // The same three steps repeat for each remaining view: assign id, look up, break on
            // null. Reordering them changes only which id is reported when several are absent; on
            // success the result is the same.
            id = R.id.llAdd;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.llKyKc;
            LinearLayout llKyKc = ViewBindings.findChildViewById(rootView, id);
            if (llKyKc == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.llThNum;
            LinearLayout llThNum = ViewBindings.findChildViewById(rootView, id);
            if (llThNum == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llYdKth;
            LinearLayout llYdKth = ViewBindings.findChildViewById(rootView, id);
            if (llYdKth == null) {
                break missingId;
            }

            id = R.id.llYdNum;
            LinearLayout llYdNum = ViewBindings.findChildViewById(rootView, id);
            if (llYdNum == null) {
                break missingId;
            }

            id = R.id.llYds;
            LinearLayout llYds = ViewBindings.findChildViewById(rootView, id);
            if (llYds == null) {
                break missingId;
            }

            // Each lookup is typed by its variable's declared class, which is what the field
            // receives. This one is a CyyTextView, so the view at this id must be a CyyTextView or
            // a subclass of it.
            id = R.id.tagFlowLayout;
            CyyTextView tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvAddYd;
            TextView tvAddYd = ViewBindings.findChildViewById(rootView, id);
            if (tvAddYd == null) {
                break missingId;
            }

            id = R.id.tvBz;
            TextView tvBz = ViewBindings.findChildViewById(rootView, id);
            if (tvBz == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvKc;
            TextView tvKc = ViewBindings.findChildViewById(rootView, id);
            if (tvKc == null) {
                break missingId;
            }

            id = R.id.tvKthStock;
            TextView tvKthStock = ViewBindings.findChildViewById(rootView, id);
            if (tvKthStock == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            // From here several lookups expect CyyTextView rather than plain TextView. A layout
            // that used a plain TextView for one of these ids would fail here with
            // ClassCastException, not with the missing-view message.
            id = R.id.tvName;
            CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CyyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPriceNew;
            CyyTextView tvPriceNew = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNew == null) {
                break missingId;
            }

            id = R.id.tvShowYdd;
            TextView tvShowYdd = ViewBindings.findChildViewById(rootView, id);
            if (tvShowYdd == null) {
                break missingId;
            }

            id = R.id.tvSm;
            TextView tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }

            id = R.id.tvStock;
            TextView tvStock = ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tvThNum;
            CyyTextView tvThNum = ViewBindings.findChildViewById(rootView, id);
            if (tvThNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvXlcx;
            TextView tvXlcx = ViewBindings.findChildViewById(rootView, id);
            if (tvXlcx == null) {
                break missingId;
            }

            id = R.id.tvYdGm;
            TextView tvYdGm = ViewBindings.findChildViewById(rootView, id);
            if (tvYdGm == null) {
                break missingId;
            }

            id = R.id.tvYdInfo;
            CyyTextView tvYdInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvYdInfo == null) {
                break missingId;
            }

            id = R.id.tvYdKth;
            TextView tvYdKth = ViewBindings.findChildViewById(rootView, id);
            if (tvYdKth == null) {
                break missingId;
            }

            id = R.id.tvYdNum;
            CyyTextView tvYdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvYdNum == null) {
                break missingId;
            }

            id = R.id.tvYdUnit;
            TextView tvYdUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvYdUnit == null) {
                break missingId;
            }

            id = R.id.tvYdd;
            TextView tvYdd = ViewBindings.findChildViewById(rootView, id);
            if (tvYdd == null) {
                break missingId;
            }

            id = R.id.tvYds;
            TextView tvYds = ViewBindings.findChildViewById(rootView, id);
            if (tvYds == null) {
                break missingId;
            }

            id = R.id.tvZjGm;
            TextView tvZjGm = ViewBindings.findChildViewById(rootView, id);
            if (tvZjGm == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to LinearLayout can
            // still throw ClassCastException if the layout root has another type.
            return new SpecPopBinding((LinearLayout) rootView, flSpec, flowLayout, ivAdd, ivClose,
                    ivMarkPic, ivPic, ivPicBox, ivReduce, ivThAdd, ivThReduce, ivYdAdd, ivYdReduce,
                    llAdd, llKyKc, llNum, llThNum, llTop, llYdKth, llYdNum, llYds, tagFlowLayout,
                    tvAdd, tvAddYd, tvBz, tvEndTime, tvKc, tvKthStock, tvLimit, tvName, tvNum,
                    tvPriceNew, tvShowYdd, tvSm, tvStock, tvThNum, tvTime, tvTip, tvXlcx, tvYdGm,
                    tvYdInfo, tvYdKth, tvYdNum, tvYdUnit, tvYdd, tvYds, tvZjGm);
        }
        // Converts the numeric id into its full resource name, of the form package:id/entry. For
        // example, if tvKc were the first absent view, id would still equal R.id.tvKc and the
        // message would end in id/tvKc.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers need no try block. The message names only the
        // first missing view, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
