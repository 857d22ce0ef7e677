/*
 * Binds the cart tip layout: a LinearLayout root with an image and a message text. inflate creates
 * the view and calls bind, which requires both children and throws naming the first one it cannot
 * find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCartTipBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final ImageView ivTitle;

	public final TextView tvMsg;

	private ItemCartTipBinding(LinearLayout rootView, ImageView ivTitle,TextView tvMsg) {
		this.rootView = rootView;
		this.ivTitle = ivTitle;
		this.tvMsg = tvMsg;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * No parent is passed, so layout params written on the root element are dropped; the
	 * three-argument form keeps them by passing a container.
	 */
	public static ItemCartTipBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemCartTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_cart_tip, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCartTipBinding bind(View rootView) {
		int id;
		// ivTitle is checked before tvMsg, so when both are missing the message names ivTitle.
		missingId: {
			id = R.id.ivTitle;
			ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
			if (ivTitle == null) {
				break missingId;
			}

			id = R.id.tvMsg;
			TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
			if (tvMsg == null) {
				break missingId;
			}

			// Reached only when both children exist; the root must be a LinearLayout or the cast
			// throws.
			return new ItemCartTipBinding((LinearLayout) rootView, ivTitle, tvMsg);
		}
		// The id saved by the last attempted lookup identifies the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
