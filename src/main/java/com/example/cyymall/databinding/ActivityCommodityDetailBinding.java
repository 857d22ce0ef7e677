/*
 * Connects the activity_commodity_detail layout to typed Java fields, so callers reach its views
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up 53 child views by resource id in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor, so a constructed binding never holds a null view. The first
 * id that cannot be found ends the lookups and is named in a NullPointerException.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.ExpandableTextView;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Implements the AndroidX ViewBinding contract, whose single required method is getRoot. Every
 * view field is public, final and set once in the constructor, so callers read views directly and
 * cannot replace them after binding.
 */
public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind obtains it by casting the view it was given, so
   * the layout's outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four anchor fields are typed as plain View, so their lookups accept whatever view class
   * the layout uses for those ids. For the other fields, the declared class is enforced by a cast
   * when bind assigns them.
   */
  @NonNull
  public final View anchorDetail;

  @NonNull
  public final View anchorEvaluate;

  @NonNull
  public final View anchorProduct;

  @NonNull
  public final View anchorRecommend;

  /**
   * Banner, TabLayout, BridgeWebView and the FlowLayout, ExpandableTextView and CyyTextView fields
   * come from outside the platform SDK. The layout must use these classes, or subclasses of them,
   * at the matching ids, or bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final Banner bannerLikeProducts;

  @NonNull
  public final ConstraintLayout clDescribeBox;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout flPropertyList;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutTag;

  @NonNull
  public final ImageView ivArrProInfo;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llEvaluateNum;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llLikeBox;

  @NonNull
  public final LinearLayout llMj;

  @NonNull
  public final LinearLayout llMjHd;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSpecs;

  @NonNull
  public final LinearLayout llTitlebox;

  @NonNull
  public final RecyclerView recyclerViewEvaluate;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final HorizontalScrollView scPropertyList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ExpandableTextView tvDescribe;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvJrfl;

  @NonNull
  public final CyyTextView tvLikeProductsTitle;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CyyTextView tvQuantity;

  @NonNull
  public final TextView tvScCg;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final CyyTextView tvTopPrice;

  /**
   * ViewPager2 and RecyclerView are held only as views and no adapter is attached here, so the
   * code using this binding must supply one before they show content.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private so that bind is the only way to build an instance. Its parameter order matches both
   * the lookup order in bind and the argument list at its end, so adding a view means editing a
   * field, this signature, the assignments and bind together.
   */
  private ActivityCommodityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorDetail, @NonNull View anchorEvaluate, @NonNull View anchorProduct,
      @NonNull View anchorRecommend, @NonNull Banner bannerLikeProducts,
      @NonNull ConstraintLayout clDescribeBox, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout flPropertyList, @NonNull FlowLayout flowLayout,
      @NonNull FlowLayout flowLayoutTag, @NonNull ImageView ivArrProInfo,
      @NonNull ImageView ivBrand, @NonNull ImageView ivCart, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llEvaluateNum, @NonNull LinearLayout llFreight,
      @NonNull LinearLayout llLikeBox, @NonNull LinearLayout llMj, @NonNull LinearLayout llMjHd,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRule, @NonNull LinearLayout llSpecs,
      @NonNull LinearLayout llTitlebox, @NonNull RecyclerView recyclerViewEvaluate,
      @NonNull RelativeLayout rlCart, @NonNull RelativeLayout rlCollection,
      @NonNull HorizontalScrollView scPropertyList, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAddCart, @NonNull TextView tvBack,
      @NonNull TextView tvBrand, @NonNull TextView tvDes, @NonNull ExpandableTextView tvDescribe,
      @NonNull TextView tvEndTime, @NonNull TextView tvEvaluateNum, @NonNull TextView tvFreight,
      @NonNull TextView tvJrfl, @NonNull CyyTextView tvLikeProductsTitle,
      @NonNull CyyTextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull CyyTextView tvQuantity, @NonNull TextView tvScCg, @NonNull TextView tvShare,
      @NonNull TextView tvSpecs, @NonNull CyyTextView tvTopPrice, @NonNull ViewPager2 viewPager,
      @NonNull BridgeWebView webView) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // rejected every null before calling here.
    this.rootView = rootView;
    this.anchorDetail = anchorDetail;
    this.anchorEvaluate = anchorEvaluate;
    this.anchorProduct = anchorProduct;
    this.anchorRecommend = anchorRecommend;
    this.bannerLikeProducts = bannerLikeProducts;
    this.clDescribeBox = clDescribeBox;
    this.clTop = clTop;
    this.flPropertyList = flPropertyList;
    this.flowLayout = flowLayout;
    this.flowLayoutTag = flowLayoutTag;
    this.ivArrProInfo = ivArrProInfo;
    this.ivBrand = ivBrand;
    this.ivCart = ivCart;
    this.ivCollection = ivCollection;
    this.llBottom = llBottom;
    this.llBrand = llBrand;
    this.llCollection = llCollection;
    this.llEvaluate = llEvaluate;
    this.llEvaluateNum = llEvaluateNum;
    this.llFreight = llFreight;
    this.llLikeBox = llLikeBox;
    this.llMj = llMj;
    this.llMjHd = llMjHd;
    this.llPrice = llPrice;
    this.llRule = llRule;
    this.llSpecs = llSpecs;
    this.llTitlebox = llTitlebox;
    this.recyclerViewEvaluate = recyclerViewEvaluate;
    this.rlCart = rlCart;
    this.rlCollection = rlCollection;
    this.scPropertyList = scPropertyList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAddCart = tvAddCart;
    this.tvBack = tvBack;
    this.tvBrand = tvBrand;
    this.tvDes = tvDes;
    this.tvDescribe = tvDescribe;
    this.tvEndTime = tvEndTime;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvFreight = tvFreight;
    this.tvJrfl = tvJrfl;
    this.tvLikeProductsTitle = tvLikeProductsTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvScCg = tvScCg;
    this.tvShare = tvShare;
    this.tvSpecs = tvSpecs;
    this.tvTopPrice = tvTopPrice;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. For the inflate paths that is the
   * freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding whose root has no parent. The caller is responsible for placing getRoot into
   * a window or view group.
   */
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout root, and bind needs the root. Passing the parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    // Attaching afterwards with addView gives the same view tree as letting the inflater attach,
    // while root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a missing or mistyped view surfaces as an
    // exception right after inflation.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that contains all 53 ids, so it
   * can also wrap a layout inflated elsewhere. It throws a NullPointerException naming the first
   * absent id, or a ClassCastException if the root or a found child has the wrong class.
   */
  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block serves as an early-exit path. Each failed lookup breaks out of it, skipping
    // the return, and control falls to the throw after the block. The String named missingId
    // further down does not clash with this label, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that was
      // not found. Because the lookups run in a fixed order, only the first absent view is
      // reported, even if several are missing.
      id = R.id.anchorDetail;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so an id placed on the root element would not be found by these lookups.
      View anchorDetail = ViewBindings.findChildViewById(rootView, id);
      if (anchorDetail == null) {
        break missingId;
      }

      id = R.id.anchorEvaluate;
      View anchorEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (anchorEvaluate == null) {
        break missingId;
      }

      id = R.id.anchorProduct;
      View anchorProduct = ViewBindings.findChildViewById(rootView, id);
      if (anchorProduct == null) {
        break missingId;
      }

      id = R.id.anchorRecommend;
      View anchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (anchorRecommend == null) {
        break missingId;
      }

      id = R.id.bannerLikeProducts;
      // The generic return type is inferred from the local variable, so the cast to Banner happens
      // here. A view with this id but another class throws a ClassCastException instead of taking
      // the missing-id path.
      Banner bannerLikeProducts = ViewBindings.findChildViewById(rootView, id);
      if (bannerLikeProducts == null) {
        break missingId;
      }

      id = R.id.clDescribeBox;
      ConstraintLayout clDescribeBox = ViewBindings.findChildViewById(rootView, id);
      if (clDescribeBox == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flPropertyList;
      LinearLayout flPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyList == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayoutTag;
      FlowLayout flowLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.ivArrProInfo;
      ImageView ivArrProInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrProInfo == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluateNum;
      LinearLayout llEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateNum == null) {
        break missingId;
      }

      id = R.id.llFreight;
      LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.llLikeBox;
      LinearLayout llLikeBox = ViewBindings.findChildViewById(rootView, id);
      if (llLikeBox == null) {
        break missingId;
      }

      id = R.id.llMj;
      LinearLayout llMj = ViewBindings.findChildViewById(rootView, id);
      if (llMj == null) {
        break missingId;
      }

      id = R.id.llMjHd;
      LinearLayout llMjHd = ViewBindings.findChildViewById(rootView, id);
      if (llMjHd == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.llSpecs;
      LinearLayout llSpecs = ViewBindings.findChildViewById(rootView, id);
      if (llSpecs == null) {
        break missingId;
      }

      id = R.id.llTitlebox;
      LinearLayout llTitlebox = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebox == null) {
        break missingId;
      }

      id = R.id.recyclerViewEvaluate;
      // A null result only means the id is absent from the tree below rootView. Views that are
      // present but hidden with visibility GONE are still found and bound.
      RecyclerView recyclerViewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvaluate == null) {
        break missingId;
      }

      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rlCollection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.scPropertyList;
      HorizontalScrollView scPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (scPropertyList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      // As with every other lookup, nothing here is optional. Even one absent id among the 53
      // prevents any binding from being returned, so a layout that drops a view needs this method
      // and the constructor changed as well.
      ExpandableTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEvaluateNum;
      TextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvJrfl;
      TextView tvJrfl = ViewBindings.findChildViewById(rootView, id);
      if (tvJrfl == null) {
        break missingId;
      }

      id = R.id.tvLikeProductsTitle;
      CyyTextView tvLikeProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeProductsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      CyyTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvScCg;
      TextView tvScCg = ViewBindings.findChildViewById(rootView, id);
      if (tvScCg == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tvTopPrice;
      CyyTextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      // This is the last check. Reaching the return below means all 53 locals are non-null.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every child lookup has passed. A
      // tree that lacks views therefore reports the missing id even if its root also has the wrong
      // class.
      return new ActivityCommodityDetailBinding((ConstraintLayout) rootView, anchorDetail,
          anchorEvaluate, anchorProduct, anchorRecommend, bannerLikeProducts, clDescribeBox, clTop,
          flPropertyList, flowLayout, flowLayoutTag, ivArrProInfo, ivBrand, ivCart, ivCollection,
          llBottom, llBrand, llCollection, llEvaluate, llEvaluateNum, llFreight, llLikeBox, llMj,
          llMjHd, llPrice, llRule, llSpecs, llTitlebox, recyclerViewEvaluate, rlCart, rlCollection,
          scPropertyList, scrollView, tabLayout, tvAddCart, tvBack, tvBrand, tvDes, tvDescribe,
          tvEndTime, tvEvaluateNum, tvFreight, tvJrfl, tvLikeProductsTitle, tvName, tvNum, tvPrice,
          tvQuantity, tvScCg, tvShare, tvSpecs, tvTopPrice, viewPager, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of package, type and entry, for example ending in id/flowLayout when the flowLayout
    // lookup failed. It throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a missing view fail at bind time with a readable message,
    // rather than later as an unexplained null when a caller touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
