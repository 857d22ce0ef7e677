/*
 * Holds typed references to the ten required child views of the activity_commodity_evaluate
 * layout, whose root is a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind, and both routes end in bind. bind looks up
 * each child by id in a fixed order and builds the object only when all of them are found. If an
 * id is absent, bind stops there and throws an exception that names that id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the views
 * found at bind time even if the tree is changed later.
 */
public final class ActivityCommodityEvaluateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather
     * than the plain View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRegisterShop;

    @NonNull
    public final LinearLayout llToLogin;

    @NonNull
    public final LinearLayout llWaitNum;

    @NonNull
    public final SmartRefreshLayout srlStore;

    @NonNull
    public final SwipeRecyclerView srvOrdList;

    /**
     * Filled from R.id.tag_layout, the one id in this class whose resource name differs from its
     * field name.
     */
    @NonNull
    public final ReviewTagLayout tagLayout;

    @NonNull
    public final CyyTitleBar title;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegisterShop;

    @NonNull
    public final TextView tvWaitNum;

    /**
     * Private, so instances come only from bind, which calls this after every lookup has returned
     * a non-null view; no field can therefore hold null.
     */
    private ActivityCommodityEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRegisterShop, @NonNull LinearLayout llToLogin,
            @NonNull LinearLayout llWaitNum, @NonNull SmartRefreshLayout srlStore,
            @NonNull SwipeRecyclerView srvOrdList, @NonNull ReviewTagLayout tagLayout,
            @NonNull CyyTitleBar title, @NonNull TextView tvLogin, @NonNull TextView tvRegisterShop,
            @NonNull TextView tvWaitNum) {
        this.rootView = rootView;
        this.llRegisterShop = llRegisterShop;
        this.llToLogin = llToLogin;
        this.llWaitNum = llWaitNum;
        this.srlStore = srlStore;
        this.srvOrdList = srvOrdList;
        this.tagLayout = tagLayout;
        this.title = title;
        this.tvLogin = tvLogin;
        this.tvRegisterShop = tvRegisterShop;
        this.tvWaitNum = tvWaitNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
     * params from a parent and is left detached.
     */
    @NonNull
    public static ActivityCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attachToRoot is false so the call returns the layout root itself rather than the parent.
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_commodity_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityEvaluateBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup is still readable
        // after a break.
        int id;
        missingId: {
            // Each step stores the id before its lookup. For example, if the first four lookups
            // succeed and srlStore is absent, id still holds R.id.srlStore and the later lookups
            // are skipped.
            id = R.id.llRegisterShop;
            LinearLayout llRegisterShop = ViewBindings.findChildViewById(rootView, id);
            if (llRegisterShop == null) {
                break missingId;
            }

            id = R.id.llToLogin;
            LinearLayout llToLogin = ViewBindings.findChildViewById(rootView, id);
            if (llToLogin == null) {
                break missingId;
            }

            id = R.id.llWaitNum;
            LinearLayout llWaitNum = ViewBindings.findChildViewById(rootView, id);
            if (llWaitNum == null) {
                break missingId;
            }

            id = R.id.srlStore;
            SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
            if (srlStore == null) {
                break missingId;
            }

            id = R.id.srvOrdList;
            SwipeRecyclerView srvOrdList = ViewBindings.findChildViewById(rootView, id);
            if (srvOrdList == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            ReviewTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CyyTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvRegisterShop;
            TextView tvRegisterShop = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterShop == null) {
                break missingId;
            }

            id = R.id.tvWaitNum;
            TextView tvWaitNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitNum == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityCommodityEvaluateBinding((LinearLayout) rootView, llRegisterShop,
                    llToLogin, llWaitNum, srlStore, srvOrdList, tagLayout, title, tvLogin,
                    tvRegisterShop, tvWaitNum);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
