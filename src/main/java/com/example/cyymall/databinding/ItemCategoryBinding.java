/*
 * Binds the category item layout: a ConstraintLayout root with a background image, a picture of
 * the app's MyImageView type and a name text. inflate builds it and calls bind. bind looks up the
 * three children in order and throws naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.MyImageView;

public final class ItemCategoryBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	public final ImageView ivBg;

	public final MyImageView ivPic;

	public final TextView tvName;

	private ItemCategoryBinding(ConstraintLayout rootView, ImageView ivBg,MyImageView ivPic,TextView tvName) {
		this.rootView = rootView;
		this.ivBg = ivBg;
		this.ivPic = ivPic;
		this.tvName = tvName;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ItemCategoryBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_category, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCategoryBinding bind(View rootView) {
		int id;
		// id tracks the lookup in progress, so a break leaves it pointing at the view that was not
		// found.
		missingId: {
			id = R.id.ivBg;
			ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
			if (ivBg == null) {
				break missingId;
			}

			id = R.id.ivPic;
			// The generic lookup means a view under this id that is not MyImageView fails with
			// ClassCastException here, rather than with the missing-view message.
			MyImageView ivPic = ViewBindings.findChildViewById(rootView, id);
			if (ivPic == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// All three lookups passed; the root is cast to ConstraintLayout only at this point.
			return new ItemCategoryBinding((ConstraintLayout) rootView, ivBg, ivPic, tvName);
		}
		// Converts the failing id to its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
