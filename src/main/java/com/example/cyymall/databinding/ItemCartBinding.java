/*
 * Holds typed references to the views of the cart item layout so callers reach them without
 * repeated lookups. Callers can use inflate, which builds the layout and passes its root to bind.
 * They can also call bind directly on a view already inflated from that layout. bind looks up each
 * required child by id in a fixed order and either returns a fully filled instance or throws
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance never holds a null view.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemCartBinding implements ViewBinding {

	/**
	 * Root of the layout, returned by getRoot; the same object is also exposed as constraint.
	 */
	private final ConstraintLayout rootView;

	/**
	 * Not looked up by id: bind passes the root itself here, so constraint and getRoot() refer to
	 * one view.
	 */
	public final ConstraintLayout constraint;

	public final ImageView ivAdd;

	public final ImageView ivMarkPic;

	public final ImageView ivPic;

	public final ImageView ivReduce;

	public final RoundImageView ivTitle;

	public final ConstraintLayout llBottom;

	public final LinearLayout llNum;

	public final TextView tvInvalid;

	public final TextView tvName;

	public final TextView tvNum;

	public final TextView tvPrePrice;

	public final TextView tvPrice;

	public final TextView tvSpec;

	public final TextView tvTip;

	/**
	 * Private, so instances come only from bind, which checks every view before calling it.
	 */
	private ItemCartBinding(ConstraintLayout rootView, ConstraintLayout constraint,ImageView ivAdd,ImageView ivMarkPic,ImageView ivPic,ImageView ivReduce,RoundImageView ivTitle,ConstraintLayout llBottom,LinearLayout llNum,TextView tvInvalid,TextView tvName,TextView tvNum,TextView tvPrePrice,TextView tvPrice,TextView tvSpec,TextView tvTip) {
		this.rootView = rootView;
		this.constraint = constraint;
		this.ivAdd = ivAdd;
		this.ivMarkPic = ivMarkPic;
		this.ivPic = ivPic;
		this.ivReduce = ivReduce;
		this.ivTitle = ivTitle;
		this.llBottom = llBottom;
		this.llNum = llNum;
		this.tvInvalid = tvInvalid;
		this.tvName = tvName;
		this.tvNum = tvNum;
		this.tvPrePrice = tvPrePrice;
		this.tvPrice = tvPrice;
		this.tvSpec = tvSpec;
		this.tvTip = tvTip;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so layout params declared on the root element are not applied.
	 */
	public static ItemCartBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always told not to attach, so the parent only supplies layout params. The
	 * view is added by addView afterwards when attachToParent is true, which needs a non-null
	 * parent.
	 */
	public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_cart, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCartBinding bind(View rootView) {
		// The cast happens before any lookup, so a root that is not a ConstraintLayout throws
		// ClassCastException rather than the missing-view error.
		ConstraintLayout root = (ConstraintLayout)rootView;
		int id;
		// Each step stores the id before looking it up, so breaking out of this block leaves id
		// naming the missing view. With ivAdd and ivMarkPic both absent, only ivAdd is reported.
		missingId: {
			id = R.id.ivAdd;
			ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
			if (ivAdd == null) {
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

			id = R.id.ivReduce;
			ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
			if (ivReduce == null) {
				break missingId;
			}

			id = R.id.ivTitle;
			// findChildViewById is generic, so a view found under this id that is not a
			// RoundImageView fails with ClassCastException at this assignment.
			RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
			if (ivTitle == null) {
				break missingId;
			}

			id = R.id.llBottom;
			ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
			if (llBottom == null) {
				break missingId;
			}

			id = R.id.llNum;
			LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
			if (llNum == null) {
				break missingId;
			}

			id = R.id.tvInvalid;
			TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
			if (tvInvalid == null) {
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

			id = R.id.tvSpec;
			TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
			if (tvSpec == null) {
				break missingId;
			}

			id = R.id.tvTip;
			TextView tvTip = ViewBindings.findChildViewById(rootView, id);
			if (tvTip == null) {
				break missingId;
			}

			// Reached only when all fourteen lookups succeed.
			return new ItemCartBinding((ConstraintLayout) rootView, root, ivAdd, ivMarkPic, ivPic, ivReduce, ivTitle, llBottom, llNum, tvInvalid, tvName, tvNum, tvPrePrice, tvPrice, tvSpec, tvTip);
		}
		// Reached only through a break; getResourceName turns the saved int id into its resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// A layout lacking a required view fails here at bind time instead of later, when the
		// field would be used.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
