/*
 * Holds a typed reference to each required view of the activity_add_evaluate layout, so screen
 * code reaches its lists, tag layouts, images, text fields and the remark input without its own
 * lookups. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up every required child id in a fixed order and either builds an instance through the
 * private constructor or throws, naming the first id it could not find. Every public field is
 * final and set once, so a binding refers to the same views for its whole life. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The only ViewBinding member implemented is getRoot. Instances come only from bind, directly or
 * through inflate, because the constructor is private, so no binding exists with a null view
 * field.
 */
public final class ActivityAddEvaluateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the very object handed to bind, cast to
   * ConstraintLayout, so it is the top of the tree rather than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so only View methods apply without a cast. Any view class carrying id
   * anchorEvaluated satisfies the lookup in bind.
   */
  @NonNull
  public final View anchorEvaluated;

  /**
   * Also plain View, bound from R.id.anchorOrder independently of anchorEvaluated. Both ids must
   * be present, or bind throws.
   */
  @NonNull
  public final View anchorOrder;

  /**
   * Held as TextView. A view of TextView or any subclass with id btnOneClick binds here, while a
   * view of an unrelated class with that id makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final TextView btnOneClick;

  /**
   * Bound from R.id.btnSubmit as a TextView, under the same typing rule as btnOneClick.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A second nested ConstraintLayout, bound from R.id.clYpj. Use the name as it stands; the layout
   * decides what it contains.
   */
  @NonNull
  public final ConstraintLayout clYpj;

  /**
   * Bound from R.id.content as a LinearLayout. The field is just the view with that id in this
   * layout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The only EditText this binding holds. Text typed into it is read from this reference; the
   * binding itself never reads or clears it.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * A FlexboxLayout from the Google flexbox library. It and flexBoxLayout2 and flexBoxLayout3 are
   * separate ids, each required and each bound on its own.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout1;

  @NonNull
  public final FlexboxLayout flexBoxLayout2;

  @NonNull
  public final FlexboxLayout flexBoxLayout3;

  /**
   * The binding only stores this RecyclerView. Its adapter and layout manager stay whatever the
   * layout and the calling code set, and nothing here sets them.
   */
  @NonNull
  public final RecyclerView itemEvaluatedRecyclerView;

  /**
   * A second RecyclerView, bound from R.id.itemRecyclerView and distinct from
   * itemEvaluatedRecyclerView.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Bound from the underscore id iv_arrow. Field names are the camel-case form of each id, so
   * iv_arrow becomes ivArrow.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound from iv_evaluate_result. The suffixed ivEvaluateResult2 and ivEvaluateResult3 come from
   * their own ids, iv_evaluate_result2 and iv_evaluate_result3.
   */
  @NonNull
  public final ImageView ivEvaluateResult;

  @NonNull
  public final ImageView ivEvaluateResult2;

  @NonNull
  public final ImageView ivEvaluateResult3;

  @NonNull
  public final ImageView ivPackageArrow;

  /**
   * Bound from iv_package_bad. Both this id and iv_package_bad_default are required, so both views
   * exist in the tree at the same time and neither replaces the other.
   */
  @NonNull
  public final ImageView ivPackageBad;

  @NonNull
  public final ImageView ivPackageBadDefault;

  @NonNull
  public final ImageView ivPackageGood;

  @NonNull
  public final ImageView ivPackageGoodDefault;

  @NonNull
  public final ImageView ivPackageMiddle;

  @NonNull
  public final ImageView ivPackageMiddleDefault;

  /**
   * Bound from the camel-case id ivPublic. Its neighbours use iv_ ids, so the R.id constant for
   * each field follows the layout's spelling, not one fixed style.
   */
  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final ImageView ivSendArrow;

  @NonNull
  public final ImageView ivSendBad;

  @NonNull
  public final ImageView ivSendGood;

  @NonNull
  public final ImageView ivSendMiddle;

  @NonNull
  public final ImageView ivServiceArrow;

  @NonNull
  public final ImageView ivServiceBad;

  @NonNull
  public final ImageView ivServiceGood;

  @NonNull
  public final ImageView ivServiceMiddle;

  /**
   * Bound from R.id.llDish as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llEvaluated;

  @NonNull
  public final LinearLayout llEvaluatedOrder;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final LinearLayout llOrderAppend;

  @NonNull
  public final LinearLayout llOrderBox;

  @NonNull
  public final LinearLayout llOrderDefault;

  @NonNull
  public final LinearLayout llOrderDefaultExpand;

  @NonNull
  public final LinearLayout llOrderEvaluate;

  @NonNull
  public final LinearLayout llOrderInput;

  @NonNull
  public final LinearLayout llOrderNO;

  @NonNull
  public final LinearLayout llOrderReply;

  @NonNull
  public final LinearLayout llOrderTitle;

  /**
   * Bound from the camel-case id llPackage, while the ll_package_* fields below come from
   * underscore ids. Renaming either spelling in the layout changes the constant bind refers to.
   */
  @NonNull
  public final LinearLayout llPackage;

  /**
   * Bound from ll_package_bad. Paired with llPackageBadDefault from ll_package_bad_default, and
   * both are required.
   */
  @NonNull
  public final LinearLayout llPackageBad;

  @NonNull
  public final LinearLayout llPackageBadDefault;

  @NonNull
  public final LinearLayout llPackageGood;

  @NonNull
  public final LinearLayout llPackageGoodDefault;

  @NonNull
  public final LinearLayout llPackageMiddle;

  @NonNull
  public final LinearLayout llPackageMiddleDefault;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final LinearLayout llPullDown;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendBad;

  @NonNull
  public final LinearLayout llSendGood;

  @NonNull
  public final LinearLayout llSendMiddle;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceBad;

  @NonNull
  public final LinearLayout llServiceGood;

  @NonNull
  public final LinearLayout llServiceMiddle;

  @NonNull
  public final LinearLayout llViewOrder;

  /**
   * A NestedScrollView from androidx.core, found by id below the root ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView orderAppendImgRecyclerView;

  @NonNull
  public final RecyclerView orderEvaluatedImgRecyclerView;

  @NonNull
  public final RecyclerView orderImgRecyclerView;

  /**
   * A ReviewTagLayout from the app's custom_view package. This class only stores it, and the same
   * holds for sendTagLayout and serviceTagLayout.
   */
  @NonNull
  public final ReviewTagLayout packageTagLayout;

  @NonNull
  public final ReviewTagLayout sendTagLayout;

  @NonNull
  public final ReviewTagLayout serviceTagLayout;

  /**
   * A CyyTitleBar bound from R.id.title, which has no type prefix in its id.
   */
  @NonNull
  public final CyyTitleBar title;

  @NonNull
  public final TextView tvDishNum;

  @NonNull
  public final TextView tvEvaluateResult;

  @NonNull
  public final TextView tvEvaluateResult2;

  @NonNull
  public final TextView tvEvaluateResult3;

  @NonNull
  public final TextView tvExpand;

  /**
   * Held as LinearLayout, not TextView, so TextView methods such as setText are not available on
   * this field. bind looks up R.id.tvMoreOrder with the LinearLayout type.
   */
  @NonNull
  public final LinearLayout tvMoreOrder;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderAppendMsg;

  @NonNull
  public final TextView tvOrderAppendTime;

  @NonNull
  public final TextView tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderReplyMsg;

  @NonNull
  public final TextView tvOrderReplyTime;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Bound from R.id.tvOrderTime1, a separate id from tvOrderTime, so the two fields are different
   * views.
   */
  @NonNull
  public final TextView tvOrderTime1;

  @NonNull
  public final TextView tvPackageBad;

  @NonNull
  public final TextView tvPackageBadDefault;

  @NonNull
  public final TextView tvPackageGood;

  @NonNull
  public final TextView tvPackageGoodDefault;

  @NonNull
  public final TextView tvPackageMiddle;

  @NonNull
  public final TextView tvPackageMiddleDefault;

  @NonNull
  public final TextView tvSendBad;

  @NonNull
  public final TextView tvSendGood;

  @NonNull
  public final TextView tvSendMiddle;

  @NonNull
  public final TextView tvServiceBad;

  @NonNull
  public final TextView tvServiceGood;

  @NonNull
  public final TextView tvServiceMiddle;

  /**
   * A CyyTextView, the app's custom_view class, bound from R.id.tvShopName. It is the last field
   * the constructor sets and the last id bind checks.
   */
  @NonNull
  public final CyyTextView tvShopName;

  /**
   * Private and called only from bind, with arguments matched by position. Many neighbouring
   * parameters share a type, for example a run of TextViews, so swapping two of them in the call
   * would still compile and wire the wrong views.
   */
  private ActivityAddEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorEvaluated, @NonNull View anchorOrder, @NonNull TextView btnOneClick,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clYpj,
      @NonNull LinearLayout content, @NonNull EditText etRemark,
      @NonNull FlexboxLayout flexBoxLayout1, @NonNull FlexboxLayout flexBoxLayout2,
      @NonNull FlexboxLayout flexBoxLayout3, @NonNull RecyclerView itemEvaluatedRecyclerView,
      @NonNull RecyclerView itemRecyclerView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEvaluateResult, @NonNull ImageView ivEvaluateResult2,
      @NonNull ImageView ivEvaluateResult3, @NonNull ImageView ivPackageArrow,
      @NonNull ImageView ivPackageBad, @NonNull ImageView ivPackageBadDefault,
      @NonNull ImageView ivPackageGood, @NonNull ImageView ivPackageGoodDefault,
      @NonNull ImageView ivPackageMiddle, @NonNull ImageView ivPackageMiddleDefault,
      @NonNull ImageView ivPublic, @NonNull ImageView ivSendArrow, @NonNull ImageView ivSendBad,
      @NonNull ImageView ivSendGood, @NonNull ImageView ivSendMiddle,
      @NonNull ImageView ivServiceArrow, @NonNull ImageView ivServiceBad,
      @NonNull ImageView ivServiceGood, @NonNull ImageView ivServiceMiddle,
      @NonNull LinearLayout llDish, @NonNull LinearLayout llEvaluated,
      @NonNull LinearLayout llEvaluatedOrder, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderAll, @NonNull LinearLayout llOrderAppend,
      @NonNull LinearLayout llOrderBox, @NonNull LinearLayout llOrderDefault,
      @NonNull LinearLayout llOrderDefaultExpand, @NonNull LinearLayout llOrderEvaluate,
      @NonNull LinearLayout llOrderInput, @NonNull LinearLayout llOrderNO,
      @NonNull LinearLayout llOrderReply, @NonNull LinearLayout llOrderTitle,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llPackageBad,
      @NonNull LinearLayout llPackageBadDefault, @NonNull LinearLayout llPackageGood,
      @NonNull LinearLayout llPackageGoodDefault, @NonNull LinearLayout llPackageMiddle,
      @NonNull LinearLayout llPackageMiddleDefault, @NonNull LinearLayout llPublic,
      @NonNull LinearLayout llPullDown, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llSendBad, @NonNull LinearLayout llSendGood,
      @NonNull LinearLayout llSendMiddle, @NonNull LinearLayout llService,
      @NonNull LinearLayout llServiceBad, @NonNull LinearLayout llServiceGood,
      @NonNull LinearLayout llServiceMiddle, @NonNull LinearLayout llViewOrder,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView orderAppendImgRecyclerView,
      @NonNull RecyclerView orderEvaluatedImgRecyclerView,
      @NonNull RecyclerView orderImgRecyclerView, @NonNull ReviewTagLayout packageTagLayout,
      @NonNull ReviewTagLayout sendTagLayout, @NonNull ReviewTagLayout serviceTagLayout,
      @NonNull CyyTitleBar title, @NonNull TextView tvDishNum,
      @NonNull TextView tvEvaluateResult, @NonNull TextView tvEvaluateResult2,
      @NonNull TextView tvEvaluateResult3, @NonNull TextView tvExpand,
      @NonNull LinearLayout tvMoreOrder, @NonNull TextView tvNum,
      @NonNull TextView tvOrderAppendMsg, @NonNull TextView tvOrderAppendTime,
      @NonNull TextView tvOrderEvaluate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderReplyMsg, @NonNull TextView tvOrderReplyTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime1,
      @NonNull TextView tvPackageBad, @NonNull TextView tvPackageBadDefault,
      @NonNull TextView tvPackageGood, @NonNull TextView tvPackageGoodDefault,
      @NonNull TextView tvPackageMiddle, @NonNull TextView tvPackageMiddleDefault,
      @NonNull TextView tvSendBad, @NonNull TextView tvSendGood, @NonNull TextView tvSendMiddle,
      @NonNull TextView tvServiceBad, @NonNull TextView tvServiceGood,
      @NonNull TextView tvServiceMiddle, @NonNull CyyTextView tvShopName) {
    // Each argument is stored as given, with no checks here. The non-null guarantee behind the
    // @NonNull fields comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.anchorEvaluated = anchorEvaluated;
    this.anchorOrder = anchorOrder;
    this.btnOneClick = btnOneClick;
    this.btnSubmit = btnSubmit;
    this.clTop = clTop;
    this.clYpj = clYpj;
    this.content = content;
    this.etRemark = etRemark;
    this.flexBoxLayout1 = flexBoxLayout1;
    this.flexBoxLayout2 = flexBoxLayout2;
    this.flexBoxLayout3 = flexBoxLayout3;
    this.itemEvaluatedRecyclerView = itemEvaluatedRecyclerView;
    this.itemRecyclerView = itemRecyclerView;
    this.ivArrow = ivArrow;
    this.ivEvaluateResult = ivEvaluateResult;
    this.ivEvaluateResult2 = ivEvaluateResult2;
    this.ivEvaluateResult3 = ivEvaluateResult3;
    this.ivPackageArrow = ivPackageArrow;
    this.ivPackageBad = ivPackageBad;
    this.ivPackageBadDefault = ivPackageBadDefault;
    this.ivPackageGood = ivPackageGood;
    this.ivPackageGoodDefault = ivPackageGoodDefault;
    this.ivPackageMiddle = ivPackageMiddle;
    this.ivPackageMiddleDefault = ivPackageMiddleDefault;
    this.ivPublic = ivPublic;
    this.ivSendArrow = ivSendArrow;
    this.ivSendBad = ivSendBad;
    this.ivSendGood = ivSendGood;
    this.ivSendMiddle = ivSendMiddle;
    this.ivServiceArrow = ivServiceArrow;
    this.ivServiceBad = ivServiceBad;
    this.ivServiceGood = ivServiceGood;
    this.ivServiceMiddle = ivServiceMiddle;
    this.llDish = llDish;
    this.llEvaluated = llEvaluated;
    this.llEvaluatedOrder = llEvaluatedOrder;
    this.llOrder = llOrder;
    this.llOrderAll = llOrderAll;
    this.llOrderAppend = llOrderAppend;
    this.llOrderBox = llOrderBox;
    this.llOrderDefault = llOrderDefault;
    this.llOrderDefaultExpand = llOrderDefaultExpand;
    this.llOrderEvaluate = llOrderEvaluate;
    this.llOrderInput = llOrderInput;
    this.llOrderNO = llOrderNO;
    this.llOrderReply = llOrderReply;
    this.llOrderTitle = llOrderTitle;
    this.llPackage = llPackage;
    this.llPackageBad = llPackageBad;
    this.llPackageBadDefault = llPackageBadDefault;
    this.llPackageGood = llPackageGood;
    this.llPackageGoodDefault = llPackageGoodDefault;
    this.llPackageMiddle = llPackageMiddle;
    this.llPackageMiddleDefault = llPackageMiddleDefault;
    this.llPublic = llPublic;
    this.llPullDown = llPullDown;
    this.llSend = llSend;
    this.llSendBad = llSendBad;
    this.llSendGood = llSendGood;
    this.llSendMiddle = llSendMiddle;
    this.llService = llService;
    this.llServiceBad = llServiceBad;
    this.llServiceGood = llServiceGood;
    this.llServiceMiddle = llServiceMiddle;
    this.llViewOrder = llViewOrder;
    this.nestedScrollView = nestedScrollView;
    this.orderAppendImgRecyclerView = orderAppendImgRecyclerView;
    this.orderEvaluatedImgRecyclerView = orderEvaluatedImgRecyclerView;
    this.orderImgRecyclerView = orderImgRecyclerView;
    this.packageTagLayout = packageTagLayout;
    this.sendTagLayout = sendTagLayout;
    this.serviceTagLayout = serviceTagLayout;
    this.title = title;
    this.tvDishNum = tvDishNum;
    this.tvEvaluateResult = tvEvaluateResult;
    this.tvEvaluateResult2 = tvEvaluateResult2;
    this.tvEvaluateResult3 = tvEvaluateResult3;
    this.tvExpand = tvExpand;
    this.tvMoreOrder = tvMoreOrder;
    this.tvNum = tvNum;
    this.tvOrderAppendMsg = tvOrderAppendMsg;
    this.tvOrderAppendTime = tvOrderAppendTime;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderReplyMsg = tvOrderReplyMsg;
    this.tvOrderReplyTime = tvOrderReplyTime;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime1 = tvOrderTime1;
    this.tvPackageBad = tvPackageBad;
    this.tvPackageBadDefault = tvPackageBadDefault;
    this.tvPackageGood = tvPackageGood;
    this.tvPackageGoodDefault = tvPackageGoodDefault;
    this.tvPackageMiddle = tvPackageMiddle;
    this.tvPackageMiddleDefault = tvPackageMiddleDefault;
    this.tvSendBad = tvSendBad;
    this.tvSendGood = tvSendGood;
    this.tvSendMiddle = tvSendMiddle;
    this.tvServiceBad = tvServiceBad;
    this.tvServiceGood = tvServiceGood;
    this.tvServiceMiddle = tvServiceMiddle;
    this.tvShopName = tvShopName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters derived
   * from a parent, and the caller attaches it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with null and false, so the same bind path runs for
    // both overloads.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller wants attaching. The parent then only supplies
    // the root's layout parameters, and inflate returns the inflated root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_evaluate, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true and a null parent,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere, as long as its root is a ConstraintLayout and
   * every required id appears under it. Nothing is cached between calls, so each call repeats
   * every lookup.
   */
  @NonNull
  public static ActivityAddEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    // The success path returns from inside this labeled block. The code after the block therefore
    // runs only after a break, which means only when a lookup came back null.
    missingId: {
      // id is assigned before each lookup and left unchanged on a miss, so at a break it still
      // holds the constant that failed. The lookup searches the tree under rootView.
      id = R.id.anchorEvaluated;
      View anchorEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (anchorEvaluated == null) {
        break missingId;
      }

      id = R.id.anchorOrder;
      View anchorOrder = ViewBindings.findChildViewById(rootView, id);
      if (anchorOrder == null) {
        break missingId;
      }

      id = R.id.btnOneClick;
      // The lookup's return type is inferred from the variable. If the view with this id is not a
      // TextView, a ClassCastException is thrown here, not the missing-view NullPointerException.
      TextView btnOneClick = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClick == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clTop;
      // Required like every other id. If clTop were absent, bind would stop here and report clTop
      // even if later ids were missing too.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clYpj;
      ConstraintLayout clYpj = ViewBindings.findChildViewById(rootView, id);
      if (clYpj == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etRemark;
      // The remark EditText is looked up like the rest. Changing its type in the layout to one
      // outside EditText breaks binding at this assignment.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout1;
      FlexboxLayout flexBoxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout2;
      FlexboxLayout flexBoxLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout2 == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout3;
      FlexboxLayout flexBoxLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout3 == null) {
        break missingId;
      }

      id = R.id.itemEvaluatedRecyclerView;
      RecyclerView itemEvaluatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaluatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The first underscore id in the sequence. Renaming iv_arrow in the layout renames
      // R.id.iv_arrow, so this line and the ivArrow field must change together.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_result;
      ImageView ivEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_result2;
      ImageView ivEvaluateResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult2 == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_result3;
      ImageView ivEvaluateResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult3 == null) {
        break missingId;
      }

      id = R.id.iv_package_arrow;
      ImageView ivPackageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageArrow == null) {
        break missingId;
      }

      id = R.id.iv_package_bad;
      ImageView ivPackageBad = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageBad == null) {
        break missingId;
      }

      id = R.id.iv_package_bad_default;
      // Looked up separately from iv_package_bad. Dropping either view from the layout makes bind
      // throw, so both must be kept.
      ImageView ivPackageBadDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageBadDefault == null) {
        break missingId;
      }

      id = R.id.iv_package_good;
      ImageView ivPackageGood = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageGood == null) {
        break missingId;
      }

      id = R.id.iv_package_good_default;
      ImageView ivPackageGoodDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageGoodDefault == null) {
        break missingId;
      }

      id = R.id.iv_package_middle;
      ImageView ivPackageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageMiddle == null) {
        break missingId;
      }

      id = R.id.iv_package_middle_default;
      ImageView ivPackageMiddleDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageMiddleDefault == null) {
        break missingId;
      }

      // Uses the camel-case constant R.id.ivPublic among underscore ids, because the R constant
      // mirrors the id exactly as written in the layout.
      id = R.id.ivPublic;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_send_arrow;
      ImageView ivSendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendArrow == null) {
        break missingId;
      }

      id = R.id.iv_send_bad;
      ImageView ivSendBad = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBad == null) {
        break missingId;
      }

      id = R.id.iv_send_good;
      ImageView ivSendGood = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGood == null) {
        break missingId;
      }

      id = R.id.iv_send_middle;
      ImageView ivSendMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMiddle == null) {
        break missingId;
      }

      id = R.id.iv_service_arrow;
      ImageView ivServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrow == null) {
        break missingId;
      }

      id = R.id.iv_service_bad;
      ImageView ivServiceBad = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBad == null) {
        break missingId;
      }

      id = R.id.iv_service_good;
      ImageView ivServiceGood = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceGood == null) {
        break missingId;
      }

      id = R.id.iv_service_middle;
      ImageView ivServiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMiddle == null) {
        break missingId;
      }

      id = R.id.llDish;
      // Lookups continue in field order. When several ids are missing, the one checked earliest is
      // the one reported: with llDish and tvShopName both absent, the message names llDish.
      LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
      if (llDish == null) {
        break missingId;
      }

      id = R.id.llEvaluated;
      LinearLayout llEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluated == null) {
        break missingId;
      }

      id = R.id.llEvaluatedOrder;
      LinearLayout llEvaluatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluatedOrder == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderAll;
      LinearLayout llOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAll == null) {
        break missingId;
      }

      id = R.id.llOrderAppend;
      LinearLayout llOrderAppend = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAppend == null) {
        break missingId;
      }

      id = R.id.llOrderBox;
      LinearLayout llOrderBox = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBox == null) {
        break missingId;
      }

      id = R.id.llOrderDefault;
      LinearLayout llOrderDefault = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDefault == null) {
        break missingId;
      }

      id = R.id.llOrderDefaultExpand;
      LinearLayout llOrderDefaultExpand = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDefaultExpand == null) {
        break missingId;
      }

      id = R.id.llOrderEvaluate;
      LinearLayout llOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.llOrderInput;
      LinearLayout llOrderInput = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInput == null) {
        break missingId;
      }

      id = R.id.llOrderNO;
      LinearLayout llOrderNO = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNO == null) {
        break missingId;
      }

      id = R.id.llOrderReply;
      LinearLayout llOrderReply = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReply == null) {
        break missingId;
      }

      id = R.id.llOrderTitle;
      LinearLayout llOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTitle == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.ll_package_bad;
      LinearLayout llPackageBad = ViewBindings.findChildViewById(rootView, id);
      if (llPackageBad == null) {
        break missingId;
      }

      id = R.id.ll_package_bad_default;
      LinearLayout llPackageBadDefault = ViewBindings.findChildViewById(rootView, id);
      if (llPackageBadDefault == null) {
        break missingId;
      }

      id = R.id.ll_package_good;
      LinearLayout llPackageGood = ViewBindings.findChildViewById(rootView, id);
      if (llPackageGood == null) {
        break missingId;
      }

      id = R.id.ll_package_good_default;
      LinearLayout llPackageGoodDefault = ViewBindings.findChildViewById(rootView, id);
      if (llPackageGoodDefault == null) {
        break missingId;
      }

      id = R.id.ll_package_middle;
      LinearLayout llPackageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llPackageMiddle == null) {
        break missingId;
      }

      id = R.id.ll_package_middle_default;
      LinearLayout llPackageMiddleDefault = ViewBindings.findChildViewById(rootView, id);
      if (llPackageMiddleDefault == null) {
        break missingId;
      }

      id = R.id.llPublic;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.llPullDown;
      LinearLayout llPullDown = ViewBindings.findChildViewById(rootView, id);
      if (llPullDown == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_send_bad;
      LinearLayout llSendBad = ViewBindings.findChildViewById(rootView, id);
      if (llSendBad == null) {
        break missingId;
      }

      id = R.id.ll_send_good;
      LinearLayout llSendGood = ViewBindings.findChildViewById(rootView, id);
      if (llSendGood == null) {
        break missingId;
      }

      id = R.id.ll_send_middle;
      LinearLayout llSendMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llSendMiddle == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_service_bad;
      LinearLayout llServiceBad = ViewBindings.findChildViewById(rootView, id);
      if (llServiceBad == null) {
        break missingId;
      }

      id = R.id.ll_service_good;
      LinearLayout llServiceGood = ViewBindings.findChildViewById(rootView, id);
      if (llServiceGood == null) {
        break missingId;
      }

      id = R.id.ll_service_middle;
      LinearLayout llServiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llServiceMiddle == null) {
        break missingId;
      }

      id = R.id.llViewOrder;
      LinearLayout llViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (llViewOrder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The NestedScrollView is found by id like any child. Being a scroll container does not
      // exempt it from the required check.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderAppendImgRecyclerView;
      RecyclerView orderAppendImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderAppendImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderEvaluatedImgRecyclerView;
      RecyclerView orderEvaluatedImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderEvaluatedImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderImgRecyclerView;
      RecyclerView orderImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_tag_layout;
      // The ReviewTagLayout lookups use underscore ids such as package_tag_layout, mapped to
      // camel-case fields such as packageTagLayout.
      ReviewTagLayout packageTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTagLayout == null) {
        break missingId;
      }

      id = R.id.send_tag_layout;
      ReviewTagLayout sendTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTagLayout == null) {
        break missingId;
      }

      id = R.id.service_tag_layout;
      ReviewTagLayout serviceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looks up R.id.title as a CyyTitleBar. A view of another class with that id makes this
      // assignment throw ClassCastException.
      CyyTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dish_num;
      TextView tvDishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDishNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result;
      TextView tvEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result2;
      TextView tvEvaluateResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult2 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result3;
      TextView tvEvaluateResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult3 == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvMoreOrder;
      // Expects a LinearLayout under id tvMoreOrder. A TextView with this id would fail here with
      // ClassCastException rather than bind as text.
      LinearLayout tvMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOrder == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderAppendMsg;
      TextView tvOrderAppendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppendMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderAppendTime;
      TextView tvOrderAppendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppendTime == null) {
        break missingId;
      }

      id = R.id.tv_order_evaluate;
      TextView tvOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderReplyMsg;
      TextView tvOrderReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderReplyTime;
      TextView tvOrderReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplyTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTime1;
      // Checked after tvOrderTime. Each suffixed id is its own required view, not an alternative
      // to the unsuffixed one.
      TextView tvOrderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime1 == null) {
        break missingId;
      }

      id = R.id.tv_package_bad;
      TextView tvPackageBad = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageBad == null) {
        break missingId;
      }

      id = R.id.tv_package_bad_default;
      TextView tvPackageBadDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageBadDefault == null) {
        break missingId;
      }

      id = R.id.tv_package_good;
      TextView tvPackageGood = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGood == null) {
        break missingId;
      }

      id = R.id.tv_package_good_default;
      TextView tvPackageGoodDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGoodDefault == null) {
        break missingId;
      }

      id = R.id.tv_package_middle;
      TextView tvPackageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMiddle == null) {
        break missingId;
      }

      id = R.id.tv_package_middle_default;
      TextView tvPackageMiddleDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMiddleDefault == null) {
        break missingId;
      }

      id = R.id.tv_send_bad;
      TextView tvSendBad = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBad == null) {
        break missingId;
      }

      id = R.id.tv_send_good;
      TextView tvSendGood = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGood == null) {
        break missingId;
      }

      id = R.id.tv_send_middle;
      TextView tvSendMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMiddle == null) {
        break missingId;
      }

      id = R.id.tv_service_bad;
      TextView tvServiceBad = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBad == null) {
        break missingId;
      }

      id = R.id.tv_service_good;
      TextView tvServiceGood = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGood == null) {
        break missingId;
      }

      id = R.id.tv_service_middle;
      TextView tvServiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMiddle == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      // The last lookup. It is reported only when every earlier id was found, so a missing
      // shop-name view appears only once all other views exist.
      CyyTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView comes last, so a root that
      // is not a ConstraintLayout throws ClassCastException only after all children were found. A
      // wrong root that is also missing a child reports the missing child instead.
      return new ActivityAddEvaluateBinding((ConstraintLayout) rootView, anchorEvaluated,
          anchorOrder, btnOneClick, btnSubmit, clTop, clYpj, content, etRemark, flexBoxLayout1,
          flexBoxLayout2, flexBoxLayout3, itemEvaluatedRecyclerView, itemRecyclerView, ivArrow,
          ivEvaluateResult, ivEvaluateResult2, ivEvaluateResult3, ivPackageArrow, ivPackageBad,
          ivPackageBadDefault, ivPackageGood, ivPackageGoodDefault, ivPackageMiddle,
          ivPackageMiddleDefault, ivPublic, ivSendArrow, ivSendBad, ivSendGood, ivSendMiddle,
          ivServiceArrow, ivServiceBad, ivServiceGood, ivServiceMiddle, llDish, llEvaluated,
          llEvaluatedOrder, llOrder, llOrderAll, llOrderAppend, llOrderBox, llOrderDefault,
          llOrderDefaultExpand, llOrderEvaluate, llOrderInput, llOrderNO, llOrderReply, llOrderTitle,
          llPackage, llPackageBad, llPackageBadDefault, llPackageGood, llPackageGoodDefault,
          llPackageMiddle, llPackageMiddleDefault, llPublic, llPullDown, llSend, llSendBad,
          llSendGood, llSendMiddle, llService, llServiceBad, llServiceGood, llServiceMiddle,
          llViewOrder, nestedScrollView, orderAppendImgRecyclerView, orderEvaluatedImgRecyclerView,
          orderImgRecyclerView, packageTagLayout, sendTagLayout, serviceTagLayout, title, tvDishNum,
          tvEvaluateResult, tvEvaluateResult2, tvEvaluateResult3, tvExpand, tvMoreOrder, tvNum,
          tvOrderAppendMsg, tvOrderAppendTime, tvOrderEvaluate, tvOrderNo, tvOrderReplyMsg,
          tvOrderReplyTime, tvOrderTime, tvOrderTime1, tvPackageBad, tvPackageBadDefault,
          tvPackageGood, tvPackageGoodDefault, tvPackageMiddle, tvPackageMiddleDefault, tvSendBad,
          tvSendGood, tvSendMiddle, tvServiceBad, tvServiceGood, tvServiceMiddle, tvShopName);
    }
    // getResourceName turns the failing int into the resource's package:type/entry name. For a
    // missing etRemark, the name ends in id/etRemark, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not a layout-specific exception type, so callers that recover
    // from a bad layout must catch NullPointerException. The message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
