/*
 * Shows the shopping cart: it observes LiveData on CartViewModel and redraws the promotion list,
 * the plain item list, the out-of-stock and expired lists, the totals, the notice banner and the
 * pick-up/reserve buttons. Click handlers, adapter callbacks, dialogs and popups turn user actions
 * into view model calls (editCart, editSelectCart, editPromoCart, editOrderCart, orderCart), and
 * the refreshed cart comes back through cartBeanMutableLiveData. The text of tvManager is the
 * shared mode flag: "删除" means the normal checkout view and "退出" means the combined delete-all
 * view. Every onResume puts the screen back into normal mode, reseeds the notice slots and
 * reloads, and a sticky RefreshCartEvent also reloads the cart.
 */
package com.example.cyymall.ui.fragment.CartFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.cc.track.api.Track;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCartBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.NoticeAdapter;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.RefreshCartEvent;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartAdapter;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartAllStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.popup.CartPreferentialPopup;
import com.example.cyymall.ui.popup.CartTipPopup;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.ChooseStorePopup;
import com.example.cyymall.ui.popup.InputNumPopup;
import com.example.cyymall.ui.popup.TakeCommodityDetailPopup;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.example.cyymall.utils.TypefaceUtil;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * @Description 购物车
 */
public class CartFragment extends CyyBaseVMFragment<FragmentCartBinding, CartViewModel> {

    /**
     * 全部商品
     */
    private CartAllStoreAdapter allStoreAdapter;

    /**
     * 优惠区商品
     */
    private CartAdapter cartAdapter;
    /**
     * Holds items that are outside any promotion selection, filtered through
     * DataUtils.getCartData; it also backs the collect/delete swipe menu on rvNormal.
     */
    private CartStoreAdapter noPromoSelectAdapter;

    /**
     * 已失效
     */
    private CartStoreAdapter offSellAdapter;

    /**
     * 无货
     */
    private CartStoreAdapter offStockAdapter;
    /**
     * Shared confirmation dialog. initDialog replaces it on every call, while initDeleteDialog
     * reuses whatever instance is already here; onDestroy dismisses and clears it.
     */
    private CyyDialog dialog;
    /**
     * Built once with a fixed message; its button listeners are reattached each time it is shown.
     */
    private CyyDialog takeCommodityDialog;
    /**
     * Quantity input popup; changeNum callbacks fill it with the item, and its PromoBean callback
     * sends the edited quantity.
     */
    private InputNumPopup popup;
    /**
     * Promotion exchange picker, opened from CartAdapter.exChange with the row position and
     * promotion selection.
     */
    private ChooseStorePopup storePopup;
    /**
     * Lists pick-up items; confirming it triggers the view model's one-key take.
     */
    private TakeCommodityDetailPopup detailPopup;
    /**
     * Shows the full notice list when any banner line is tapped.
     */
    private CartTipPopup cartTipPopup;
    /**
     * Shows order-level and entity-level promotion details when the discount row is tapped.
     */
    private CartPreferentialPopup preferentialPopup;

    /**
     * Always attaches a Bundle, an empty one when null is passed, so the fragment never ends up
     * without arguments.
     */
    public static CartFragment newInstance(Bundle arguments) {
        CartFragment myFragment = new CartFragment();
        if (arguments == null) arguments = new Bundle();
        myFragment.setArguments(arguments);
        return myFragment;
    }

    @Override
    public FragmentCartBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCartBinding.inflate(inflater, container, false);
    }

    /**
     * Returns true; refreshEvent below is this fragment's EventBus subscriber.
     */
    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Listeners are wired before the adapters and popups exist, which works because the
        // handlers only read those fields when a click arrives, after all three steps have run.
        super.initView(savedInstanceState);
        initListener();
        initAdapter();
        initPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume forces normal mode ("删除"), so the delete-all view is never kept after
        // leaving the screen and coming back.
        binding.tvManager.setText("删除");
        binding.ivManager.setImageResource(R.mipmap.cart_delete);
        binding.tvManager.setTextColor(CyyColorUtil.getColor(R.color.W1));
        // The notice list is reseeded with exactly three slots: slot 0 is 23:00 and slots 1 and 2
        // are empty. The cart observer writes slot 1 by index, and the noticeListLiveData observer
        // ignores any list whose size is not 3.
        getViewModel().noticeList.clear();
        getViewModel().noticeList.add("23:00");
        getViewModel().noticeList.add("");
        getViewModel().noticeList.add("");
        // Starts the load; results reach the observers registered in startObserver.
        getViewModel().initData();
    }

    protected void initListener() {
        binding.clTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the pick-up count has loaded does nothing.
                if (getViewModel().canTackCommodityCountMutableLiveData.getValue() == null) {
                    return;
                }
                Track.getInstance().trackClick("CartFragment", "", "topArea", "delivery", null);
                // A null or empty item list shows the "nothing to pick up" dialog; otherwise the
                // detail popup is filled with the items and shown.
                if (getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList() == null || getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList().size() == 0) {
                    initTakeDialog();
                } else {
                    detailPopup.setReserveData(getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList());
                    showDetailPopup();
                }
            }
        });

        binding.clCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Track.getInstance().trackClick("CartFragment", "", "topArea", "levitationBooking", null);
                // Opens the reservation screen with status 1 in the intent extras.
                startActivity(new Intent().setClass(requireActivity(), ReserveActivity.class).putExtra("status", 1));
            }
        });

        binding.clManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the direction. In normal mode this switches to the
                // delete-all view by showing llAllCart and hiding the scroll list, notice bar, pay
                // bar and rebate bar.
                if ("删除".equals(binding.tvManager.getText().toString())) {
                    binding.llAllCart.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.GONE);
                    binding.llNotice.setVisibility(View.GONE);
                    binding.llCartPay.setVisibility(View.GONE);
                    binding.llMj.setVisibility(View.GONE);
                    binding.tvManager.setText("退出");
                    binding.ivManager.setImageResource(R.mipmap.cart_delete_out);
                    binding.tvManager.setTextColor(CyyColorUtil.getColor(R.color.M0));
                } else {
                    // Re-posts the current cart value so the cart observer runs again and rebuilds
                    // the normal layout. Because postValue delivers later on the main thread, the
                    // label below is already "删除" when the observer checks it. A null cart makes
                    // the observer show the empty view.
                    CartBean bean = getViewModel().cartBeanMutableLiveData.getValue();
                    getViewModel().cartBeanMutableLiveData.postValue(bean);
                    binding.tvManager.setText("删除");
                    binding.ivManager.setImageResource(R.mipmap.cart_delete);
                    binding.tvManager.setTextColor(CyyColorUtil.getColor(R.color.W1));
                }
            }
        });

        binding.tvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever DataUtils.getDeleteStore picks from the combined list in the
                // delete-all view, after confirmation.
                initDeleteDialog(DataUtils.getDeleteStore(allStoreAdapter.getData()));
            }
        });

        binding.searchEmpty.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label chooses the target: "去申请" opens the store application. Any other label
                // goes to login, and the isTourist observer sets the label to "去登录".
                if ("去申请".equals(binding.searchEmpty.tvApply.getText().toString())) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                } else {
                    startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
                }

            }
        });

        // Requests the site list; the siteBeanList observer caches it and opens the site picker.
        binding.tvName.setOnClickListener(view -> getViewModel().getSiteList());

        // Does nothing until a cart has loaded, because the popup needs both promotion lists from
        // it.
        binding.llYh.setOnClickListener(view -> {
            if (getViewModel().cartBeanMutableLiveData.getValue() != null) {
                preferentialPopup.setData(getViewModel().cartBeanMutableLiveData.getValue().getOrderPromoList(),
                        getViewModel().cartBeanMutableLiveData.getValue().getPromoEntityList());
                showPreferentialPopup();
            }
        });

        // The empty PromoBean is never read for types 3 and 4, because those clear a whole group
        // through an orderCart command string.
        binding.tvClear.setOnClickListener(view -> initDialog(new PromoBean(), 3));
        binding.tvClearOffSell.setOnClickListener(view -> initDialog(new PromoBean(), 4));

        // Both select-all icons send the negation of the current selectFlag; the flag itself is
        // recomputed by the cart observer once the new cart arrives.
        binding.ivSelect.setOnClickListener(view ->
                getViewModel().editCart("mix", !getViewModel().selectFlag.getValue()));

        binding.ivSelectAll.setOnClickListener(view ->
                getViewModel().editCart("mix", !getViewModel().selectFlag.getValue()));

        // The empty-cart button and the go-shopping link below post the same HomeJumpEvent(1) on
        // the default EventBus.
        binding.cartNoData.tvGoStore.setOnClickListener(view -> {
            HomeJumpEvent event = new HomeJumpEvent(1);
            EventBus.getDefault().post(event);
        });

        binding.tvGoCommodity.setOnClickListener(view -> {
            Track.getInstance().trackClick("CartFragment", "", "content", "sumOrder", null);
            HomeJumpEvent event = new HomeJumpEvent(1);
            EventBus.getDefault().post(event);
        });

        binding.tvPay.setOnClickListener(view -> {
            // Ignores a second fast tap, keyed by this button's view id, so one checkout cannot
            // start two order screens.
            if (RepeatedClickUtil.isFastDoubleClick(binding.tvPay.getId())) {
                return;
            }
            // Collects the selected items from both the promotion and the plain groups; with no
            // cart loaded the list stays empty and the warning toast is shown.
            List<PromoBean> list = new ArrayList<>();
            if (getViewModel().cartBeanMutableLiveData.getValue() != null) {
                list.addAll(DataUtils.getPromoSelectList(getViewModel().cartBeanMutableLiveData.getValue().getPromoSelectList()));
                list.addAll(DataUtils.getNoPromoSelectList(getViewModel().cartBeanMutableLiveData.getValue().getNoPromoSelectList()));
            }
            if (list.size() == 0) {
                CyyIconToast.show("请选择商品", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                return;
            }
            Track.getInstance().trackClick("CartFragment", "", "content", "billing", null);
            Intent intent = new Intent();
            // The ArrayList is passed as a Serializable extra together with the site and shop ids
            // the order screen needs.
            intent.putExtra("cartList", (Serializable) list);
            intent.putExtra("siteId", getViewModel().siteId);
            intent.putExtra("shopId", getViewModel().shopId);
            intent.setClass(getActivity(), PayOrderActivity.class);
            startActivity(intent);
        });
    }

    private void initAdapter() {
        // Each of the five lists gets the same 12dp item spacing.
        binding.rvAll.addItemDecoration(new SpaceItemDecoration((int) CyyDimenUtil.dp2px(getActivity(), 12)));
        allStoreAdapter = new CartAllStoreAdapter();
        // The combined delete-all list only supports delete (type 1 confirmation) and select
        // toggling.
        allStoreAdapter.setSelectAndDeleteListener(new CartAllStoreAdapter.SelectAndDeleteListener() {
            @Override
            public void deleteStore(PromoBean bean) {
                initDialog(bean, 1);
            }

            @Override
            public void selectStore(PromoBean bean) {
                // Flips the flag on the local bean first and sends it; the rows redraw only when
                // the updated cart comes back.
                bean.setSelectFlag(!bean.getSelectFlag());
                getViewModel().editSelectCart("mix", bean);
            }
        });
        binding.rvAll.setAdapter(allStoreAdapter);

        binding.rvPromo.addItemDecoration(new SpaceItemDecoration((int) CyyDimenUtil.dp2px(getActivity(), 12)));
        cartAdapter = new CartAdapter();
        cartAdapter.setOnExchangeListener(new CartAdapter.OnExchangeListener() {
            @Override
            public void exChange(int position, PromoSelectBean bean) {
                // Hands the row position and promotion to the exchange popup, then records a tap
                // whose keyword is "去" followed by the promotion tag.
                storePopup.setData(position, bean);
                showStorePopup();
                HashMap<String, Object> map = new HashMap<>();
                map.put("keyword", "去" + bean.getPromo().getPromoTag());
                Track.getInstance().trackClick("CartFragment", "", "content", "change", map);
            }

            @Override
            public void onItemClick(PromoBean bean) {
                // Opens the product detail for the current shop and site, passing the sku id as a
                // string and the site's cutoff time.
                CommodityDetailActivity.intoCommodityDetail(requireContext(), getViewModel().shopId, getViewModel().siteId, bean.getSkuId() + "", getViewModel().siteBeanLiveDate.getValue().getCutOffAt());
                CyyLogUtils.e(CartFragment.class, bean.getSkuName());
            }

            @Override
            public void addStoreClick(int position, PromoBean bean) {
                // Caps exchange items. DataUtils.getExchangeNum is given the cart's item list, or
                // an empty list when no cart is loaded, and its result is compared with the
                // promotion's purchaseQty. With purchaseQty 2 and a count of 2 already, the toast
                // is shown and nothing is sent.
                PromoSelectBean selectBean = cartAdapter.getData().get(position);
                List itemBeans = new ArrayList<>();
                if (DataUtils.getExchangeNum(getViewModel().cartBeanMutableLiveData.getValue() != null ?
                        getViewModel().cartBeanMutableLiveData.getValue().getCartItemList() : itemBeans, bean)
                        >= selectBean.getPromo().getPurchaseQty()) {
                    CyyIconToast.show(getString(R.string.cyy_cart_exchange_num, selectBean.getPromo().getPurchaseQty()),
                            Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }
                getViewModel().editPromoCart("mix", bean);
            }

            @Override
            public void addStore(PromoBean bean) {
                // For "limit.over" items the new quantity is skuQty + limitQty + 1; for example
                // skuQty 3 and limitQty 2 give 6. Other items simply add 1. The mutated bean is
                // then sent with editCart.
                if ("limit.over".equals(bean.getLimitType())) {
                    bean.setSkuQty(bean.getSkuQty() + bean.getLimitQty() + 1);
                } else {
                    bean.setSkuQty(bean.getSkuQty() + 1);
                }
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void reduceStore(PromoBean bean) {
                // Mirrors addStore: for "limit.over" items it is skuQty + limitQty - 1, so 3 and 2
                // give 4; otherwise 1 is subtracted.
                if ("limit.over".equals(bean.getLimitType())) {
                    bean.setSkuQty(bean.getSkuQty() + bean.getLimitQty() - 1);
                } else {
                    bean.setSkuQty(bean.getSkuQty() - 1);
                }
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void deleteStore(PromoBean bean) {
                initDialog(bean, 1);
            }

            @Override
            public void selectStore(PromoBean bean) {
                bean.setSelectFlag(!bean.getSelectFlag());
                getViewModel().editSelectCart("mix", bean);
            }

            @Override
            public void collect(PromoBean bean) {
                // Type 2 asks before adding the sku to the favourites menu.
                initDialog(bean, 2);
            }

            @Override
            public void changeNum(PromoBean bean) {
                // The popup edits this bean; its changeText(PromoBean) callback dismisses it and
                // sends editCart.
                popup.setContent(bean);
                showPopup();
            }

        });
        binding.rvPromo.setAdapter(cartAdapter);

        binding.rvNormal.addItemDecoration(new SpaceItemDecoration((int) CyyDimenUtil.dp2px(getActivity(), 12)));
        noPromoSelectAdapter = new CartStoreAdapter();
        // Same add, reduce, select and delete rules as the promotion list, without the exchange
        // features.
        noPromoSelectAdapter.setAddAndReduceListener(new CartStoreAdapter.AddAndReduceListener() {
            @Override
            public void addStore(PromoBean bean) {
                if ("limit.over".equals(bean.getLimitType())) {
                    bean.setSkuQty(bean.getSkuQty() + bean.getLimitQty() + 1);
                } else {
                    bean.setSkuQty(bean.getSkuQty() + 1);
                }
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void onItemClick(PromoBean bean) {
                CommodityDetailActivity.intoCommodityDetail(requireContext(), getViewModel().shopId, getViewModel().siteId, bean.getSkuId() + "", getViewModel().siteBeanLiveDate.getValue().getCutOffAt());
            }

            @Override
            public void reduceStore(PromoBean bean) {
                if ("limit.over".equals(bean.getLimitType())) {
                    bean.setSkuQty(bean.getSkuQty() + bean.getLimitQty() - 1);
                } else {
                    bean.setSkuQty(bean.getSkuQty() - 1);
                }
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void changeNum(PromoBean bean) {
                popup.setContent(bean);
                showPopup();
            }

            @Override
            public void deleteStore(PromoBean bean) {
                initDialog(bean, 1);
            }

            @Override
            public void selectStore(PromoBean bean) {
                bean.setSelectFlag(!bean.getSelectFlag());
                getViewModel().editSelectCart("mix", bean);
            }
        });
        // Builds two right-side items of 60dp each: collect at menu index 0 and delete at index 1.
        // The click listener below relies on this order.
        binding.rvNormal.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = CyyDimenUtil.dp2px(getContext(), 60);

            //创建一个收藏按钮的item对象
            SwipeMenuItem collectItem = new SwipeMenuItem(getContext());
            collectItem.setBackgroundColor(CyyColorUtil.getColor(R.color.huang));
            collectItem.setText("收藏");                    //设置文字
            collectItem.setTextColor(Color.WHITE);             //设置文字颜色
            collectItem.setWidth(width);                        //设置宽度
            collectItem.setHeight(MATCH_PARENT);               //设置高度，MATCH_PARENT意味着和RecyclerView的高度相同
            rightMenu.addMenuItem(collectItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.right_delete_bg);
            deleteItem.setText("删除");                    //设置文字
            deleteItem.setTextColor(Color.WHITE);             //设置文字颜色
            deleteItem.setWidth(width);                        //设置宽度
            deleteItem.setHeight(MATCH_PARENT);               //设置高度，MATCH_PARENT意味着和RecyclerView的高度相同
            rightMenu.addMenuItem(deleteItem);
        });
        binding.rvNormal.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // Closes the menu before acting, so the row is back in place when the dialog opens.
            // adapterPosition indexes noPromoSelectAdapter's data.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            // -1 为右侧菜单
            if (direction == -1 && position == 0) {
                //收藏
                PromoBean bean = noPromoSelectAdapter.getData().get(adapterPosition);
                initDialog(bean, 2);
            }
            if (direction == -1 && position == 1) {
                //删除
                PromoBean bean = noPromoSelectAdapter.getData().get(adapterPosition);
                initDialog(bean, 1);
            }
        });
        binding.rvNormal.setAdapter(noPromoSelectAdapter);

        //无货
        binding.rvOffStock.addItemDecoration(new SpaceItemDecoration((int) CyyDimenUtil.dp2px(getActivity(), 12)));
        // Gets no item listener, so its rows can only be removed through the swipe delete.
        offStockAdapter = new CartStoreAdapter();
        // Only one menu item is created here, so menu position 0 is delete.
        binding.rvOffStock.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = CyyDimenUtil.dp2px(getContext(), 60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.right_delete_bg);
            deleteItem.setText("删除");                    //设置文字
            deleteItem.setTextColor(Color.WHITE);             //设置文字颜色
            deleteItem.setWidth(width);                        //设置宽度
            deleteItem.setHeight(MATCH_PARENT);               //设置高度，MATCH_PARENT意味着和RecyclerView的高度相同
            rightMenu.addMenuItem(deleteItem);
        });
        binding.rvOffStock.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            if (direction == -1 && position == 0) {
                //删除
                PromoBean bean = offStockAdapter.getData().get(adapterPosition);
                initDialog(bean, 1);
            }
        });
        // The out-of-stock and expired adapters both use setType(5).
        offStockAdapter.setType(5);
        binding.rvOffStock.setAdapter(offStockAdapter);

        //已失效
        binding.rvOffSell.addItemDecoration(new SpaceItemDecoration((int) CyyDimenUtil.dp2px(getActivity(), 12)));
        // Same setup as the out-of-stock list: no item listener and a single swipe delete.
        offSellAdapter = new CartStoreAdapter();
        binding.rvOffSell.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = CyyDimenUtil.dp2px(getContext(), 60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.right_delete_bg);
            deleteItem.setText("删除");                    //设置文字
            deleteItem.setTextColor(Color.WHITE);             //设置文字颜色
            deleteItem.setWidth(width);                        //设置宽度
            deleteItem.setHeight(MATCH_PARENT);               //设置高度，MATCH_PARENT意味着和RecyclerView的高度相同
            rightMenu.addMenuItem(deleteItem);
        });
        binding.rvOffSell.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            if (direction == -1 && position == 0) {
                //删除
                PromoBean bean = offSellAdapter.getData().get(adapterPosition);
                initDialog(bean, 1);
            }
        });
        offSellAdapter.setType(5);
        binding.rvOffSell.setAdapter(offSellAdapter);
    }

    private void initDeleteDialog(List<PromoBean> data) {
        if (dialog == null) {
            dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog);
        }
        // the dialog may be shared with initDialog, so the message is always reset
        dialog.setMessage("确认要删除勾选的商品吗？");
        // Listeners are reattached on every call, so the Yes action always uses this call's data
        // and not a previous initDialog bean.
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    List<PromoBean> promoList = new ArrayList<>();
                    // Copies the items into a new list before sending the delete request.
                    promoList.addAll(data);
                    getViewModel().editOrderCart("delete", promoList);
                })
                .show();
    }

    private void initTakeDialog() {
        if (takeCommodityDialog == null) {
            // The message is set only when the dialog is first created, because it never changes.
            takeCommodityDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                    .setMessage("暂无可提货商品");
        }
        takeCommodityDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> takeCommodityDialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> takeCommodityDialog.dismiss())
                .show();
        // Hides the cancel button after show, leaving only the confirm button, which also just
        // dismisses.
        takeCommodityDialog.setNoBtnVisible(View.GONE);
    }


    /**
     * type: 1 删除, 2 收藏, 3 清空无货, 4 清空已失效
     */
    private void initDialog(PromoBean bean, int type) {
        // Always builds a new dialog and replaces the shared field, so a message or listener left
        // by initDeleteDialog cannot carry over. Every caller in this class passes 1 to 4.
        switch (type) {
            case 2:
                dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                        .setMessage("确定收藏商品么?");
                break;
            case 1:
            case 3:
            case 4:
                dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                        .setMessage("确定要删除该商品吗？");
                break;
            default:
                dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                        .setMessage("");
                break;
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    if (type == 1) {
                        List<PromoBean> list = new ArrayList<>();
                        list.add(bean);
                        // Deleting a "limit.over" line does not remove it: its quantity is set to
                        // limitQty and sent with editCart. Any other item is removed through a
                        // one-element "delete" request.
                        if ("limit.over".equals(bean.getLimitType())) {
                            bean.setSkuQty(bean.getLimitQty());
                            getViewModel().editCart("mix", bean);
                        } else {
                            getViewModel().editOrderCart("delete", list);
                        }
                    } else if (type == 2) {
                        // Collecting sends the sku id as a string.
                        getViewModel().addMenu(bean.getSkuId() + "");
                    } else if (type == 3) {
                        // Clearing sends a command for the whole group, either out-of-stock or
                        // expired, and not an item list.
                        getViewModel().orderCart("clear.off.stock");
                    } else if (type == 4) {
                        getViewModel().orderCart("clear.off.sell");
                    }

                })
                .show();
    }

    private void showChooseSitePopip(List<SiteBean> list) {
        // A new popup is created for each site list that arrives.
        ChooseSitePopup popup = new ChooseSitePopup()
                .setChooseSiteListener(new ChooseSitePopup.ChooseSiteListener() {
                    @Override
                    public void select(SiteBean bean) {
                        // setSiteName measures tvNameNo's layout, so the choice is dropped if that
                        // view has not been laid out yet.
                        if (binding.tvNameNo.getLayout() != null) {
                            setSiteName(bean);
                            // The new siteId is stored on the view model before the on-time rule
                            // query, the reserve rule query and the cart reload are sent.
                            getViewModel().siteId = bean.getId();
                            getViewModel().queryOnTimeRule();
                            getViewModel().queryReserveRule();
                            getViewModel().orderCart("mix");
                        }
                    }
                });
        // Passes the current siteId so the popup can show which site is active.
        popup.setData(list, getViewModel().siteId);
        popup.show(getChildFragmentManager(), "ChooseSitePopup");
    }

    private void initPopup() {
        // Created once here and reused by each show helper.
        cartTipPopup = new CartTipPopup(getActivity());

        preferentialPopup = new CartPreferentialPopup(getActivity());

        storePopup = new ChooseStorePopup(getActivity());
        storePopup.setChooseExchangeListener(new ChooseStorePopup.ChooseExchangeListener() {
            @Override
            public void buy(PromoSelectBean bean, PromoBean promoBean) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", promoBean.getSkuId() + "");
                Track.getInstance().trackClick("CartFragment", "", "changeDetail", "addShopCar", map);
                List itemBeans = new ArrayList<>();
                // Applies the same exchange cap as CartAdapter.addStoreClick, using the item
                // chosen in the popup and the popup's promotion limit.
                if (DataUtils.getExchangeNum(getViewModel().cartBeanMutableLiveData.getValue() != null ?
                        getViewModel().cartBeanMutableLiveData.getValue().getCartItemList() : itemBeans, promoBean)
                        >= bean.getPromo().getPurchaseQty()) {
                    CyyIconToast.show(getString(R.string.cyy_cart_exchange_num, bean.getPromo().getPurchaseQty()), Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }
                getViewModel().editPromoCart("mix", promoBean);
            }

            @Override
            public void onItemClick(PromoSelectBean bean, PromoBean promoBean) {
                // A tap that resolves to no product does nothing.
                if (promoBean == null) {
                    return;
                }
                CommodityDetailActivity.intoCommodityDetail(requireContext(), getViewModel().shopId, getViewModel().siteId, promoBean.getSkuId() + "", getViewModel().siteBeanLiveDate.getValue().getCutOffAt());
                CyyLogUtils.e(CartFragment.class, promoBean.getSkuName());
            }
        });

        detailPopup = new TakeCommodityDetailPopup(getActivity());
        detailPopup.setListener(new TakeCommodityDetailPopup.ClickListener() {
            @Override
            public void onSure() {
                // Dismisses before sending the one-key take, so the popup is gone while the
                // request runs.
                detailPopup.dismiss();
                getViewModel().onKeyTake();
            }
        });

        popup = new InputNumPopup(requireActivity());
        popup.setEditTextListener(new InputNumPopup.OnEditTextListener() {
            @Override
            public void changeText(int count) {
            }

            @Override
            public void changeText(PromoBean bean) {
                popup.dismiss();
                getViewModel().editCart("mix", bean);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Called each time rule data arrives, replacing the click listener and adapter. Lines flip
     * every 3000 ms with a 1000 ms animation, and tapping any line opens the tip popup with the
     * whole list.
     */
    private void initNotice(List<RuleItemBean> list) {
        binding.noticeView.setFlipIntervalTime(3000);
        binding.noticeView.setDurationTime(1000);
        binding.noticeView.setOnItemClickListener(i -> {
            cartTipPopup.setList(list);
            showCartTipPopup();
        });
        binding.noticeView.setAdapter(new NoticeAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(Context context, int position) {
                View view = View.inflate(context, R.layout.item_notice, null);
                TextView msgView = view.findViewById(R.id.tvName);
                TextView title = view.findViewById(R.id.tvTitle);
                title.setText(list.get(position).getTitle() + ":");
                // The "温馨提示" entry carries the cutoff time, which is inserted into an HTML string
                // resource and rendered with Html.fromHtml. Other entries show their plain
                // message.
                if ("温馨提示".equals(list.get(position).getTitle())) {
                    msgView.setText(Html.fromHtml(getString(R.string.cyy_pay_tip, list.get(position).getMsg())));
                } else {
                    msgView.setText(list.get(position).getMsg());
                }
                return view;
            }
        });
        // Flipping starts only after the adapter is set, so the first flip has content.
        binding.noticeView.startFlipping();
    }

    /**
     * Each show helper skips the call while its popup is already visible, so repeated taps never
     * stack windows.
     */
    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void showCartTipPopup() {
        if (!cartTipPopup.isShowing()) {
            cartTipPopup.showPopupWindow();
        }
    }

    private void showPreferentialPopup() {
        if (!preferentialPopup.isShowing()) {
            preferentialPopup.showPopupWindow();
        }
    }

    private void showStorePopup() {
        if (!storePopup.isShowing()) {
            storePopup.showPopupWindow();
        }
    }

    private void showDetailPopup() {
        if (!detailPopup.isShowing()) {
            detailPopup.showPopupWindow();
        }
    }

    /**
     * Being sticky, the last posted RefreshCartEvent is delivered also at registration, so a
     * refresh posted while the fragment was not registered still reloads the cart. Delivery is on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshCartEvent event) {
        getViewModel().orderCart("mix");
    }


    @Override
    protected Class<CartViewModel> getViewModelClass() {
        return CartViewModel.class;
    }

    @Override
    public void startObserver() {
        //公告栏规则
        getViewModel().ruleBeanMutableLiveData.observe(this, ruleBean -> {
            if (ruleBean == null) {
                return;
            }

            List<RuleItemBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(ruleBean.getDeliveryRuleMsg())) {
                RuleItemBean item = new RuleItemBean();
                item.setTitle("运费规则");
                item.setMsg(ruleBean.getDeliveryRuleMsg());
                list.add(item);
            }
            if (!TextUtils.isEmpty(ruleBean.getCutOffAt())) {
                RuleItemBean item = new RuleItemBean();
                item.setTitle("温馨提示");
                item.setMsg(ruleBean.getCutOffAt());
                list.add(item);
            } else {
                RuleItemBean item = new RuleItemBean();
                item.setTitle("温馨提示");
                item.setMsg("23:00");
                list.add(item);
            }
            if (ruleBean.isOnTimeFlag() && !TextUtils.isEmpty(ruleBean.getOnTimeRule())) {
                RuleItemBean item = new RuleItemBean();
                item.setTitle("准时保");
                item.setMsg(ruleBean.getOnTimeRule());
                list.add(item);
            }

            if (list.size() == 0) {
                binding.llNotice.setVisibility(View.GONE);
            } else {
                binding.llNotice.setVisibility(View.VISIBLE);
                initNotice(list);
            }
        });

        getViewModel().countLiveData.observe(this, canTackCommodityCountBean -> {
            // With reserve on, both buttons always show. Otherwise they hide when the count is
            // null or its allCount is 0; for example allCount 3 shows both.
            boolean reserve = getViewModel().isReserve.getValue();
            if (canTackCommodityCountBean == null) {
                if (reserve) {
                    binding.clTake.setVisibility(View.VISIBLE);
                    binding.clCart.setVisibility(View.VISIBLE);
                } else {
                    binding.clTake.setVisibility(View.GONE);
                    binding.clCart.setVisibility(View.GONE);
                }
            } else {
                if (reserve) {
                    binding.clTake.setVisibility(View.VISIBLE);
                    binding.clCart.setVisibility(View.VISIBLE);
                } else if (canTackCommodityCountBean.getAllCount() == 0) {
                    binding.clTake.setVisibility(View.GONE);
                    binding.clCart.setVisibility(View.GONE);
                } else {
                    binding.clTake.setVisibility(View.VISIBLE);
                    binding.clCart.setVisibility(View.VISIBLE);
                }

            }
        });

        getViewModel().numLiveData.observe(this, integer -> {
            if (integer == null) {
                return;
            }
            // A count of 0 hides the badge instead of showing "0".
            if (integer == 0) {
                binding.tvNum.setVisibility(View.GONE);
            } else {
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(integer + "");
            }

        });

        getViewModel().siteBeanList.observe(this, list -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // Caches the list as JSON under "siteList" in the "bsm_sp" preferences before opening
            // the picker. Null or empty lists are ignored.
            SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(list));
            showChooseSitePopip(list);
        });

        getViewModel().shopBeanLiveDate.observe(this, shopBean -> {
            if (shopBean != null) {
                // Shows the shop as name followed by its id in parentheses, for example
                // "name(12)".
                binding.tvStoreName.setText(shopBean.getShopName() + "(" + shopBean.getId() + ")");
            }
        });

        getViewModel().siteBeanLiveDate.observe(this, bean -> {
            if (bean != null) {
                // setSiteName reads the first-line end of tvNameNo, so before layout it waits for
                // one global layout pass. The listener removes itself so it runs only once.
                if (binding.tvNameNo.getLayout() != null) {
                    setSiteName(bean);
                } else {
                    binding.tvNameNo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.tvNameNo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setSiteName(bean);
                        }
                    });
                }
            }
        });


        getViewModel().noticeListLiveData.observe(this, list -> {
            // Only a three-slot list is handled. The notice bar hides when all three slots are
            // empty and shows otherwise, but only in normal mode, so the delete-all view stays
            // clean.
            if (list == null || list.size() == 0 || list.size() != 3) {
                return;
            }
            if (TextUtils.isEmpty(list.get(0)) && TextUtils.isEmpty(list.get(1)) && TextUtils.isEmpty(list.get(2))) {
                binding.llNotice.setVisibility(View.GONE);
            } else {
                if ("删除".equals(binding.tvManager.getText().toString())) {
                    binding.llNotice.setVisibility(View.VISIBLE);
                }
            }
        });

        getViewModel().cartBeanMutableLiveData.observe(this, cartBean -> {
            // A null cart clears the cached bean and shows the empty view; the combined list is
            // hidden too, so the delete-all view cannot show stale items.
            if (cartBean == null) {
                getViewModel().cartBean = null;
                binding.cartNoData.getRoot().setVisibility(View.VISIBLE);
                binding.llAllCart.setVisibility(View.GONE);
                return;
            }
            getViewModel().cartBean = cartBean;
            // The combined delete-all list is rebuilt on every update from both groups through
            // DataUtils.
            List<PromoBean> list = new ArrayList<>();
            list.addAll(DataUtils.getAllPromoSelectList(cartBean.getPromoSelectList()));
            list.addAll(DataUtils.getAllNoPromoSelectList(cartBean.getNoPromoSelectList()));
            allStoreAdapter.setList(list);

            // Formats the total pay amount through DataUtils.setPriceData with 20 as its second
            // argument.
            binding.tvPriceAll.setText(DataUtils.setPriceData(cartBean.getTotalSkuPayAmt(), 20));

            if (!TextUtils.isEmpty(cartBean.getSiteFamMsg())) {
                // Writes notice slot 1, which onResume guarantees to exist by seeding three slots.
                getViewModel().noticeList.set(1, cartBean.getSiteFamMsg());
            } else {
                getViewModel().noticeList.set(1, "");
            }

            if (TextUtils.isEmpty(cartBean.getSalesRebateMsg())) {
                binding.llMj.setVisibility(View.GONE);
            } else {
                binding.llMj.setVisibility(View.VISIBLE);
                binding.tvSalesMsg.setText(cartBean.getSalesRebateMsg());
            }
            // Freight and discount each show only when positive, and their shared row hides only
            // when both are 0. For example, freight 5 and discount 0 show only the freight pair.
            if (cartBean.getFamt() > 0) {
                binding.tvYf.setVisibility(View.VISIBLE);
                binding.tvFreight.setVisibility(View.VISIBLE);
                binding.tvFreight.setText("¥" + DataUtils.formatDouble(cartBean.getFamt()));
            } else {
                binding.tvFreight.setVisibility(View.GONE);
                binding.tvYf.setVisibility(View.GONE);
            }
            if (cartBean.getPromoAmt() > 0) {
                binding.llYh.setVisibility(View.VISIBLE);
                binding.tvPreferential.setText("¥" + DataUtils.formatDouble(cartBean.getPromoAmt()));
            } else {
                binding.llYh.setVisibility(View.GONE);
            }
            if (cartBean.getFamt() == 0 && cartBean.getPromoAmt() == 0) {
                binding.llYfYh.setVisibility(View.GONE);
            } else {
                binding.llYfYh.setVisibility(View.VISIBLE);
            }

            if (cartBean.getPromoSelectList().size() == 0) {
                binding.rvPromo.setVisibility(View.GONE);
            } else {
                binding.rvPromo.setVisibility(View.VISIBLE);
                // The promotion adapter receives the list through seNewtList before setList.
                cartAdapter.seNewtList(cartBean.getPromoSelectList());
                cartAdapter.setList(cartBean.getPromoSelectList());
            }

            if (cartBean.getNoPromoSelectList().size() == 0) {
                binding.rvNormal.setVisibility(View.GONE);
            } else {
                binding.rvNormal.setVisibility(View.VISIBLE);
                noPromoSelectAdapter.setList(DataUtils.getCartData(cartBean.getNoPromoSelectList()));
            }

            // Recomputes the select-all state from both groups with DataUtils.getFlag; postValue
            // means the icon observer runs later on the main thread.
            getViewModel().selectFlag.postValue(DataUtils.getFlag(cartBean.getPromoSelectList(), cartBean.getNoPromoSelectList()));

            if (cartBean.getOffStockList() == null || cartBean.getOffStockList().size() == 0) {
                binding.llOffStock.setVisibility(View.GONE);
            } else {
                binding.llOffStock.setVisibility(View.VISIBLE);
                // The section header shows the count of affected items, formatted into a string
                // resource.
                binding.tvOffStock.setText(getString(R.string.cyy_cart_off_stock, cartBean.getOffStockList().size()));
                offStockAdapter.setList(cartBean.getOffStockList());
            }

            if (cartBean.getOffSellList() == null || cartBean.getOffSellList().size() == 0) {
                binding.llOffSell.setVisibility(View.GONE);
            } else {
                binding.tvOffSell.setText(getString(R.string.cyy_cart_off_sell, cartBean.getOffSellList().size()));
                binding.llOffSell.setVisibility(View.VISIBLE);
                offSellAdapter.setList(cartBean.getOffSellList());
            }

            // An empty item list hides checkout, the lists and the delete button and shows the
            // empty view, whatever the current mode.
            if (cartBean.getCartItemList().size() == 0) {
                binding.llCartPay.setVisibility(View.GONE);
                binding.cartNoData.getRoot().setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
                binding.clManager.setVisibility(View.GONE);
                binding.llAllCart.setVisibility(View.GONE);
            } else {
                binding.clManager.setVisibility(View.VISIBLE);
                // The pay button shows the item count DataUtils.getNum derives from the cart
                // items.
                binding.tvPay.setText(getString(R.string.cyy_cart_num, DataUtils.getNum(cartBean.getCartItemList())));
                binding.cartNoData.getRoot().setVisibility(View.GONE);
                // The current mode decides which half of the layout shows, so a refresh in
                // delete-all mode keeps that view.
                if ("删除".equals(binding.tvManager.getText().toString())) {
                    binding.llAllCart.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.llNotice.setVisibility(View.VISIBLE);
                    binding.llCartPay.setVisibility(View.VISIBLE);
                } else {
                    binding.llAllCart.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.GONE);
                    binding.llNotice.setVisibility(View.GONE);
                    binding.llCartPay.setVisibility(View.GONE);
                    binding.llMj.setVisibility(View.GONE);
                }
            }

        });

        getViewModel().selectFlag.observe(this, flag -> {
            // Both select-all icons always show the same state.
            if (flag) {
                binding.ivSelect.setImageResource(R.mipmap.ic_cart_selected);
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_selected);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.ic_cart_not_select);
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_not_select);
            }
        });


        // The no-shop overlay and the tourist overlay below share searchEmpty.
        getViewModel().showNoShopLiveData.observe(this, isShow -> {
            if (isShow == null) {
                return;
            }
            if (isShow) {
                binding.searchEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.searchEmpty.getRoot().setVisibility(View.GONE);
            }
        });

        getViewModel().isTourist.observe(this, isTouristFlag -> {
            if (isTouristFlag == null) {
                return;
            }
            if (isTouristFlag) {
                binding.searchEmpty.getRoot().setVisibility(View.VISIBLE);
                // Setting the label also routes tvApply's click to login.
                binding.searchEmpty.tvApply.setText("去登录");
            } else {
                binding.searchEmpty.getRoot().setVisibility(View.GONE);
            }
        });

    }

    private void setSiteName(SiteBean bean) {
        // lineEndIndex is how many characters fit on the first line of tvNameNo. When it is above
        // 7 but below the name length plus 6, the name is cut to lineEndIndex - 7 characters plus
        // "...". For example, with 20 and an 18-character name, 20 < 24, so 13 characters are
        // kept; a 10-character name stays whole.
        int lineEndIndex = binding.tvNameNo.getLayout().getLineEnd(0);
        String name = bean.getSiteName();
        if (lineEndIndex < bean.getSiteName().length() + 6 && lineEndIndex > 7) {
            name = bean.getSiteName().subSequence(0, Math.min(bean.getSiteName().length(),
                    lineEndIndex - 7)).toString() + "...";
        }
        // The site name is drawn at full size in the primary color, followed by "  [切换]" at 0.75
        // size in grey, centered, so the whole label acts as the switch target.
        new SpannableBuilder(binding.tvName.getContext())
                .appendText(name, CyyColorUtil.getColor(R.color.Primary_FC_222222), 1.0f,
                        TypefaceUtil.getTypeface(binding.tvName.getContext()), false, false, false)
                .appendText("  [切换]", CyyColorUtil.getColor(R.color.Primary_FC_666666), 0.75f, TypefaceUtil.getTypeface(binding.tvName.getContext()),
                        false, false, false, null, 0, SpannableBuilder.TextAlignment.CENTER)
                .applyTo(binding.tvName);
    }

    @Override
    public void onDestroy() {
        // Dismisses and drops both dialogs so neither stays attached to a destroyed activity.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (takeCommodityDialog != null) {
            takeCommodityDialog.dismiss();
            takeCommodityDialog = null;
        }
    }
}
