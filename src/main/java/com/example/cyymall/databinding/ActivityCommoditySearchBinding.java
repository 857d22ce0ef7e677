/*
 * Holds typed references to the 43 required child views of the activity_commodity_search layout,
 * whose root is a ConstraintLayout. Callers enter through inflate, which builds the view tree and
 * can attach it to a parent, or through bind when the tree already exists; both routes end in
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception with its resource name. Otherwise it passes every reference to the private
 * constructor in a single call. The resulting object holds only final references and keeps no
 * other state.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once, so an instance reflects the children that were present
 * when bind ran. Replacing a child in the tree later leaves the matching field pointing at the old
 * view.
 */
public final class ActivityCommoditySearchBinding implements ViewBinding {
    /**
     * Private and returned through getRoot. It holds the object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clActivityLeft;

    @NonNull
    public final ConstraintLayout clActivityRight;

    @NonNull
    public final ConstraintLayout clBuy;

    /**
     * Declared as the project's CyyEditText. The lookup in bind infers this type from the
     * variable, so the layout element must be this class or a subclass, or the assignment fails
     * with ClassCastException.
     */
    @NonNull
    public final CyyEditText etSearch;

    @NonNull
    public final FlowLayout flHistory;

    @NonNull
    public final FlowLayout flHotSearch;

    @NonNull
    public final TextView hotSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDeleteHistory;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSale;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llHot;

    /**
     * Both llPrBoxCard fields are CardView even though they share the ll prefix with the
     * LinearLayout fields. The type follows the layout element, not the name.
     */
    @NonNull
    public final CardView llPrBoxCardLeft;

    @NonNull
    public final CardView llPrBoxCardRight;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llSale;

    /**
     * Typed as ScrollView, not LinearLayout, despite its ll prefix.
     */
    @NonNull
    public final ScrollView llSearchContent;

    @NonNull
    public final LinearLayout llStore;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as LinearLayout despite its rl prefix.
     */
    @NonNull
    public final LinearLayout rlSearch;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final RecyclerView rvListProductsLeft;

    @NonNull
    public final RecyclerView rvListProductsRight;

    @NonNull
    public final SmartRefreshLayout srlStore;

    /**
     * This field and tvActivityTitleRight are ImageView, despite the tv prefix used for the text
     * fields, so they offer no text methods.
     */
    @NonNull
    public final ImageView tvActivityTitleLeft;

    @NonNull
    public final ImageView tvActivityTitleRight;

    @NonNull
    public final TextView tvBuy;

    /**
     * tvCart, tvMessageBadge and both tvViewMore fields use the project's CyyTextView, while the
     * other tv text fields are plain TextView.
     */
    @NonNull
    public final CyyTextView tvCart;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDeleteAll;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final CyyTextView tvMessageBadge;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final CyyTextView tvViewMoreLeft;

    @NonNull
    public final CyyTextView tvViewMoreRight;

    /**
     * Private, so only bind creates instances, and only after all 43 lookups have succeeded. Many
     * parameters share a type, such as the ten ImageView arguments, so swapping two of them in the
     * call still compiles but binds the wrong fields; the call order must match this list exactly.
     */
    private ActivityCommoditySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActivityLeft, @NonNull ConstraintLayout clActivityRight,
            @NonNull ConstraintLayout clBuy, @NonNull CyyEditText etSearch,
            @NonNull FlowLayout flHistory, @NonNull FlowLayout flHotSearch,
            @NonNull TextView hotSearch, @NonNull ImageView ivBack, @NonNull ImageView ivBuy,
            @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteHistory,
            @NonNull ImageView ivMore, @NonNull ImageView ivPrice, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivSale, @NonNull LinearLayout llBox, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llHot, @NonNull CardView llPrBoxCardLeft,
            @NonNull CardView llPrBoxCardRight, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llSale, @NonNull ScrollView llSearchContent,
            @NonNull LinearLayout llStore, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlSearch,
            @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvListProductsLeft,
            @NonNull RecyclerView rvListProductsRight, @NonNull SmartRefreshLayout srlStore,
            @NonNull ImageView tvActivityTitleLeft, @NonNull ImageView tvActivityTitleRight,
            @NonNull TextView tvBuy, @NonNull CyyTextView tvCart, @NonNull TextView tvComplete,
            @NonNull TextView tvDeleteAll, @NonNull TextView tvHistory,
            @NonNull CyyTextView tvMessageBadge, @NonNull TextView tvMore,
            @NonNull TextView tvSearch, @NonNull CyyTextView tvViewMoreLeft,
            @NonNull CyyTextView tvViewMoreRight) {
        this.rootView = rootView;
        this.clActivityLeft = clActivityLeft;
        this.clActivityRight = clActivityRight;
        this.clBuy = clBuy;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.flHotSearch = flHotSearch;
        this.hotSearch = hotSearch;
        this.ivBack = ivBack;
        this.ivBuy = ivBuy;
        this.ivDelete = ivDelete;
        this.ivDeleteHistory = ivDeleteHistory;
        this.ivMore = ivMore;
        this.ivPrice = ivPrice;
        this.ivRefresh = ivRefresh;
        this.ivSale = ivSale;
        this.llBox = llBox;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llPrBoxCardLeft = llPrBoxCardLeft;
        this.llPrBoxCardRight = llPrBoxCardRight;
        this.llPrice = llPrice;
        this.llSale = llSale;
        this.llSearchContent = llSearchContent;
        this.llStore = llStore;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.rvBuy = rvBuy;
        this.rvListProductsLeft = rvListProductsLeft;
        this.rvListProductsRight = rvListProductsRight;
        this.srlStore = srlStore;
        this.tvActivityTitleLeft = tvActivityTitleLeft;
        this.tvActivityTitleRight = tvActivityTitleRight;
        this.tvBuy = tvBuy;
        this.tvCart = tvCart;
        this.tvComplete = tvComplete;
        this.tvDeleteAll = tvDeleteAll;
        this.tvHistory = tvHistory;
        this.tvMessageBadge = tvMessageBadge;
        this.tvMore = tvMore;
        this.tvSearch = tvSearch;
        this.tvViewMoreLeft = tvViewMoreLeft;
        this.tvViewMoreRight = tvViewMoreRight;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no layout params
     * from a parent and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can create suitable layout params.
        // attachToRoot is false so the call returns the layout root itself rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_commodity_search, parent, false);
        if (attachToParent) {
            // This attaches the view by hand. With attachToParent true and a null parent, addView
            // throws NullPointerException before bind runs, and nothing is attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommoditySearchBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup is still readable
        // after a break leaves the block.
        int id;
        missingId: {
            // Each step sets id before it searches, so after a break id names exactly the view
            // that was not found. The lookups run in this order, so if ivBack and tvSearch were
            // both absent, the message would name ivBack, which is checked first.
            id = R.id.clActivityLeft;
            ConstraintLayout clActivityLeft = ViewBindings.findChildViewById(rootView, id);
            if (clActivityLeft == null) {
                break missingId;
            }

            id = R.id.clActivityRight;
            ConstraintLayout clActivityRight = ViewBindings.findChildViewById(rootView, id);
            if (clActivityRight == null) {
                break missingId;
            }

            id = R.id.clBuy;
            ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
            if (clBuy == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // As with every lookup here, the result type comes from the variable's declared type.
            // A layout element of another class therefore fails at this assignment with
            // ClassCastException rather than returning null.
            CyyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flHistory;
            FlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
            if (flHistory == null) {
                break missingId;
            }

            id = R.id.flHotSearch;
            FlowLayout flHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (flHotSearch == null) {
                break missingId;
            }

            id = R.id.hotSearch;
            TextView hotSearch = ViewBindings.findChildViewById(rootView, id);
            if (hotSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBuy;
            ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
            if (ivBuy == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivDeleteHistory;
            ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteHistory == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivPrice;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSale;
            ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
            if (ivSale == null) {
                break missingId;
            }

            id = R.id.llBox;
            LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llHot;
            LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
            if (llHot == null) {
                break missingId;
            }

            id = R.id.llPrBoxCardLeft;
            // Resolves to a CardView, matching the field type rather than the ll prefix.
            CardView llPrBoxCardLeft = ViewBindings.findChildViewById(rootView, id);
            if (llPrBoxCardLeft == null) {
                break missingId;
            }

            id = R.id.llPrBoxCardRight;
            CardView llPrBoxCardRight = ViewBindings.findChildViewById(rootView, id);
            if (llPrBoxCardRight == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llSale;
            LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
            if (llSale == null) {
                break missingId;
            }

            id = R.id.llSearchContent;
            // Resolves to a ScrollView; the layout element for this id must be a ScrollView or a
            // subclass of it.
            ScrollView llSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (llSearchContent == null) {
                break missingId;
            }

            id = R.id.llStore;
            LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // recyclerView, rvBuy and both rvListProducts lookups all resolve to the same
            // RecyclerView type. Only their ids tell them apart, so each id must match the
            // intended element.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rvBuy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.rvListProductsLeft;
            RecyclerView rvListProductsLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvListProductsLeft == null) {
                break missingId;
            }

            id = R.id.rvListProductsRight;
            RecyclerView rvListProductsRight = ViewBindings.findChildViewById(rootView, id);
            if (rvListProductsRight == null) {
                break missingId;
            }

            id = R.id.srlStore;
            SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
            if (srlStore == null) {
                break missingId;
            }

            id = R.id.tvActivityTitleLeft;
            // Both tvActivityTitle lookups resolve to ImageView, matching their field types.
            ImageView tvActivityTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTitleLeft == null) {
                break missingId;
            }

            id = R.id.tvActivityTitleRight;
            ImageView tvActivityTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTitleRight == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCart;
            CyyTextView tvCart = ViewBindings.findChildViewById(rootView, id);
            if (tvCart == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvDeleteAll;
            TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvMessageBadge;
            CyyTextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBadge == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvViewMoreLeft;
            CyyTextView tvViewMoreLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreLeft == null) {
                break missingId;
            }

            // This is the last required lookup. Once it succeeds, no later step can break out of
            // the block.
            id = R.id.tvViewMoreRight;
            CyyTextView tvViewMoreRight = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMoreRight == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here. The arguments follow the constructor's parameter
            // order, one for one.
            return new ActivityCommoditySearchBinding((ConstraintLayout) rootView, clActivityLeft,
                    clActivityRight, clBuy, etSearch, flHistory, flHotSearch, hotSearch, ivBack,
                    ivBuy, ivDelete, ivDeleteHistory, ivMore, ivPrice, ivRefresh, ivSale, llBox,
                    llHistory, llHot, llPrBoxCardLeft, llPrBoxCardRight, llPrice, llSale,
                    llSearchContent, llStore, llTitle, recyclerView, rlSearch, rvBuy,
                    rvListProductsLeft, rvListProductsRight, srlStore, tvActivityTitleLeft,
                    tvActivityTitleRight, tvBuy, tvCart, tvComplete, tvDeleteAll, tvHistory,
                    tvMessageBadge, tvMore, tvSearch, tvViewMoreLeft, tvViewMoreRight);
        }
        // Reached only through a break. getResourceName turns the stored numeric id into a full
        // name of the form package:id/entry, for example one ending in id/ivBack when that view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so inflate passes it on to its caller without catching it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
