/*
 * Binds the coupon choice item layout, whose LinearLayout root is itself exposed as the constraint
 * field. Alongside it sit a ConstraintLayout, a status image and four texts. inflate builds the
 * layout and calls bind. bind finds five children by id, reuses the root for the sixth field, and
 * throws naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemChooseCouponBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final ConstraintLayout clCoupon;

	/**
	 * Set from the root view, not from an id lookup, so it is the same object getRoot returns.
	 */
	public final LinearLayout constraint;

	public final ImageView ivStatus;

	public final TextView tvContent;

	public final TextView tvName;

	public final TextView tvPrice;

	public final TextView tvType;

	private ItemChooseCouponBinding(LinearLayout rootView, ConstraintLayout clCoupon,LinearLayout constraint,ImageView ivStatus,TextView tvContent,TextView tvName,TextView tvPrice,TextView tvType) {
		this.rootView = rootView;
		this.clCoupon = clCoupon;
		this.constraint = constraint;
		this.ivStatus = ivStatus;
		this.tvContent = tvContent;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvType = tvType;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ItemChooseCouponBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only provides layout params during inflation; attaching is a separate addView
	 * that needs a non-null parent.
	 */
	public static ItemChooseCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_choose_coupon, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemChooseCouponBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.clCoupon;
			ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
			if (clCoupon == null) {
				break missingId;
			}

			// Casting here, after the clCoupon check, means a missing clCoupon is reported before
			// a wrong root type would be.
			LinearLayout root = (LinearLayout)rootView;

			id = R.id.ivStatus;
			ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
			if (ivStatus == null) {
				break missingId;
			}

			id = R.id.tvContent;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvPrice;
			TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tvType;
			TextView tvType = ViewBindings.findChildViewById(rootView, id);
			if (tvType == null) {
				break missingId;
			}

			// The root is passed twice: once as rootView and once as constraint.
			return new ItemChooseCouponBinding((LinearLayout) rootView, clCoupon, root, ivStatus, tvContent, tvName, tvPrice, tvType);
		}
		// Only reached through a break, with id holding the first view that could not be found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
