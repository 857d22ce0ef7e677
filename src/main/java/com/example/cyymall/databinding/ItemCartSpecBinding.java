/*
 * Wraps the cart spec item layout: a ConstraintLayout root holding a LinearLayout and three
 * TextViews. inflate creates the view from that layout and passes the root to bind. bind looks up
 * the four children in declaration order and fails with the first missing id, so fields are never
 * null after construction.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCartSpecBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	public final LinearLayout llSpec;

	public final TextView tvPrice;

	public final TextView tvSale;

	public final TextView tvSpec;

	private ItemCartSpecBinding(ConstraintLayout rootView, LinearLayout llSpec,TextView tvPrice,TextView tvSale,TextView tvSpec) {
		this.rootView = rootView;
		this.llSpec = llSpec;
		this.tvPrice = tvPrice;
		this.tvSale = tvSale;
		this.tvSpec = tvSpec;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ItemCartSpecBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With attachToParent false the parent only supplies layout params, and the caller adds the
	 * returned root itself.
	 */
	public static ItemCartSpecBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_cart_spec, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCartSpecBinding bind(View rootView) {
		int id;
		// Keeping the current id outside the lookups lets the code after the block report exactly
		// which one was absent. For example, a missing tvSale with llSpec and tvPrice present
		// reports tvSale.
		missingId: {
			id = R.id.llSpec;
			LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
			if (llSpec == null) {
				break missingId;
			}

			id = R.id.tvPrice;
			TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tvSale;
			TextView tvSale = ViewBindings.findChildViewById(rootView, id);
			if (tvSale == null) {
				break missingId;
			}

			id = R.id.tvSpec;
			TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
			if (tvSpec == null) {
				break missingId;
			}

			// The root is cast here, so bind relies on the layout's top element being a
			// ConstraintLayout.
			return new ItemCartSpecBinding((ConstraintLayout) rootView, llSpec, tvPrice, tvSale, tvSpec);
		}
		// Runs only after a break and turns the saved id into a readable resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
