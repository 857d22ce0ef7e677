/*
 * Shows the shipments of one order. The launcher passes an order id, and initData hands the intent
 * to LogisticsViewModel, which loads the delivery batches and the order detail and publishes them
 * through two LiveData fields observed in startObserver. The delivery result fills a horizontal
 * list of packages. The selected package drives the goods preview, the route timeline and the
 * carrier name and tracking number. Tapping another package repeats that fill for it. The
 * ViewModel's itemVOList, shopBean and userBean are shared state, read by the popup and the
 * customer-service button.
 */
package com.example.cyymall.ui.activity.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogisticsBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsStoreBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.ui.activity.logistics.adapter.LogisticsDetailAdapter;
import com.example.cyymall.ui.activity.logistics.adapter.PackageAdapter;
import com.example.cyymall.ui.activity.order.adapter.LogisticsCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.LogisticsOrderPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceRightItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情页
 */
public class LogisticsActivity extends CyyBaseVMActivity<ActivityLogisticsBinding, LogisticsViewModel> {
    /**
     * Route timeline of the selected package; a long press on an entry copies its text.
     */
    private LogisticsDetailAdapter adapter;
    /**
     * Horizontal list of delivery batches; clicking one makes it the selected package.
     */
    private PackageAdapter packageAdapter;
    /**
     * Goods preview of the selected package, which holds at most one item under the rule in the
     * click handler.
     */
    private LogisticsCommodityAdapter commodityAdapter;
    /**
     * Created in initPopup; lists the selected package's orders when rlNum is tapped.
     */
    private LogisticsOrderPopup logisticsOrderPopup;

    /**
     * Starts the page for one order; the "orderId" extra key must match what
     * LogisticsViewModel.getData reads.
     */
    public static void IntoLogisticsActivity(Context context, String orderId){
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, LogisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityLogisticsBinding getViewBinding() {
        return ActivityLogisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Reads the stored shop and user and starts both requests before the adapters are built.
        // Results arrive through postValue, which delivers on the main thread only after initData
        // returns, so the adapters below already exist when the LiveData results reach the
        // observers.
        viewModel.getData(getIntent());
        initListener();
        initAdapter();
        initPopup();
    }

    private void initPopup(){
        logisticsOrderPopup = new LogisticsOrderPopup(mContext);
    }

    private void showPopup(){
        // Keeps the popup from being shown a second time while it is already open.
        if (!logisticsOrderPopup.isShowing())
            logisticsOrderPopup.showPopupWindow();
    }

    @Override
    protected void initListener() {
        binding.leftIcon.setOnClickListener(v -> {
            finish();
        });

        binding.rlNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the popup with the orders of whichever package is selected now,
                // because itemVOList is replaced on every package change.
                logisticsOrderPopup.setList(viewModel.itemVOList);
                showPopup();
            }
        });

        // The tracking number text and the copy icon share one copy action.
        binding.tvLogisticNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogisticNo();
            }
        });
        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogisticNo();
            }
        });

        binding.tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the shop read from shared preferences in LogisticsViewModel.getData;
                // without it the tap does nothing.
                if (viewModel.shopBean != null){
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    // Builds the customer-service page URL from the H5 base, the stored phone
                    // (empty string if none) and the shop's afsMgId. memberId is appended only
                    // when a stored user exists.
                    StringBuilder builder = new StringBuilder(NetConfig.getH5Url()+"customerCenter/sales?phone="+phone+"&afsMgId="+viewModel.shopBean.getAfsMgId());
                    if (viewModel.userBean != null){
                        builder.append("&memberId=");
                        builder.append(viewModel.userBean.getId());
                    }
                    // Hands the shop id and the built URL to the web page activity.
                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopBean.getId(), builder.toString());
                }
            }
        });
    }

    /**
     * Copies whatever the tracking-number view currently shows, so the result follows the last
     * package whose number was displayed.
     */
    private void copyLogisticNo() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个ClipData对象，设置要复制的数据
        ClipData clip = ClipData.newPlainText(null, binding.tvLogisticNo.getText().toString());

        // 将ClipData对象设置到剪切板中
        clipboard.setPrimaryClip(clip);
        CyyIconToast.show("快递单号复制成功", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_INFO);
    }

    private void initAdapter(){
        commodityAdapter = new LogisticsCommodityAdapter();
        binding.rvCart.setAdapter(commodityAdapter);
        adapter = new LogisticsDetailAdapter(this);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Copies the tapped route entry's getContext() value as plain text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // 创建一个ClipData对象，设置要复制的数据
                ClipData clip = ClipData.newPlainText(null, LogisticsActivity.this.adapter.getItem(position).getContext());

                // 将ClipData对象设置到剪切板中
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("物流信息复制成功", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_INFO);
                // Returning true marks the long press as handled.
                return true;
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        packageAdapter = new PackageAdapter();
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Updates the selection through DataUtils.setPackageSelect, then sets the same
                // list back on the adapter so the package items are rebound.
                List<TransportBean> list = packageAdapter.getData();
                DataUtils.setPackageSelect(list, position);
                packageAdapter.setList(list);

                // Shared with the rlNum popup, which lists the orders of the package chosen here.
                viewModel.itemVOList = list.get(position).getOrders();
                List<LogisticsStoreBean> itemVOList = list.get(position).getItemVOList();
                // Preview rule: with 3 goods items the preview gets only the first, rlNum becomes
                // visible and the text reads 共3件. A single item is shown as is and rlNum is
                // hidden. A null or empty list leaves the previous package's preview in place.
                List<LogisticsStoreBean> daoru = new ArrayList<>();
                if (itemVOList != null && !itemVOList.isEmpty()){
                    if (itemVOList.size()>1){
                        daoru.addAll(itemVOList.subList(0, 1));
                        binding.rlNum.setVisibility(View.VISIBLE);
                        binding.tvCollapsibleText.setText("共"+itemVOList.size() + "件");
                    }
                    else {
                        daoru.addAll(itemVOList);
                        binding.rlNum.setVisibility(View.GONE);
                    }
                    commodityAdapter.setList(daoru);
                }

                // Empties the route list before replacing it, so no entries from the previous
                // package remain.
                LogisticsActivity.this.adapter.getData().clear();
                // A package with no route object shows an empty route list.
                List<LogisticsDetailBean> data = packageAdapter.getItem(position).getLogisticsRouteVO() == null ? new ArrayList<>()
                        : viewModel.getData(packageAdapter.getItem(position).getLogisticsRouteVO().getData());
                LogisticsActivity.this.adapter.setList(data);

                // The carrier row shows only when the package has a tracking number, and a blank
                // carrier name falls back to a fixed label.
                TransportBean shipmentVO = list.get(position);
                if (!TextUtils.isEmpty(shipmentVO.getLogisticNo())){
                    binding.llLogisticName.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(shipmentVO.getLogisticName()))
                        binding.tvLogisticName.setText(shipmentVO.getLogisticName());
                    else
                        binding.tvLogisticName.setText("示例物流");
                    binding.tvLogisticNo.setText(shipmentVO.getLogisticNo());
                }
                else {
                    binding.llLogisticName.setVisibility(View.GONE);
                }
            }
        });
        // Spaces the package items with a 12 dp gap, converted to pixels for this screen.
        binding.topRecyclerView.addItemDecoration(new SpaceRightItemDecoration(CyyDimenUtil.dp2px(mContext, 12)));
        binding.topRecyclerView.setAdapter(packageAdapter);
    }

    @Override
    protected Class<LogisticsViewModel> getViewModelClass() {
        return LogisticsViewModel.class;
    }

    @Override
    public void startObserver() {
        // Fills the page for the first delivery batch, which the ViewModel already marked
        // selected. This mirrors what a package click does for the other batches.
        viewModel.beanMutableLiveData.observe(this, shipmentList -> {
            // Needs a non-null result with at least one batch. Otherwise the route list shows the
            // no-logistics empty view, and the package count and goods list are hidden.
            if (shipmentList != null && shipmentList.getDeliveryVOList() != null && shipmentList.getDeliveryVOList().size()!=0){
                binding.tvPackageNum.setVisibility(View.VISIBLE);
                binding.rvCart.setVisibility(View.VISIBLE);
                packageAdapter.setList(shipmentList.getDeliveryVOList());
                // For example, three batches read 共3个发货批次.
                binding.tvPackageNum.setText("共" + shipmentList.getDeliveryVOList().size() + "个发货批次");
                // The bottom bar is made visible only in this branch; the empty branch does not
                // touch it.
                binding.clBottom.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shipmentList.getDeliveryVOList().get(0).getLogisticNo())){
                    binding.llLogisticName.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(shipmentList.getDeliveryVOList().get(0).getLogisticName()))
                        binding.tvLogisticName.setText(shipmentList.getDeliveryVOList().get(0).getLogisticName());
                    else
                        binding.tvLogisticName.setText("示例物流: ");
                    binding.tvLogisticNo.setText(shipmentList.getDeliveryVOList().get(0).getLogisticNo());
                }
                else {
                    binding.llLogisticName.setVisibility(View.GONE);
                }
                // Without a route object the route list is not set and keeps whatever it held.
                if (shipmentList.getDeliveryVOList().get(0).getLogisticsRouteVO() != null)
                    adapter.setList(viewModel.getData(shipmentList.getDeliveryVOList().get(0).getLogisticsRouteVO().getData()));
                viewModel.itemVOList = shipmentList.getDeliveryVOList().get(0).getOrders();
                List<LogisticsStoreBean> itemVOList = shipmentList.getDeliveryVOList().get(0).getItemVOList();
                // Applies the same one-item preview rule as the package click handler.
                List<LogisticsStoreBean> daoru = new ArrayList<>();
                if (itemVOList != null && !itemVOList.isEmpty()){
                    if (itemVOList.size()>1){
                        daoru.addAll(itemVOList.subList(0, 1));
                        binding.rlNum.setVisibility(View.VISIBLE);
                        binding.tvCollapsibleText.setText("共"+itemVOList.size() + "件");
                    }
                    else {
                        daoru.addAll(itemVOList);
                        binding.rlNum.setVisibility(View.GONE);
                    }
                    commodityAdapter.setList(daoru);
                }
            }
            else {
                adapter.setEmptyView(R.layout.item_no_logistics);
                binding.tvPackageNum.setVisibility(View.GONE);
                binding.rvCart.setVisibility(View.GONE);
            }
        });

        // The order detail feeds only the address line; a null bean leaves that line unchanged.
        viewModel.orderDetailBeanMutableLiveData.observe(this, bean -> {
            if (bean == null)
                return;
            // Joins name, phone, province, city, area and detail with single spaces; through
            // string concatenation, a null part prints as the word null.
            binding.tvAddress.setText(bean.getReceiverName()+" " + bean.getReceiverPhone() + " " + bean.getReceiverAddressProvince() + " " + bean.getReceiverAddressCity() + " " + bean.getReceiverAddressArea() + " " + bean.getReceiverAddressDetail());
        });
    }
}
