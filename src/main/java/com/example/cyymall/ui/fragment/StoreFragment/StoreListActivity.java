/*
 * Shows a searchable, region-filtered list of shops in pages and lets the user switch the current
 * shop. Search, the region picker, reset and pull-to-refresh all go through getShopList, which
 * clears the adapter and resets paging before asking StoreListViewModel for data. The shopList
 * observer treats pageNum == 2 as a fresh first page, because every reload sets pageNum to 1
 * before requesting: that page replaces the list, and later pages are appended. Confirming a shop
 * stores it in CyyGlobalUtils and the "bsm_sp" preferences, then requests sites; the
 * siteBeanLiveData observer posts EventBus events and closes the screen. Leaving without a shop is
 * blocked unless the user status is STATUS_LOGIN_WITH_ALLFROZEN.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.ChangeShopEvent;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.NotGetPopupEvent;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreListAdapter;
import com.example.cyymall.ui.popup.StoreDetailPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreListActivity extends CyyBaseVMActivity<ActivityStoreListBinding, StoreListViewModel> {
    private StoreListAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private CyyDialog dialog;
    private CyyDialog djDialog;

    public static void toStoreListActivity(Context context) {
        context.startActivity(new Intent().setClass(context, StoreListActivity.class));
    }

    /**
     * Same as the Context variant, but adds an int "type" extra to the launching intent; initData
     * hands that intent to the view model through initShopBean.
     */
    public static void toStoreListActivity(Activity activity, int type) {
        activity.startActivity(new Intent().setClass(activity, StoreListActivity.class).putExtra("type", type));
    }

    @Override
    public ActivityStoreListBinding getViewBinding() {
        return ActivityStoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The intent goes to the view model before the list and listeners exist, so its state is
        // set before any click can read it.
        viewModel.initShopBean(getIntent());
        initRecyclerView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example after StoreApplyActivity or PayActivity
        // closes, reloads page one from empty. The request uses an empty name whatever the search
        // box still shows.
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        if (adapter != null) {
            adapter.setList(new ArrayList<>());
        }
        viewModel.getShopList("");
    }

    /**
     * 地区选择dialog
     */
    public void initRegionDialog() {
        // Called only from the provinceList observer, and only after a non-empty list arrives, so
        // the picker always gets the loaded province data.
        List<ProvinceEntity> options1Items = new ArrayList<>();
        options1Items.addAll(DataUtils.getProvinceData(viewModel.provinceList.getValue()));
        AddressPicker picker = new AddressPicker(this);
        picker.onAddressReceived(options1Items);
        // An earlier choice is restored in the wheels only when a province was already picked;
        // otherwise the picker opens on its default position.
        if (!TextUtils.isEmpty(viewModel.province)) {
            picker.setDefaultValue(viewModel.province, viewModel.city, viewModel.county);
        }
        picker.setOnAddressPickedListener((province, city, county) -> {

            viewModel.province = picker.getFirstWheelView().formatItem(province);
            // "请选择" is the placeholder item on a wheel. Picking it stores an empty string, so the
            // label code below and the next request treat that level as unset.
            if (!"请选择".equals(picker.getSecondWheelView().formatItem(city))) {
                viewModel.city = picker.getSecondWheelView().formatItem(city);
            } else {
                viewModel.city = "";
            }
            if (!"请选择".equals(picker.getSecondWheelView().formatItem(county))) {
                viewModel.county = picker.getThirdWheelView().formatItem(county);
            } else {
                viewModel.county = "";
            }
            // The shop list reloads from page one at once, keeping the current search text
            // combined with the new region.
            getShopList(binding.etSearch.getText().toString());
            // The label shows only the levels that are set. For example, province P with no city
            // gives "P"; adding city C gives "P·C"; adding county D as well gives "P·C·D".
            if (TextUtils.isEmpty(viewModel.city)) {
                binding.tvRegion.setText(viewModel.province);
            } else if (TextUtils.isEmpty(viewModel.county)) {
                binding.tvRegion.setText(viewModel.province + "·" + viewModel.city);
            } else if (!TextUtils.isEmpty(viewModel.city) && !TextUtils.isEmpty(viewModel.county)) {
                binding.tvRegion.setText(viewModel.province + "·" + viewModel.city + "·" + viewModel.county);
            }
        });
        // Only styling: top line background, button colours and a 16sp text size for both buttons.
        picker.getTopLineView().setBackgroundResource(R.drawable.cart_select_background);
        picker.getCancelView().setTextColor(CyyColorUtil.getColor(R.color.W3));
        picker.getOkView().setTextColor(CyyColorUtil.getColor(R.color.M0));
        picker.getCancelView().setTextSize(16f);
        picker.getOkView().setTextSize(16f);
        picker.show();
    }

    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.srvStoreList.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(this, 12)));
        binding.srvStoreList.setLayoutManager(mLayoutManager);
        adapter = new StoreListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are handled by status. A "frozenTag" row is the inserted section marker and
            // ignores taps. A "frozen" shop opens its detail popup. Any other shop asks for
            // confirmation unless isSelect already marks it as the current shop.
            ShopBean shopBean = this.adapter.getItem(position);
            if ("frozenTag".equals(shopBean.getStatus())) {
                return;
            }
            if ("frozen".equals(shopBean.getStatus())) {
                showLinkePop(shopBean);
            } else {

                if (!shopBean.isSelect()) {
                    initDialog(shopBean);
                } else {
                    CyyIconToast.show("已选择该门店", 0);
                }
            }
        });
        binding.srvStoreList.setAdapter(adapter);
    }

    private void showLinkePop(ShopBean shopBean) {
        // A null bean is sent to the popup as shop id 0. Reapplying only shows a success toast
        // here and does not reload the list.
        new StoreDetailPopup()
                .setShopId(shopBean == null ? 0 : shopBean.getId())
                .setStoreDetailListener(
                        new StoreDetailPopup.StoreDetailListener() {
                            @Override
                            public void onReapply() {
                                CyyIconToast.show("已提交重新申请", 0, CyyIconToast.LEVEL_SUCCESS);
                            }
                        }
                )
                .show(getSupportFragmentManager(), "StoreDetailPopup");
    }

    @Override
    public void onBackPressed() {
        // Back is refused while no shop is chosen (myShopId 0). The all-frozen status is the one
        // exception, because such users have no shop they can pick.
        if (viewModel.myShopId == 0 && CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
            CyyIconToast.showInfo("请选择门店");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initListener() {
        // Users whose shops are all frozen see the llAllFrozen panel, which holds the enter-shop
        // and contact buttons handled below.
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
            binding.llAllFrozen.setVisibility(View.VISIBLE);
        }
        binding.tvEnterShop.setOnClickListener(v -> {
            // Entering without a shop drops any stored shop and site, then posts HomeJumpEvent(0)
            // before closing, so the receiver starts from an empty selection.
            CyyGlobalUtils.getmCurrUserAllInfo().clearShop();
            CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
            EventBus.getDefault().post(new HomeJumpEvent(0));
            finish();
        });

        binding.tvLinke.setOnClickListener(v -> {
            // Builds the customer-center H5 address, for example base +
            // "customerCenter/sales?phone=N&entry=kf&memberId=M". The memberId part is added only
            // when user info exists.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(NetConfig.getH5Url());
            stringBuilder.append("customerCenter/sales?phone=");
            stringBuilder.append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null ? "" : CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getMemberPhone());
            stringBuilder.append("&entry=kf");
            // The null check on getmUserBean() only guards the memberId part. The phone line above
            // falls back to an empty string.
            if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null) {
                stringBuilder.append("&memberId=");
                stringBuilder.append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getId());
            }
            // PayActivity opens with type 6 and the current shop id, or 0 when no shop is set.
            PayActivity.IntoPayActivity(this, "", 6,
                    CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() == null ? 0 : CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId(),
                    stringBuilder.toString());
        });

        binding.tvReSet.setOnClickListener(v -> {
            // Reset clears all three region levels, puts the placeholder label back and reloads
            // with the current search text.
            viewModel.province = "";
            viewModel.city = "";
            viewModel.county = "";

            binding.tvRegion.setText("请选择区域");
            getShopList(binding.etSearch.getText().toString());
        });

        binding.titleBar.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed, with one difference: in the all-frozen status the
                // title-bar back also clears shop and site and posts HomeJumpEvent(0) before
                // finishing. With a shop already chosen it just finishes.
                if (viewModel.myShopId == 0) {
                    if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                        CyyIconToast.showInfo("请选择门店");
                        return;
                    } else {
                        CyyGlobalUtils.getmCurrUserAllInfo().clearShop();
                        CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
                        EventBus.getDefault().post(new HomeJumpEvent(0));
                    }
                }
                finish();
            }
        });

        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreApplyActivity.intoStoreApplyActivityForce(StoreListActivity.this);
            }
        });

        // Both region views only request province data. The picker opens later, from the
        // provinceList observer, once that data arrives.
        binding.tvRegion.setOnClickListener(view -> viewModel.getProvinceData());

        binding.ivDown.setOnClickListener(view -> viewModel.getProvinceData());

        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while the box has text, so clearing is offered
                // only when there is something to clear.
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search key with an empty box does not reload but still returns true, which
            // consumes the action. Other editor actions return false and keep their default
            // handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                    getShopList(binding.etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });

        binding.ivDelete.setOnClickListener(view -> {
            // Clearing the box also reloads page one without a name filter, so the list matches
            // the empty field.
            binding.etSearch.setText("");
            getShopList("");
        });

        // Content is not scrolled when a refresh or load-more finishes, so the list keeps its
        // position.
        binding.srlStore.setEnableScrollContentWhenRefreshed(false);
        binding.srlStore.setEnableScrollContentWhenLoaded(false);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only when the view model reports one. Otherwise the
                // footer is finished at once so it does not spin. This path calls the view model
                // directly, keeping pageNum and the loaded rows.
                if (viewModel.hasNextPage) {
                    viewModel.getShopList(binding.etSearch.getText().toString());
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through getShopList, so it restarts from page one instead
                // of appending.
                getShopList(binding.etSearch.getText().toString());
            }
        });
    }

    private void getShopList(String name) {
        // The adapter's list is cleared in place and redrawn before the request. The observer then
        // sees pageNum == 2 and replaces the list instead of appending to stale rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        viewModel.getShopList(name);
    }

    private void initDialog(ShopBean shopBean) {
        // Confirmation before switching shops. Cancel only dismisses; confirm performs the whole
        // switch.
        dialog = new CyyDialog(this, R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定要切换店铺吗？")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    dialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    // NotGetPopupEvent is posted only when a shop was already saved, that is, when
                    // this is a switch and not a first choice.
                    if (!TextUtils.isEmpty(SPUtils.getInstance("bsm_sp").getString("shop"))) {
                        NotGetPopupEvent notGetPopupEvent = new NotGetPopupEvent();
                        EventBus.getDefault().post(notGetPopupEvent);
                    }
                    // All three popup flags are set to true on every confirmed switch.
                    SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
                    SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
                    SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
                    // The new shop becomes current in memory and in preferences. Site data in both
                    // places is emptied, since it was tied to the previous shop.
                    CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(shopBean);
                    CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(shopBean));
                    SPUtils.getInstance("bsm_sp").put("site", "");
                    SPUtils.getInstance("bsm_sp").put("siteList", "");
                    CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
                    // myShopId is set before getSite, so the site observer's shopVisit call uses
                    // the new id and back navigation is no longer blocked.
                    viewModel.myShopId = shopBean.getId();
                    viewModel.getSite();
                }).show();
    }

    private void initDjDialog(int day) {
        // Tells the user the shop was frozen after the given number of days without an order.
        // Contacting support posts HomeJumpEvent(3), opens the customer-service page with the
        // manager's phone and id as query values, and closes this screen.
        djDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    djDialog.dismiss();
                })
                .setYesOnclickListener("联系客服", () -> {
                    djDialog.dismiss();
                    HomeJumpEvent jumpEvent = new HomeJumpEvent(3);
                    EventBus.getDefault().post(jumpEvent);
                    PayActivity.IntoPayActivity(mContext, "", 3, viewModel.myShopId, NetConfig.getH5Url() +
                            "customerService?phone=" + viewModel.businessMgPhone + "&businessId=" + viewModel.businessMgId);
                    finish();
                }).show();
    }

    @Override
    protected Class<StoreListViewModel> getViewModelClass() {
        return StoreListViewModel.class;
    }

    @Override
    public void startObserver() {
        // Sites for the newly chosen shop have arrived. Listeners are told that the shop and cart
        // changed, the visit is recorded, and a ChangeShopEvent is added only when type is 1.
        viewModel.siteBeanLiveData.observe(this, siteBean -> {
            ChangeShopOrSiteEvent event = new ChangeShopOrSiteEvent();
            EventBus.getDefault().post(event);
            CartNumEvent cartNumEvent = new CartNumEvent();
            EventBus.getDefault().post(cartNumEvent);
            viewModel.shopVisit(viewModel.myShopId);
            if (viewModel.type == 1) {
                ChangeShopEvent changeShopEvent = new ChangeShopEvent();
                EventBus.getDefault().post(changeShopEvent);
            }
            finish();
        });
        viewModel.provinceList.observe(this, provinceBeans -> {
            if (provinceBeans == null || provinceBeans.size() == 0) {
                return;
            }
            initRegionDialog();
        });
        viewModel.shopList.observe(this, shopBeans -> {
            // An empty or null page stops whichever indicator is running. Only on a fresh first
            // page (pageNum 2) is the list emptied and the no-store view shown; an empty later
            // page leaves the loaded rows alone.
            if (shopBeans == null || shopBeans.size() == 0) {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (viewModel.pageNum == 2) {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.item_no_store);
                }
                return;
            }
            // Rows are marked against the current shop bean before display, which is what the
            // click handler's isSelect check relies on.
            DataUtils.setShopSelect(shopBeans, viewModel.shopBeanLiveData.getValue());
            // A "frozenTag" placeholder item is inserted once, before the first frozen shop
            if (viewModel.pageNum == 2) {
                for (int i = 0; i < shopBeans.size(); i++) {
                    if (TextUtils.equals("frozen", shopBeans.get(i).getStatus())) {
                        ShopBean shopBean = new ShopBean();
                        shopBean.setStatus("frozenTag");
                        shopBeans.add(i, shopBean);
                        break;
                    }
                }
                // A fresh first page replaces everything, including any marker row left in the
                // adapter.
                adapter.setList(shopBeans);
            } else {
                // When the loaded rows already contain a marker, the new page is appended
                // unchanged so only one marker exists. The method returns early after stopping the
                // indicator.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (TextUtils.equals("frozenTag", adapter.getData().get(i).getStatus())) {
                        adapter.addData(shopBeans);
                        if (binding.srlStore.isRefreshing()) {
                            binding.srlStore.finishRefresh();
                        } else if (binding.srlStore.isLoading()) {
                            binding.srlStore.finishLoadMore();
                        }
                        return;
                    }
                }
                // No marker yet, so one goes before this page's first frozen shop. For example,
                // with A and B already shown, a page [C, D(frozen), E] becomes [C, marker, D, E]
                // at the end of the list.
                for (int i = 0; i < shopBeans.size(); i++) {
                    if (TextUtils.equals("frozen", shopBeans.get(i).getStatus())) {
                        ShopBean shopBean = new ShopBean();
                        shopBean.setStatus("frozenTag");
                        shopBeans.add(i, shopBean);
                        break;
                    }
                }
                adapter.addData(shopBeans);
            }
            // Stops the pull or load indicator once the rows are in place.
            if (binding.srlStore.isRefreshing()) {
                binding.srlStore.finishRefresh();
            } else if (binding.srlStore.isLoading()) {
                binding.srlStore.finishLoadMore();
            }
        });
        // A null value shows nothing. Any other value opens the frozen-shop dialog with that day
        // count.
        viewModel.dayLiveData.observe(this, number -> {
            if (number == null) {
                return;
            }
            initDjDialog(number);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and released so neither window stays open after the activity
        // is gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (djDialog != null) {
            djDialog.dismiss();
            djDialog = null;
        }
    }
}
