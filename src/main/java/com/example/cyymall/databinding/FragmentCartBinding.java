/*
 * Gives typed, non-null access to every view with an id in the fragment_cart layout. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds each required
 * view under the root, wraps the two included sub-layouts in their own binding classes, and
 * returns one instance that holds them all. If any view is missing, bind stops with an exception
 * that names that view's id, so a binding it returns has no null fields. The constructor is
 * private, so bind is the only way to get an instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.ENoticeView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds only final references, each set once in the constructor; the class never inflates or
 * changes views after that, so every field points into the tree that getRoot returns.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a view but the binding of an included layout; bind builds it from the view found
   * under R.id.cart_no_data, and that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutNoCartDataBinding cartNoData;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clManager;

  @NonNull
  public final ConstraintLayout clTake;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivYh;

  @NonNull
  public final LinearLayout llAllCart;

  @NonNull
  public final LinearLayout llCartPay;

  @NonNull
  public final LinearLayout llMj;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOffSell;

  @NonNull
  public final LinearLayout llOffStock;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Declared as a RelativeLayout, unlike the other ll-prefixed fields, because bind looks it up
   * with that type; code using it must go by the declared type and not the prefix.
   */
  @NonNull
  public final RelativeLayout llSite;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llYfYh;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final ENoticeView noticeView;

  @NonNull
  public final ConstraintLayout rlCardTop;

  @NonNull
  public final SwipeRecyclerView rvAll;

  @NonNull
  public final SwipeRecyclerView rvNormal;

  @NonNull
  public final SwipeRecyclerView rvOffSell;

  @NonNull
  public final SwipeRecyclerView rvOffStock;

  @NonNull
  public final SwipeRecyclerView rvPromo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The binding of the included layout found under R.id.searchEmpty; it is a LayoutNoStoreBinding,
   * so its children come from that class and not from this one.
   */
  @NonNull
  public final LayoutNoStoreBinding searchEmpty;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearOffSell;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoCommodity;

  @NonNull
  public final TextView tvManager;

  /**
   * CyyTextView is a custom type from the app; findChildViewById casts to the type of the variable
   * it is assigned to, so a plain TextView at this id would fail in bind with ClassCastException.
   */
  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final TextView tvNameNo;

  /**
   * Typed as ReserveCircleTextView, as is tvTakeNum; the lookup in bind has the same
   * ClassCastException rule if the layout holds a different view class at this id.
   */
  @NonNull
  public final ReserveCircleTextView tvNum;

  @NonNull
  public final TextView tvOffSell;

  @NonNull
  public final TextView tvOffStock;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvSalesMsg;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final ReserveCircleTextView tvTakeNum;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYh;

  /**
   * Private, so only bind creates instances. Many parameters share a type (for example the
   * TextViews), so swapping two arguments in the call from bind would still compile but wire the
   * wrong views; the argument order there must match this list exactly.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoCartDataBinding cartNoData, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clManager, @NonNull ConstraintLayout clTake,
      @NonNull ImageView ivCart, @NonNull ImageView ivManager, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivTake, @NonNull ImageView ivYh,
      @NonNull LinearLayout llAllCart, @NonNull LinearLayout llCartPay, @NonNull LinearLayout llMj,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llOffSell,
      @NonNull LinearLayout llOffStock, @NonNull LinearLayout llSelectAll,
      @NonNull RelativeLayout llSite, @NonNull LinearLayout llStore, @NonNull LinearLayout llYfYh,
      @NonNull LinearLayout llYh, @NonNull ENoticeView noticeView,
      @NonNull ConstraintLayout rlCardTop, @NonNull SwipeRecyclerView rvAll,
      @NonNull SwipeRecyclerView rvNormal, @NonNull SwipeRecyclerView rvOffSell,
      @NonNull SwipeRecyclerView rvOffStock, @NonNull SwipeRecyclerView rvPromo,
      @NonNull NestedScrollView scrollView, @NonNull LayoutNoStoreBinding searchEmpty,
      @NonNull TextView tvCart, @NonNull TextView tvClear, @NonNull TextView tvClearOffSell,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvFreight, @NonNull TextView tvGoCommodity,
      @NonNull TextView tvManager, @NonNull CyyTextView tvName, @NonNull TextView tvNameNo,
      @NonNull ReserveCircleTextView tvNum, @NonNull TextView tvOffSell,
      @NonNull TextView tvOffStock, @NonNull TextView tvPay, @NonNull TextView tvPreferential,
      @NonNull TextView tvPriceAll, @NonNull TextView tvSalesMsg, @NonNull TextView tvStoreName,
      @NonNull TextView tvTake, @NonNull ReserveCircleTextView tvTakeNum, @NonNull TextView tvYf,
      @NonNull TextView tvYh) {
    // Plain stores with no null checks; every field is non-null only because bind leaves before
    // this call whenever a lookup returns null.
    this.rootView = rootView;
    this.cartNoData = cartNoData;
    this.clCart = clCart;
    this.clManager = clManager;
    this.clTake = clTake;
    this.ivCart = ivCart;
    this.ivManager = ivManager;
    this.ivSelect = ivSelect;
    this.ivSelectAll = ivSelectAll;
    this.ivTake = ivTake;
    this.ivYh = ivYh;
    this.llAllCart = llAllCart;
    this.llCartPay = llCartPay;
    this.llMj = llMj;
    this.llNotice = llNotice;
    this.llOffSell = llOffSell;
    this.llOffStock = llOffStock;
    this.llSelectAll = llSelectAll;
    this.llSite = llSite;
    this.llStore = llStore;
    this.llYfYh = llYfYh;
    this.llYh = llYh;
    this.noticeView = noticeView;
    this.rlCardTop = rlCardTop;
    this.rvAll = rvAll;
    this.rvNormal = rvNormal;
    this.rvOffSell = rvOffSell;
    this.rvOffStock = rvOffStock;
    this.rvPromo = rvPromo;
    this.scrollView = scrollView;
    this.searchEmpty = searchEmpty;
    this.tvCart = tvCart;
    this.tvClear = tvClear;
    this.tvClearOffSell = tvClearOffSell;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFreight = tvFreight;
    this.tvGoCommodity = tvGoCommodity;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvNameNo = tvNameNo;
    this.tvNum = tvNum;
    this.tvOffSell = tvOffSell;
    this.tvOffStock = tvOffStock;
    this.tvPay = tvPay;
    this.tvPreferential = tvPreferential;
    this.tvPriceAll = tvPriceAll;
    this.tvSalesMsg = tvSalesMsg;
    this.tvStoreName = tvStoreName;
    this.tvTake = tvTake;
    this.tvTakeNum = tvTakeNum;
    this.tvYf = tvYf;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, already narrowed to LinearLayout by the cast
    // at construction.
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false. The inflater still builds the root's
    // layout params from parent, yet returns the layout's own root rather than parent, which bind
    // needs; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, whether it came from inflate or was built
   * elsewhere.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single way out on failure: each null lookup breaks out of it,
    // skipping the constructor call, and control falls to the throw below while id still holds the
    // id that failed. Lookups run in field order and stop at the first missing view, so only that
    // view is reported even if several are absent.
    missingId: {
      id = R.id.cart_no_data;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id, which is why each lookup is followed by a null check.
      View cartNoData = ViewBindings.findChildViewById(rootView, id);
      if (cartNoData == null) {
        break missingId;
      }
      // The included layout is wrapped right after its lookup, so that class's own bind runs
      // before any later id here is checked; a failure inside it surfaces from there, not from the
      // throw at the end of this method.
      LayoutNoCartDataBinding binding_cartNoData = LayoutNoCartDataBinding.bind(cartNoData);

      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clManager;
      ConstraintLayout clManager = ViewBindings.findChildViewById(rootView, id);
      if (clManager == null) {
        break missingId;
      }

      id = R.id.clTake;
      ConstraintLayout clTake = ViewBindings.findChildViewById(rootView, id);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ivYh;
      ImageView ivYh = ViewBindings.findChildViewById(rootView, id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.llAllCart;
      LinearLayout llAllCart = ViewBindings.findChildViewById(rootView, id);
      if (llAllCart == null) {
        break missingId;
      }

      id = R.id.llCartPay;
      LinearLayout llCartPay = ViewBindings.findChildViewById(rootView, id);
      if (llCartPay == null) {
        break missingId;
      }

      id = R.id.llMj;
      LinearLayout llMj = ViewBindings.findChildViewById(rootView, id);
      if (llMj == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llOffSell;
      LinearLayout llOffSell = ViewBindings.findChildViewById(rootView, id);
      if (llOffSell == null) {
        break missingId;
      }

      id = R.id.llOffStock;
      LinearLayout llOffStock = ViewBindings.findChildViewById(rootView, id);
      if (llOffStock == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llSite;
      // Looked up as a RelativeLayout; the layout must hold that class under this id, or the
      // assignment throws ClassCastException.
      RelativeLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llYfYh;
      LinearLayout llYfYh = ViewBindings.findChildViewById(rootView, id);
      if (llYfYh == null) {
        break missingId;
      }

      id = R.id.llYh;
      LinearLayout llYh = ViewBindings.findChildViewById(rootView, id);
      if (llYh == null) {
        break missingId;
      }

      id = R.id.noticeView;
      ENoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rl_card_top;
      ConstraintLayout rlCardTop = ViewBindings.findChildViewById(rootView, id);
      if (rlCardTop == null) {
        break missingId;
      }

      id = R.id.rvAll;
      SwipeRecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rvNormal;
      SwipeRecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.rvOffSell;
      SwipeRecyclerView rvOffSell = ViewBindings.findChildViewById(rootView, id);
      if (rvOffSell == null) {
        break missingId;
      }

      id = R.id.rvOffStock;
      SwipeRecyclerView rvOffStock = ViewBindings.findChildViewById(rootView, id);
      if (rvOffStock == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      SwipeRecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchEmpty;
      // Looked up as a plain View because only LayoutNoStoreBinding needs the concrete structure
      // of that sub-layout.
      View searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }
      // Wrapped before tvCart and the later lookups, with the same ordering effect as the
      // cart_no_data wrapper above.
      LayoutNoStoreBinding binding_searchEmpty = LayoutNoStoreBinding.bind(searchEmpty);

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvClearOffSell;
      TextView tvClearOffSell = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOffSell == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoCommodity;
      TextView tvGoCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCommodity == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameNo;
      TextView tvNameNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ReserveCircleTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOffSell;
      TextView tvOffSell = ViewBindings.findChildViewById(rootView, id);
      if (tvOffSell == null) {
        break missingId;
      }

      id = R.id.tvOffStock;
      TextView tvOffStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOffStock == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPriceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tvSalesMsg;
      TextView tvSalesMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMsg == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvTakeNum;
      ReserveCircleTextView tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      id = R.id.tvYf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tvYh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. The cast of rootView to
      // LinearLayout happens only at this point, so a root of another type passes all the lookups
      // and then fails here with ClassCastException instead of the missing-view message.
      return new FragmentCartBinding((LinearLayout) rootView, binding_cartNoData, clCart, clManager,
          clTake, ivCart, ivManager, ivSelect, ivSelectAll, ivTake, ivYh, llAllCart, llCartPay, llMj,
          llNotice, llOffSell, llOffStock, llSelectAll, llSite, llStore, llYfYh, llYh, noticeView,
          rlCardTop, rvAll, rvNormal, rvOffSell, rvOffStock, rvPromo, scrollView,
          binding_searchEmpty, tvCart, tvClear, tvClearOffSell, tvDeleteAll, tvFreight,
          tvGoCommodity, tvManager, tvName, tvNameNo, tvNum, tvOffSell, tvOffStock, tvPay,
          tvPreferential, tvPriceAll, tvSalesMsg, tvStoreName, tvTake, tvTakeNum, tvYf, tvYh);
    }
    // Reached only through a break. getResourceName turns the stored int into the full resource
    // name; for example, if clCart were absent, the loop would have stopped with id equal to
    // R.id.clCart, and the message would end with its name ending in id/clCart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so no partially filled
    // binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
