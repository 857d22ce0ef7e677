/*
 * Gives typed, final references to the root LinearLayout of the fragment_my layout and to 57 of
 * its descendant views, one field per view id. inflate() builds the tree from R.layout.fragment_my
 * and passes the root to bind(). bind() looks up every id in a fixed order and constructs the
 * binding only once all of them are found, so an existing instance never holds a null view. Each
 * field keeps the class declared for it here, and getRoot() returns the same root that bind()
 * received.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.MyImageView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;
import com.youth.banner.Banner;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is held as a LinearLayout because bind() casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Banner from com.youth.banner. A view of another class under R.id.banner makes the
   * lookup in bind() throw ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * First of eight ConstraintLayout fields whose names start with cl. Each one is filled from the
   * id of the same name.
   */
  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLoginSmall;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final ConstraintLayout clSend;

  /**
   * Most iv fields are plain ImageView. The exceptions are ivMessage and ivMessageSmall, which are
   * CyyIconFontView, and ivPic and ivPicSmall, which are MyImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEvaluate;

  /**
   * Declared as CyyIconFontView rather than ImageView, so callers get that class's methods without
   * a cast.
   */
  @NonNull
  public final CyyIconFontView ivMessage;

  @NonNull
  public final CyyIconFontView ivMessageSmall;

  @NonNull
  public final ImageView ivPayment;

  /**
   * Declared as MyImageView, and so is ivPicSmall. The layout must hold that class or a subclass
   * under this id.
   */
  @NonNull
  public final MyImageView ivPic;

  @NonNull
  public final MyImageView ivPicSmall;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final ImageView ivShipped;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreBig;

  /**
   * Typed only as View, so any view class under R.id.line satisfies bind(). Callers see just View
   * methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAccountBox;

  @NonNull
  public final LinearLayout llFunctionBox;

  /**
   * Declared as ConstraintLayout even though its name starts with ll, as is llMessageBoxSmall.
   * Code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llMessageBox;

  @NonNull
  public final ConstraintLayout llMessageBoxSmall;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final LinearLayout llSiteNotice;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * The only RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout rlStore;

  /**
   * The binding only looks this RecyclerView up. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTransfer;

  /**
   * A ScrollView, the only scrolling container bound here.
   */
  @NonNull
  public final ScrollView slBox;

  /**
   * The 23 tv fields use four classes. Thirteen are CyyTextView. Five are CircleTextView
   * (tvEvaluate, tvPayment, tvReceived, tvRefund, tvShipped). Four are plain TextView (tvLogin,
   * tvName, tvNotice, tvPhone). One, tvReserve, is ReserveCircleTextView.
   */
  @NonNull
  public final CyyTextView tvAddress;

  @NonNull
  public final CircleTextView tvEvaluate;

  /**
   * A plain TextView, while its counterpart tvLoginSmall is a CyyTextView. tvName and tvNameSmall
   * differ the same way, so code shared between such pairs can only rely on TextView methods.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CyyTextView tvLoginSmall;

  @NonNull
  public final CyyTextView tvMessage;

  @NonNull
  public final CyyTextView tvMessageBadge;

  @NonNull
  public final CyyTextView tvMessageBadgeSmall;

  @NonNull
  public final CyyTextView tvMessageSmall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CyyTextView tvNameSmall;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final CyyTextView tvNumber;

  @NonNull
  public final CircleTextView tvPayment;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CircleTextView tvReceived;

  @NonNull
  public final CircleTextView tvRefund;

  /**
   * The only ReserveCircleTextView field. Its siblings tvPayment, tvReceived, tvRefund and
   * tvShipped are CircleTextView.
   */
  @NonNull
  public final ReserveCircleTextView tvReserve;

  @NonNull
  public final CircleTextView tvShipped;

  @NonNull
  public final CyyTextView tvShopName;

  @NonNull
  public final CyyTextView tvStoreBill;

  @NonNull
  public final CyyTextView tvStoreManagement;

  @NonNull
  public final CyyTextView tvStoreManager;

  @NonNull
  public final CyyTextView tvSwitch;

  /**
   * Private, so instances come only from bind(). The 58 parameters are positional, and many share
   * a class (13 are CyyTextView). Swapping two arguments of the same class still compiles but
   * binds fields to the wrong views, so the field list, this parameter list and the call in bind()
   * must stay in the same order.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clEvaluate, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clLoginSmall, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clReceive, @NonNull ConstraintLayout clRefund,
      @NonNull ConstraintLayout clReserve, @NonNull ConstraintLayout clSend,
      @NonNull ImageView ivClose, @NonNull ImageView ivEvaluate,
      @NonNull CyyIconFontView ivMessage, @NonNull CyyIconFontView ivMessageSmall,
      @NonNull ImageView ivPayment, @NonNull MyImageView ivPic, @NonNull MyImageView ivPicSmall,
      @NonNull ImageView ivReceived, @NonNull ImageView ivRefund, @NonNull ImageView ivReserve,
      @NonNull ImageView ivShipped, @NonNull ImageView ivStore, @NonNull ImageView ivStoreBig,
      @NonNull View line, @NonNull LinearLayout llAccountBox, @NonNull LinearLayout llFunctionBox,
      @NonNull ConstraintLayout llMessageBox, @NonNull ConstraintLayout llMessageBoxSmall,
      @NonNull LinearLayout llOrderAll, @NonNull LinearLayout llSiteNotice,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTransfer,
      @NonNull RelativeLayout rlStore, @NonNull RecyclerView rvTransfer,
      @NonNull ScrollView slBox, @NonNull CyyTextView tvAddress, @NonNull CircleTextView tvEvaluate,
      @NonNull TextView tvLogin, @NonNull CyyTextView tvLoginSmall, @NonNull CyyTextView tvMessage,
      @NonNull CyyTextView tvMessageBadge, @NonNull CyyTextView tvMessageBadgeSmall,
      @NonNull CyyTextView tvMessageSmall, @NonNull TextView tvName, @NonNull CyyTextView tvNameSmall,
      @NonNull TextView tvNotice, @NonNull CyyTextView tvNumber, @NonNull CircleTextView tvPayment,
      @NonNull TextView tvPhone, @NonNull CircleTextView tvReceived,
      @NonNull CircleTextView tvRefund, @NonNull ReserveCircleTextView tvReserve,
      @NonNull CircleTextView tvShipped, @NonNull CyyTextView tvShopName,
      @NonNull CyyTextView tvStoreBill, @NonNull CyyTextView tvStoreManagement,
      @NonNull CyyTextView tvStoreManager, @NonNull CyyTextView tvSwitch) {
    // Stores each argument as given, with no null checks of its own. It relies on bind() having
    // stopped at the first lookup that returned null.
    this.rootView = rootView;
    this.banner = banner;
    this.clEvaluate = clEvaluate;
    this.clLogin = clLogin;
    this.clLoginSmall = clLoginSmall;
    this.clPay = clPay;
    this.clReceive = clReceive;
    this.clRefund = clRefund;
    this.clReserve = clReserve;
    this.clSend = clSend;
    this.ivClose = ivClose;
    this.ivEvaluate = ivEvaluate;
    this.ivMessage = ivMessage;
    this.ivMessageSmall = ivMessageSmall;
    this.ivPayment = ivPayment;
    this.ivPic = ivPic;
    this.ivPicSmall = ivPicSmall;
    this.ivReceived = ivReceived;
    this.ivRefund = ivRefund;
    this.ivReserve = ivReserve;
    this.ivShipped = ivShipped;
    this.ivStore = ivStore;
    this.ivStoreBig = ivStoreBig;
    this.line = line;
    this.llAccountBox = llAccountBox;
    this.llFunctionBox = llFunctionBox;
    this.llMessageBox = llMessageBox;
    this.llMessageBoxSmall = llMessageBoxSmall;
    this.llOrderAll = llOrderAll;
    this.llSiteNotice = llSiteNotice;
    this.llStore = llStore;
    this.llTransfer = llTransfer;
    this.rlStore = rlStore;
    this.rvTransfer = rvTransfer;
    this.slBox = slBox;
    this.tvAddress = tvAddress;
    this.tvEvaluate = tvEvaluate;
    this.tvLogin = tvLogin;
    this.tvLoginSmall = tvLoginSmall;
    this.tvMessage = tvMessage;
    this.tvMessageBadge = tvMessageBadge;
    this.tvMessageBadgeSmall = tvMessageBadgeSmall;
    this.tvMessageSmall = tvMessageSmall;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
    this.tvNotice = tvNotice;
    this.tvNumber = tvNumber;
    this.tvPayment = tvPayment;
    this.tvPhone = tvPhone;
    this.tvReceived = tvReceived;
    this.tvRefund = tvRefund;
    this.tvReserve = tvReserve;
    this.tvShipped = tvShipped;
    this.tvShopName = tvShopName;
    this.tvStoreBill = tvStoreBill;
    this.tvStoreManagement = tvStoreManagement;
    this.tvStoreManager = tvStoreManager;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML have no parent to resolve
   * against. The view is left unattached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it returns the inflated root
    // rather than the parent, which bind() needs. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds all 57 ids, not only one produced by inflate(). For example,
   * a root that was inflated earlier can be rebound.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips construction. id keeps the last id
    // tried, and the code after the block turns it into a name. Lookups run in field order, so
    // when several views are missing, only the first one is reported.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the local's class, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Example: if banner is found but clEvaluate is not, id still equals R.id.clEvaluate when
      // the break runs. The message therefore names clEvaluate, and none of the 55 later ids is
      // looked up.
      id = R.id.clEvaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clLoginSmall;
      ConstraintLayout clLoginSmall = ViewBindings.findChildViewById(rootView, id);
      if (clLoginSmall == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.clReceive;
      ConstraintLayout clReceive = ViewBindings.findChildViewById(rootView, id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.clRefund;
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.clReserve;
      ConstraintLayout clReserve = ViewBindings.findChildViewById(rootView, id);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEvaluate;
      ImageView ivEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluate == null) {
        break missingId;
      }

      // The lookup expects CyyIconFontView here, so an ImageView of another class under this id
      // fails even though the neighbouring iv lookups accept a plain ImageView.
      id = R.id.ivMessage;
      CyyIconFontView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageSmall;
      CyyIconFontView ivMessageSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSmall == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivPic;
      MyImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPicSmall;
      MyImageView ivPicSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSmall == null) {
        break missingId;
      }

      id = R.id.ivReceived;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.ivReserve;
      ImageView ivReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivReserve == null) {
        break missingId;
      }

      id = R.id.ivShipped;
      ImageView ivShipped = ViewBindings.findChildViewById(rootView, id);
      if (ivShipped == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivStoreBig;
      ImageView ivStoreBig = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBig == null) {
        break missingId;
      }

      // Because the local is typed View, only absence can fail this lookup. Any view class is
      // accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAccountBox;
      LinearLayout llAccountBox = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBox == null) {
        break missingId;
      }

      id = R.id.llFunctionBox;
      LinearLayout llFunctionBox = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionBox == null) {
        break missingId;
      }

      // The lookup casts to ConstraintLayout, so the layout must put a ConstraintLayout or a
      // subclass under R.id.llMessageBox.
      id = R.id.llMessageBox;
      ConstraintLayout llMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBox == null) {
        break missingId;
      }

      id = R.id.llMessageBoxSmall;
      ConstraintLayout llMessageBoxSmall = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBoxSmall == null) {
        break missingId;
      }

      id = R.id.llOrderAll;
      LinearLayout llOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.llSiteNotice;
      LinearLayout llSiteNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSiteNotice == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.rlStore;
      RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
      if (rlStore == null) {
        break missingId;
      }

      // Only presence and class are checked here. The RecyclerView's adapter, items and layout
      // manager are left untouched.
      id = R.id.rvTransfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.slBox;
      ScrollView slBox = ViewBindings.findChildViewById(rootView, id);
      if (slBox == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CyyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      CircleTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginSmall;
      CyyTextView tvLoginSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSmall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CyyTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageBadge;
      CyyTextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvMessageBadgeSmall;
      CyyTextView tvMessageBadgeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadgeSmall == null) {
        break missingId;
      }

      id = R.id.tvMessageSmall;
      CyyTextView tvMessageSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSmall == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameSmall;
      CyyTextView tvNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      CyyTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      CircleTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      CircleTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      CircleTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The layout must place a ReserveCircleTextView or a subclass under this id. A
      // CircleTextView like its siblings would throw ClassCastException.
      id = R.id.tvReserve;
      ReserveCircleTextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvShipped;
      CircleTextView tvShipped = ViewBindings.findChildViewById(rootView, id);
      if (tvShipped == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      CyyTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStoreBill;
      CyyTextView tvStoreBill = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBill == null) {
        break missingId;
      }

      id = R.id.tvStoreManagement;
      CyyTextView tvStoreManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreManagement == null) {
        break missingId;
      }

      id = R.id.tvStoreManager;
      CyyTextView tvStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreManager == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means all 57 views were found.
      id = R.id.tvSwitch;
      CyyTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. So a missing id
      // is reported before a wrong root class, which would throw ClassCastException here. The
      // arguments must follow the constructor's parameter order.
      return new FragmentMyBinding((LinearLayout) rootView, banner, clEvaluate, clLogin,
          clLoginSmall, clPay, clReceive, clRefund, clReserve, clSend, ivClose, ivEvaluate,
          ivMessage, ivMessageSmall, ivPayment, ivPic, ivPicSmall, ivReceived, ivRefund, ivReserve,
          ivShipped, ivStore, ivStoreBig, line, llAccountBox, llFunctionBox, llMessageBox,
          llMessageBoxSmall, llOrderAll, llSiteNotice, llStore, llTransfer, rlStore, rvTransfer,
          slBox, tvAddress, tvEvaluate, tvLogin, tvLoginSmall, tvMessage, tvMessageBadge,
          tvMessageBadgeSmall, tvMessageSmall, tvName, tvNameSmall, tvNotice, tvNumber, tvPayment,
          tvPhone, tvReceived, tvRefund, tvReserve, tvShipped, tvShopName, tvStoreBill,
          tvStoreManagement, tvStoreManager, tvSwitch);
    }
    // getResourceName returns the full resource name in package:type/entry form, ending in id/ and
    // the missing view's name. The String may share the label's name because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated exception class, so
    // any handler around bind() or inflate() has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
