/*
 * Shows a paged, pull-to-refresh list of orderable commodities for the site and shop given in the
 * launch intent. From the list the user can open a commodity's detail, pick a spec to add to the
 * cart, or tap a property label to see its description. UI events go to PurchaseViewModel, which
 * holds pageNum and hasNextPage; both classes read and write these values. The commodity-list
 * observer uses pageNum to decide whether a result replaces the list (page 1) or is appended to
 * it. A sticky GoMainRefreshEvent closes the screen.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPurchaseBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseActivity extends CyyBaseVMActivity<ActivityPurchaseBinding, PurchaseViewModel> {

    /**
     * Created once in initPopup and reused for every commodity; setData reloads it for the
     * commodity whose buy button was tapped.
     */
    private SpecPopup specPopup;//商品规格弹窗

    @Override
    public ActivityPurchaseBinding getViewBinding() {
        return ActivityPurchaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model is set up before the popup, adapter and listeners are built, and
        // initPopup runs before initAdapter, so specPopup is non-null before any buy click can
        // reach it.
        viewModel.initData(getIntent());
        initPopup();
        initAdapter();
        initListener();
    }

    /**
     * The extra keys "siteId", "shopId" and "driver_time" must match the keys read in
     * PurchaseViewModel.initData. A siteId or shopId of 0 makes every list request return without
     * calling the network.
     */
    public static void IntoPurchaseActivity(Context ctx, int siteId, int shopId, String time) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("driver_time", time);
        intent.setClass(ctx, PurchaseActivity.class);
        ctx.startActivity(intent);
    }

    // 适配器
    private StoreCommodityAdapter commodityAdapter;
    private LinearLayoutManager mLayoutManager;

    private void initAdapter() {
        commodityAdapter = new StoreCommodityAdapter();
        commodityAdapter.setType(0);
        commodityAdapter.setListener(new StoreCommodityAdapter.BuyClickListener() {
            @Override
            public void buyClick(CommodityBean commodityBean, int pos) {
                // Rows without a commodity are ignored, so the popup is never opened for nothing.
                if (commodityBean == null) {
                    return;
                }
                // The popup gets the time, shop and site from the view model, so its cart and
                // reserve actions use the same context as this list. The commodity id is passed as
                // a string.
                specPopup.setData(viewModel.time, viewModel.shopId, viewModel.siteId,
                        commodityBean.getId() + "");
                showPopup();
            }

            @Override
            public void lableClick(PropertyTag propertyTag) {
                handleLabelClick(propertyTag);
            }
        });
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a row opens the detail screen with the same shop, site and driver time as
            // this list.
            CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId,
                    commodityAdapter.getItem(position).getId() + "", viewModel.time);
        });

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The 25dp spacing is converted to pixels, because the decoration takes a pixel value.
        binding.rvBuy.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(this, 25)));
        binding.rvBuy.setLayoutManager(mLayoutManager);
        binding.rvBuy.setAdapter(commodityAdapter);
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        //为Srl绑定监听
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances pageNum only when the last page said another one exists.
                // Otherwise the footer is closed at once so the spinner does not hang. If the
                // request fails, the view model steps pageNum back.
                if (viewModel.hasNextPage) {
                    viewModel.pageNum++;
                    viewModel.getPurchase();
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets pageNum to 1 and empties the adapter before requesting, so the
                // observer sees page 1 and replaces the list.
                resetData();
                viewModel.getPurchase();
            }
        });
    }

    // 重置数据
    private void resetData() {
        viewModel.pageNum = 1;
        // Cleared until the new first page arrives, so a load-more during a refresh cannot ask for
        // page 2 early.
        viewModel.hasNextPage = false;
        commodityAdapter.getData().clear();
        commodityAdapter.notifyDataSetChanged();
    }

    /**
     * The add action closes the popup and sends the chosen spec and count to the view model. The
     * two jump actions both open ReserveActivity: the first passes extra status 1, the second
     * passes no extras.
     */
    private void initPopup() {
        specPopup = new SpecPopup(mContext, "");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean specBean, int count) {
                specPopup.dismiss();
                viewModel.addOrderCart(specBean, count);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(mContext, ReserveActivity.class)
                        .putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(mContext, ReserveActivity.class));
            }
        });
    }

    private void showPopup() {
        // Guards against showing the same popup window twice on quick repeated taps.
        if (!specPopup.isShowing()) {
            specPopup.showPopupWindow();
        }
    }

    @Override
    protected Class<PurchaseViewModel> getViewModelClass() {
        return PurchaseViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.mPropertyValueDetailBean.observe(this, propertyValueDetailBean -> {
            // Null values are skipped, so no dialog is built from an empty result.
            if (propertyValueDetailBean == null) return;
            handlePropertyDetailResult(propertyValueDetailBean);
        });

        viewModel.commodityList.observe(this, commodityBeans -> {
            // Whichever indicator is running is stopped before the data is checked, so the spinner
            // also stops on empty results.
            if (binding.srlStore.isRefreshing()) {
                binding.srlStore.finishRefresh();
            } else if (binding.srlStore.isLoading()) {
                binding.srlStore.finishLoadMore();
            }

            // For an empty or null page, page 1 shows the placeholder layout. A later page just
            // stops, and the rows already loaded stay.
            if (commodityBeans == null || commodityBeans.size() == 0) {

                // 如果是第一页，占位图
                if (viewModel.pageNum == 1) {
                    commodityAdapter.setEmptyView(R.layout.item_no_store);
                }
                return;
            }

            // 第一页，直接添加为新的数据源
            if (viewModel.pageNum == 1) {
                commodityAdapter.setList(commodityBeans);
            }
            // 加载更多需要拼接
            else {
                commodityAdapter.addData(commodityBeans);
            }
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a GoMainRefreshEvent that was posted sticky before this
     * activity registered is still delivered. The activity then finishes as soon as it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent event) {
        finish();
    }

    public void handleLabelClick(PropertyTag propertyTag) {
        // An id of 0 is dropped silently here. Negative ids still reach the view model, which
        // rejects them with a toast.
        if (propertyTag == null || propertyTag.getPropertyValueId() == 0) {
            return;
        }

        // 调用ViewModel的接口获取属性详情
        viewModel.getPropertyValueDetail(propertyTag.getPropertyValueId(), propertyTag.getPropertyName());
    }

    /**
     * 处理属性详情结果
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean mPropertyValueDetailBean) {
        // The remark is parsed as a JSON object with optional keys imgUrl, imgRatio and text;
        // missing keys become empty strings. Remark text that is not valid JSON shows no dialog.
        // The title is the property name that the view model copied onto the result.
        if (mPropertyValueDetailBean != null && !TextUtils.isEmpty(mPropertyValueDetailBean.getRemark())) {
            try {
                JSONObject remarkJson = new JSONObject(mPropertyValueDetailBean.getRemark());
                String imgUrl = remarkJson.optString("imgUrl", "");
                String imgRatio = remarkJson.optString("imgRatio", "");
                String text = remarkJson.optString("text", "");

                // 显示QualityPopupDialog弹窗，传递PropertyName作为标题
                showQualityPopup(imgUrl, mPropertyValueDetailBean.getPropertyName(), text, imgRatio);
            } catch (JSONException e) {
                // 如果解析失败，不显示弹窗
            }
        }
    }

    /**
     * 显示QualityPopupDialog弹窗
     */
    private void showQualityPopup(String imgUrl, String title, String content, String imgRatio) {
        // A new dialog is created for each result and shown under the tag "qualityDialog".
        QualityPopupDialog qualityPopupDialog = QualityPopupDialog.newInstance();
        qualityPopupDialog.setImageUrl(imgUrl);
        qualityPopupDialog.setImageRatio(imgRatio);
        qualityPopupDialog.setTitle(title);
        qualityPopupDialog.setContent(content);
        qualityPopupDialog.show(getSupportFragmentManager(), "qualityDialog");
    }
}
