/*
 * Gives typed access to the one RecyclerView of an account item layout. inflate builds the view
 * tree without attaching it, adds it to parent if asked, then passes the root to bind. bind looks
 * up rvAccount and either wraps it together with the root or throws an exception that names the
 * missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Binding for R.layout.item_my_fragment_account: the account box of the "my" tab, a grid of
 * account entries.
 */
public final class ItemMyFragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  private ItemMyFragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view stays the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_my_fragment_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFragmentAccountBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    missingId: {
      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemMyFragmentAccountBinding((LinearLayout) rootView, rvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
