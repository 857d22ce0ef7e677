/*
 * Gives typed access to the views of the cart promotion item layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds six children by id and either
 * returns an instance with all of them set or throws naming the first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemCartPromoBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final LinearLayout llHg;

	public final RecyclerView rvExchange;

	/**
	 * Typed as the swipe-capable list from the yanzhenjie library, so the layout must declare that
	 * class under this id or the lookup fails with ClassCastException.
	 */
	public final SwipeRecyclerView rvStore;

	public final TextView tvHg;

	public final TextView tvMsg;

	public final TextView tvPromoName;

	private ItemCartPromoBinding(LinearLayout rootView, LinearLayout llHg,RecyclerView rvExchange,SwipeRecyclerView rvStore,TextView tvHg,TextView tvMsg,TextView tvPromoName) {
		this.rootView = rootView;
		this.llHg = llHg;
		this.rvExchange = rvExchange;
		this.rvStore = rvStore;
		this.tvHg = tvHg;
		this.tvMsg = tvMsg;
		this.tvPromoName = tvPromoName;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ItemCartPromoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is done by addView rather than by the inflater, and needs a non-null parent when
	 * attachToParent is true.
	 */
	public static ItemCartPromoBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_cart_promo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemCartPromoBinding bind(View rootView) {
		int id;
		// id is updated before each lookup so that after a break it names the missing view.
		// Lookups run in the order llHg, rvExchange, rvStore, tvHg, tvMsg, tvPromoName.
		missingId: {
			id = R.id.llHg;
			LinearLayout llHg = ViewBindings.findChildViewById(rootView, id);
			if (llHg == null) {
				break missingId;
			}

			id = R.id.rvExchange;
			RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
			if (rvExchange == null) {
				break missingId;
			}

			id = R.id.rvStore;
			SwipeRecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
			if (rvStore == null) {
				break missingId;
			}

			id = R.id.tvHg;
			TextView tvHg = ViewBindings.findChildViewById(rootView, id);
			if (tvHg == null) {
				break missingId;
			}

			id = R.id.tvMsg;
			TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
			if (tvMsg == null) {
				break missingId;
			}

			id = R.id.tvPromoName;
			TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
			if (tvPromoName == null) {
				break missingId;
			}

			// The root is cast only here, after all lookups pass, so a non-LinearLayout root that
			// has every child fails with ClassCastException.
			return new ItemCartPromoBinding((LinearLayout) rootView, llHg, rvExchange, rvStore, tvHg, tvMsg, tvPromoName);
		}
		// Only reached through a break; converts the saved id to its resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
