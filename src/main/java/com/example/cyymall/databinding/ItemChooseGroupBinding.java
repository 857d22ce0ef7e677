/*
 * Binds the group choice item layout: a ConstraintLayout root exposed both through getRoot and as
 * clSite, plus one name text. inflate builds the layout and calls bind, which needs only tvName to
 * be present.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemChooseGroupBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	/**
	 * Same object as rootView, because bind passes the root here instead of looking it up.
	 */
	public final ConstraintLayout clSite;

	public final TextView tvName;

	private ItemChooseGroupBinding(ConstraintLayout rootView, ConstraintLayout clSite,TextView tvName) {
		this.rootView = rootView;
		this.clSite = clSite;
		this.tvName = tvName;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ItemChooseGroupBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemChooseGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_choose_group, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemChooseGroupBinding bind(View rootView) {
		// The cast comes before the check, so a wrong root type throws ClassCastException even
		// when tvName exists.
		ConstraintLayout root = (ConstraintLayout)rootView;
		int id;
		missingId: {
			id = R.id.tvName;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			return new ItemChooseGroupBinding((ConstraintLayout) rootView, root, tvName);
		}
		// tvName is the only lookup, so this message always names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
