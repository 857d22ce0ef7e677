/*
 * Shows a product's evaluations with filter tags and paged pull-to-refresh/load-more, plus prompts
 * to log in, register a shop or evaluate pending orders. The filter and paging state (pageNum,
 * isLatest, isPicture, skuLevel) lives in the view model: a tag click resets it, sets one filter
 * and queries again. Results arrive through overViewData, where page 1 replaces the adapter list
 * and the collected media URLs, later pages are appended, and pageNum moves forward after each
 * non-empty page. The accumulated media URL list and the current filter are handed to the image
 * pager when a picture is tapped.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.ui.activity.commodity.adapter.OverViewEvaluateAdapter;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluateActivity extends CyyBaseVMActivity<ActivityCommodityEvaluateBinding, CommodityEvaluateViewModel> {


    private ArrayList<ReviewTagLayout.TagItem> tagItems;
    private OverViewEvaluateAdapter latestEvaluateAdapter;

    /**
     * Starts this screen with the shop id and SKU code as Intent extras.
     */
    public static void IntoCommodityEvaluateActivity(Context context,int shopId,String skuCode) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("skuCode",skuCode);
        intent.setClass(context, CommodityEvaluateActivity.class);
        context.startActivity(intent);
    }
    @Override
    public ActivityCommodityEvaluateBinding getViewBinding() {
        return ActivityCommodityEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        initAdapter();
        initListener();

        // The two status checks are separate, so at most one prompt becomes visible for a given
        // status.
        int userStatus = CyyGlobalUtils.getUserStatus();
        if (userStatus == CyyGlobalUtils.STATUS_NOT_LOGIN) {
            binding.llToLogin.setVisibility(View.VISIBLE);
        }
        if (userStatus == CyyGlobalUtils.STATUS_LOGIN_NO_SHOP) {
            binding.llRegisterShop.setVisibility(View.VISIBLE);
        }

        // 创建标签数据
        tagItems = new ArrayList<>();
        // The order matters: onTagClick maps indexes 0–4 to filters, so reordering these entries
        // changes which filter each tag applies.
        tagItems.add(new ReviewTagLayout.TagItem("全部评价", true)); // 默认选中全部评价
        tagItems.add(new ReviewTagLayout.TagItem("最新", false));
        tagItems.add(new ReviewTagLayout.TagItem("图/视频", false));
        tagItems.add(new ReviewTagLayout.TagItem("好评", false));
        tagItems.add(new ReviewTagLayout.TagItem("差评", false));
        // 设置数据到ReviewTagLayout
        binding.tagLayout.setTagItems(tagItems);
        viewModel.initData(getIntent());

    }

    @Override
    protected void initListener() {
        binding.title
                .setBackListener(v->finish())
                .build();
        binding.llToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
            }
        });
        binding.llRegisterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, StoreApplyActivity.class));

            }
        });
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When there is no next page, the load-more spinner is stopped without sending a
                // request.
                if (getViewModel().hasNextPage){
                    viewModel.queryPage();
                }else{
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        binding.tagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tag, int position) {
                // Clears every filter and resets pageNum to 1 first, so only one filter is active;
                // e.g. tapping 好评 after 差评 leaves skuLevel "A" alone.
                refreshParam();
                switch (position) {
                    case 0:
                        // 全部评价 - 不设置过滤条件
                        break;
                    case 1:
                        // 最新
                        viewModel.isLatest = true;
                        break;
                    case 2:
                        // 图/视频 - 设置图片/视频过滤
                        viewModel.isPicture = true;
                        break;
                    case 3:
                        // 好评 - 设置好评过滤
                        viewModel.skuLevel = "A";
                        break;
                    case 4:
                        // 差评 - 设置差评过滤
                        viewModel.skuLevel = "C";
                        break;
                }
                // Queries with pageNum 1, and the observer then replaces the list because it sees
                // page 1.
                viewModel.queryPage();
            }
        });
        binding.llWaitNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopName and siteName are set only after a non-empty page has arrived in the
                // overViewData observer.
                AddEvaluateActivity.IntoAddEvaluateActivityMore(mContext, viewModel.shopId, viewModel.orderId, viewModel.shopName, viewModel.siteName,"CommodityEvaluateActivity");
            }
        });

    }

    private void refreshParam() {
        viewModel.pageNum=1;
        viewModel.isLatest = false;
        viewModel.isPicture = false;
        viewModel.skuLevel = "";
    }

    private void initAdapter() {
        latestEvaluateAdapter = new OverViewEvaluateAdapter();
        latestEvaluateAdapter.setOnEvaluateListener(new OverViewEvaluateAdapter.OnEvaluateListener() {
            @Override
            public void openImagePagerActivity(List<String> urlList, boolean isVideo, String url) {
                // Finds the tapped URL in the list collected across all loaded pages; indexOf
                // returns -1 when it is not there.
                int position = viewModel.imageVideoUrls.indexOf(url);

                // Passes the active filters and pageNum, which already points at the next unloaded
                // page, so the pager can keep paging with the same query.
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext,isVideo,viewModel.imageVideoUrls,position, String.valueOf(viewModel.shopId),viewModel.isPicture,viewModel.isLatest,viewModel.skuLevel,viewModel.skuCode,viewModel.pageNum);

            }
        });
        binding.srvOrdList.setAdapter(latestEvaluateAdapter);
        latestEvaluateAdapter.setEmptyView(R.layout.item_no_evaluate);
    }

    private void refreshPage(){
        // Clears the adapter and resets paging but keeps the current filters, unlike a tag click.
        latestEvaluateAdapter.getData().clear();
        latestEvaluateAdapter.setList(new ArrayList<>());
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }

    @Override
    public void startObserver() {
        viewModel.waitOrderList.observe(this, list -> {
            // The banner is shown only when the pending count is positive, and this observer never
            // hides it again.
            if (viewModel.waitTotal > 0) {
                binding.llWaitNum.setVisibility(View.VISIBLE);
                binding.tvWaitNum.setText("当前有" + viewModel.waitTotal + "笔含该商品的订单未评价！快来评价吧！");
            }
        });

        viewModel.overViewData.observe(this,latestEvaluateBean -> {
            // Tag counts are refreshed before the list is checked, so they update even when the
            // page is empty.
            updateTags(latestEvaluateBean);
            List<LatestEvaluateBean.EvaluateVOListBean> evaluateVOListBeanList = latestEvaluateBean.getEvaluateVOList();
            if (evaluateVOListBeanList!=null&&!evaluateVOListBeanList.isEmpty()){
                viewModel.shopName = evaluateVOListBeanList.get(0).getShopName();
                viewModel.siteName = evaluateVOListBeanList.get(0).getSiteName();
                // Load-more stays on only for a full page of 10, e.g. a page of 7 turns it off.
                binding.srlStore.setEnableLoadMore(evaluateVOListBeanList.size() == 10);
                if (getViewModel().pageNum == 1) {
                    Log.e("pageNum1", "==========="+viewModel.pageNum);
                    latestEvaluateAdapter.setList(evaluateVOListBeanList);
                    // The old URLs are dropped on page 1, and the new page's URLs are added just
                    // below.
                    viewModel.imageVideoUrls.clear();
                } else {
                    latestEvaluateAdapter.addData(evaluateVOListBeanList);
                }
                if (ListUtils.isNotEmpty(latestEvaluateBean.getUrlList())) {//多媒体文件列表添加
                    viewModel.imageVideoUrls.addAll(latestEvaluateBean.getUrlList());
                }

                // Advanced only after a non-empty page, so the next load asks for the following
                // page.
                viewModel.pageNum++;
                // Stops whichever indicator started the request.
                if (binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                }else if (binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }
            }else {
                // An empty first page clears the adapter; for later pages the existing data stays.
                if (getViewModel().pageNum == 1) {
                    latestEvaluateAdapter.getData().clear();
                    latestEvaluateAdapter.setList(evaluateVOListBeanList);

                }
                if(binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                }else if(binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }
                // With no data left at all, the empty view is shown and load-more is turned off.
                if (latestEvaluateAdapter.getData()==null||latestEvaluateAdapter.getData().isEmpty()) {//集合为空
                    latestEvaluateAdapter.setEmptyView(R.layout.item_no_evaluate);
                    binding.srlStore. setEnableLoadMore(false);
                }


            }
        });
    }

    /**
     * Matches tags by contained text, so later calls replace the earlier count suffix, e.g. "好评
     * (3)" becomes "好评 (5)"; the 全部评价 tag never matches and keeps no count.
     */
    private void updateTags(LatestEvaluateBean bean) {
        for (ReviewTagLayout.TagItem tagItem : tagItems) {
            if (tagItem.getText().contains("最新")) {
                tagItem.setText("最新 (" + bean.getLatestTotal() + ")");
            }
            if (tagItem.getText().contains("图/视频")) {
                tagItem.setText("图/视频 (" + bean.getVideoTotal() + ")");
            }
            if (tagItem.getText().contains("好评")) {
                tagItem.setText("好评 (" + bean.getGoodTotal() + ")");
            }
            if (tagItem.getText().contains("差评")) {
                tagItem.setText("差评 (" + bean.getBadTotal() + ")");
            }
        }

        binding.tagLayout.setTagItems(tagItems);
    }
}
