/*
 * Holds typed references to the views of the store screen layout so callers can use fields instead
 * of repeated id lookups. Either inflate overload builds the tree from R.layout.fragment_store and
 * hands its root to bind. A caller can also pass an existing tree straight to bind. bind searches
 * for each required view in a fixed order and stops at the first one that is absent, throwing an
 * exception that names its resource id. Only when every view is present does it call the private
 * constructor, so each returned object is complete, and its fields are final and set once.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private. Every field of a returned
 * binding therefore refers to a view found in the tree, or, for searchEmpty, to a nested binding.
 */
public final class FragmentStoreBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a tree with another root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView ivChangeSite;

    @NonNull
    public final ImageView ivKhJl;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final RoundImageView ivStoreBig;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llKf;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llStore;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final RelativeLayout rlStore;

    @NonNull
    public final SwipeRecyclerView rvGroupDetail;

    @NonNull
    public final RecyclerView rvGroupName;

    /**
     * Unlike the other fields, this is a LayoutNoStoreBinding that wraps the view with id
     * search_empty. Its inner views are reached through that binding's own fields rather than
     * being looked up again here.
     */
    @NonNull
    public final LayoutNoStoreBinding searchEmpty;

    @NonNull
    public final SmartRefreshLayout srlStore;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvKhJl;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNewReport;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSiteName;

    @NonNull
    public final TextView tvStoreMenu;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Only stores references and checks nothing, because bind has already rejected every null
     * before calling it.
     */
    private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout constraint, @NonNull ImageView ivChangeSite, @NonNull ImageView ivKhJl,
            @NonNull ImageView ivMessage, @NonNull ImageView ivSetting, @NonNull ImageView ivStore,
            @NonNull RoundImageView ivStoreBig, @NonNull LinearLayout llGroup, @NonNull LinearLayout llKf,
            @NonNull LinearLayout llMessage, @NonNull LinearLayout llStore, @NonNull RelativeLayout llTop,
            @NonNull RelativeLayout rlStore, @NonNull SwipeRecyclerView rvGroupDetail,
            @NonNull RecyclerView rvGroupName, @NonNull LayoutNoStoreBinding searchEmpty,
            @NonNull SmartRefreshLayout srlStore, @NonNull TextView tvAddress, @NonNull TextView tvKhJl,
            @NonNull TextView tvMessage, @NonNull TextView tvNewReport, @NonNull TextView tvNum,
            @NonNull TextView tvNumber, @NonNull TextView tvShopName, @NonNull TextView tvSiteName,
            @NonNull TextView tvStoreMenu, @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.banner = banner;
        this.constraint = constraint;
        this.ivChangeSite = ivChangeSite;
        this.ivKhJl = ivKhJl;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.ivStore = ivStore;
        this.ivStoreBig = ivStoreBig;
        this.llGroup = llGroup;
        this.llKf = llKf;
        this.llMessage = llMessage;
        this.llStore = llStore;
        this.llTop = llTop;
        this.rlStore = rlStore;
        this.rvGroupDetail = rvGroupDetail;
        this.rvGroupName = rvGroupName;
        this.searchEmpty = searchEmpty;
        this.srlStore = srlStore;
        this.tvAddress = tvAddress;
        this.tvKhJl = tvKhJl;
        this.tvMessage = tvMessage;
        this.tvNewReport = tvNewReport;
        this.tvNum = tvNum;
        this.tvNumber = tvNumber;
        this.tvShopName = tvShopName;
        this.tvSiteName = tvSiteName;
        this.tvStoreMenu = tvStoreMenu;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is left false here because inflating with attach set to true returns the
        // parent rather than the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the tree
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // id is set before each lookup, so at a break it names exactly the view being sought.
            // The order of these steps is also the order in which missing views are reported: with
            // both banner and tvSwitch absent, only banner is named.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.ivChangeSite;
            ImageView ivChangeSite = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeSite == null) {
                break missingId;
            }

            id = R.id.ivKhJl;
            ImageView ivKhJl = ViewBindings.findChildViewById(rootView, id);
            if (ivKhJl == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivStore;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.ivStoreBig;
            RoundImageView ivStoreBig = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreBig == null) {
                break missingId;
            }

            id = R.id.llGroup;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.llKf;
            LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.llMessage;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.llStore;
            LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.llTop;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlStore;
            RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
            if (rlStore == null) {
                break missingId;
            }

            id = R.id.rvGroupDetail;
            SwipeRecyclerView rvGroupDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupDetail == null) {
                break missingId;
            }

            id = R.id.rvGroupName;
            RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupName == null) {
                break missingId;
            }

            id = R.id.search_empty;
            // The included layout is first found as a plain View so that the same null check
            // applies to it as to the other views.
            View searchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (searchEmpty == null) {
                break missingId;
            }
            // The found view is wrapped by LayoutNoStoreBinding.bind. Any exception thrown by that
            // call propagates directly from here instead of producing the message at the end of
            // this method.
            LayoutNoStoreBinding binding_searchEmpty = LayoutNoStoreBinding.bind(searchEmpty);

            id = R.id.srlStore;
            SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
            if (srlStore == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvKhJl;
            TextView tvKhJl = ViewBindings.findChildViewById(rootView, id);
            if (tvKhJl == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNewReport;
            TextView tvNewReport = ViewBindings.findChildViewById(rootView, id);
            if (tvNewReport == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSiteName;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.tvStoreMenu;
            TextView tvStoreMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreMenu == null) {
                break missingId;
            }

            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup has succeeded, so a
            // missing view is reported before a root of the wrong type.
            return new FragmentStoreBinding((ConstraintLayout) rootView, banner, constraint, ivChangeSite, ivKhJl,
                    ivMessage, ivSetting, ivStore, ivStoreBig, llGroup, llKf, llMessage, llStore, llTop, rlStore,
                    rvGroupDetail, rvGroupName, binding_searchEmpty, srlStore, tvAddress, tvKhJl, tvMessage,
                    tvNewReport, tvNum, tvNumber, tvShopName, tvSiteName, tvStoreMenu, tvSwitch);
        }
        // Reached only through a break. getResourceName turns the int id into its full name; for
        // example, a missing constraint view gives a name of the form package:id/constraint.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException carrying that name, so a layout that lacks a
        // required id fails here at bind time rather than later when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
