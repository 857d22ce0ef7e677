/*
 * Lists a shop's orders in two tabs, awaiting evaluation (tab 0) and already evaluated (tab 1),
 * with pull-to-refresh and paging. Each tab tap or refresh sets the paging fields on
 * EvaluateViewModel and calls queryPage. The response comes back through the orderList LiveData,
 * whose observer either replaces or appends the adapter data. The view model's isView flag decides
 * whether onResume reloads the list: opening order or commodity details sets it so that returning
 * keeps the current rows, while opening the evaluation form clears it. Row callbacks from
 * EvaluateAdapter open the evaluation, append, media, order and commodity screens, or confirm and
 * delete an evaluation.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateAdapter;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表页面
 */
public class EvaluateListActivity extends CyyBaseVMActivity<ActivityEvaluateBinding, EvaluateViewModel> {
    /**
     * Set in initAdapter; the observers, onResume and refreshPage all use it and expect it to be
     * set already.
     */
    private EvaluateAdapter evaluateAdapter;

    //跳转评价页面
    public static void IntoEvaluateActivity(Context context, int shopId, Boolean isView) {
        // EvaluateViewModel.initData reads these extras back. A missing shopId becomes 0, and
        // isView true opens the page on the evaluated tab. No fromPage is set, so back simply
        // finishes.
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("isView", isView);
        intent.setClass(context, EvaluateListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评价页面，并记录来源页面
     * @param context
     * @param shopId
     * @param isView
     * @param fromPage
     */
    public static void IntoEvaluateActivityMore(Context context, int shopId, Boolean isView, String fromPage) {
        // Same as IntoEvaluateActivity plus fromPage. Passing "CommodityEvaluateActivity" makes
        // the back button go to MainActivity instead of only finishing.
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("isView", isView);
        intent.putExtra("fromPage", fromPage);
        intent.setClass(context, EvaluateListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityEvaluateBinding getViewBinding() {
        return ActivityEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Loads shopId, isView and fromPage into the view model. If isView is true, this also
        // posts to isViewLiveData, whose observer switches the page to the evaluated tab.
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When isView is true the page was opened in view mode or the user is coming back from a
        // detail screen, so the loaded rows and scroll position are kept. Otherwise the current
        // tab reloads from page 1.
        if (!viewModel.isView) {
            refreshPage();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity and drops the screens above it. The goMy extra
        // is left for MainActivity to read.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("goMy", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(v -> {
            // Back goes to the main screen only when fromPage is "CommodityEvaluateActivity".
            // Every other value, including null, just closes this page.
            if ("CommodityEvaluateActivity".equals(viewModel.fromPage)) {
                goToMainActivity();
            } else {
                finish();
            }
        }).build();

        //待评价
        binding.tvEvaluate.setOnClickListener(v -> {
            // Mirrors extracted() with the styles swapped. Setting pageNum to 1 and isSwitch to
            // true makes the observer replace the list and scroll to the top. Unlike extracted,
            // this also clears isView, so later resumes reload this tab.
            viewModel.currentTab = 0;
            binding.tvEvaluate.setBackgroundResource(R.mipmap.bg_evaluate_select);
            binding.tvEvaluate.setTextColor(getResources().getColor(R.color.Primary_FC_222222, null));
            binding.tvEvaluated.setTextColor(getResources().getColor(R.color.W3, null));
            binding.tvEvaluated.setBackgroundResource(0);
            binding.tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewModel.pageNum = 1;
            viewModel.isSwitch = true;
            viewModel.isView = false;
            viewModel.queryPage();
        });

        //已评价
        binding.tvEvaluated.setOnClickListener(v -> extracted());
    }

    /**
     * Switches to the evaluated tab (1): restyles both labels, resets paging and queries. It
     * leaves isView unchanged, so a page opened in view mode still skips reloading on resume.
     */
    private void extracted() {
        viewModel.currentTab = 1;
        binding.tvEvaluate.setBackgroundResource(0);
        binding.tvEvaluated.setBackgroundResource(R.mipmap.bg_evaluate_select);
        binding.tvEvaluate.setTextColor(getResources().getColor(R.color.W3, null));
        binding.tvEvaluated.setTextColor(getResources().getColor(R.color.Primary_FC_222222, null));
        binding.tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvEvaluated.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewModel.pageNum = 1;
        // isSwitch makes the next response replace the adapter rows, and on tab 1 it also makes
        // the view model clear the collected image and video URLs.
        viewModel.isSwitch = true;
        viewModel.queryPage();
    }

    //初始化适配器
    private void initAdapter() {
        evaluateAdapter = new EvaluateAdapter(this);
        // This is only the initial empty view. The orderList observer later swaps in
        // item_no_order2 or item_no_order1, depending on the tab.
        evaluateAdapter.setEmptyView(R.layout.item_no_order);

        //获取当前用户的信息
        String userInfo = SPUtils.getInstance("bsm_sp").getString("userInfo");
        // The member id passed to the adapter comes from the user record cached in preferences,
        // not from a network call.
        UserBean userBean = JsonUtils.toJavaBean(userInfo, UserBean.class);
        evaluateAdapter.setMemberId(String.valueOf(userBean.getId()));

        binding.list.srvOrdList.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnEvaluateListener(new EvaluateAdapter.OnEvaluateListener() {
            //去评价
            @Override
            public void goEvaluate(String id, int position) {
                // position is an adapter row index, so the order is read from the adapter's
                // current data. The form receives this page's shopId plus the order's id, time,
                // shop name and site name.
                OrderBean bean = evaluateAdapter.getData().get(position);
                AddEvaluateActivity.IntoAddEvaluateActivity(EvaluateListActivity.this, viewModel.shopId, bean.getId(), bean.getOrderAt(), bean.getShopName(), bean.getSiteName());
                // Cleared so that onResume reloads the list once the evaluation page closes.
                viewModel.isView = false;
            }

            //删除评价
            @Override
            public void deleteEvaluate(String id, int position) {
                // The "取消" label is wired as the yes button and only dismisses the dialog. The
                // "删除" no button starts the delete.
                new CyyDialogBuilder.Builder(mContext)
                        .setTipImage(R.mipmap.ic_warning)
                        .setTitle("是否删除此评价？")
                        .setTitleStyle(50, getResources().getColor(R.color.Primary_FC_222222), true)
                        .setMessage("在“已评价”中删除且不可恢复")
                        .setMessageBold(false)
                        .setMessageTextColor(getResources().getColor(R.color.W3))
                        .setYesButton("取消", new CyyDialogBuilder.OnYesClickListener() {
                            @Override
                            public void onYesClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setNoButton("删除", new CyyDialogBuilder.OnNoClickListener() {
                            @Override
                            public void onNoClick(Dialog dialog) {
                                if (!TextUtils.isEmpty(id)) {
                                    // The row index is saved now so the deleteResult observer can
                                    // remove that row once the server confirms.
                                    viewModel.currentPosition = position;
                                    viewModel.deleteEvaluate(id);
                                } else {
                                    // An empty id is never sent to the server; a toast is shown
                                    // instead.
                                    CyyIconToast.show("id为空");
                                }
                            }
                        })
                        .build()
                        .show();
            }

            //跳追加评价
            @Override
            public void appendEvaluate(String id, int position) {
                // Request code 1001 is matched in onActivityResult, which reloads the list when
                // the append screen returns RESULT_OK. The id must parse as an int, or parseInt
                // throws NumberFormatException.
                AppendEvaluateActivity.IntAppendEvaluateActivity(EvaluateListActivity.this, Integer.parseInt(id), 1001);
            }

            /**
             * 打开大图或视屏
             * @param instoreImgList
             * @param isVideo
             * @param imgPath
             */
            @Override
            public void openImagePagerActivity(List<String> instoreImgList, boolean isVideo, String imgPath) {
                // The viewer receives every URL collected for the evaluated tab, not only this
                // row's list, so the tapped path is looked up in the full list. indexOf returns -1
                // when the path is absent.
                int index = viewModel.imageVideoUrls.indexOf(imgPath);
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext,isVideo, viewModel.imageVideoUrls, index, String.valueOf(viewModel.shopId),viewModel.pageNum,true);
            }

            //跳转订单详情
            @Override
            public void intoOrder(String orderNo, String id, int position) {
                // For example, orderNo "" with id "58" opens order detail for "58". When both are
                // empty, nothing opens.
                String ordId =orderNo;
                if (TextUtils.isEmpty(orderNo)){
                    //没有订单号时改用id
                    ordId =id;
                }
                if (!TextUtils.isEmpty(ordId)){
                    OrderDetailActivity.IntoOrderDetailActivity(mContext, ordId,"", 100);
                    // Set so that onResume keeps this list when the user comes back from order
                    // detail.
                    viewModel.isView = true;
                }
            }

            //跳转商品详情
            @Override
            public void intoCommodity(int id, String typeCode,  int position) {
                // The site id and cut-off time come from the current user's globally held site,
                // not from the row.
                int siteId = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId();
                String cutOffAt = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getCutOffAt();
                CommodityDetailActivity.intoCommodityDetail(mContext, id, siteId, typeCode,cutOffAt);
                // As with order detail, returning from the commodity page will not reload the
                // list.
                viewModel.isView = true;
            }
        });
        binding.list.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each successful response updates hasNextPage. When there are no more pages, the
                // load-more spinner stops at once and no query is sent.
                if (getViewModel().hasNextPage) {
                    getViewModel().queryPage();
                } else {
                    binding.list.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                refreshPage();
            }
        });
    }


    @Override
    public void startObserver() {
        // Fires when initData found isView true, so the page opens directly on the evaluated tab.
        getViewModel().isViewLiveData.observe(this, isView -> {
            if (isView) {
                extracted();
            }
        });
        getViewModel().orderList.observe(this, list -> {
            // total is set only by tab 0 responses and starts at -1. The count therefore appears
            // only after a pending-list load that reports at least one order; for example, total 3
            // reads "待评价 3".
            if (viewModel.total > 0) {
                binding.tvEvaluate.setText("待评价 " + viewModel.total);
            } else {
                binding.tvEvaluate.setText("待评价");
            }
            if (list != null && !list.isEmpty()) {
                for (OrderBean bean : list
                ) {
                    // Rows are tagged with the tab index (0 or 1) as their item type.
                    bean.setItemType(viewModel.currentTab);
                }


                // A non-empty page re-enables load more, which an earlier empty result may have
                // turned off.
                binding.list.srlStore.setEnableLoadMore(true);
                Log.e("pageNum", "===========" + viewModel.pageNum);
                //把新的数据加进去
                if (viewModel.isSwitch) {
                    //切换tab后滚动到顶部
                    evaluateAdapter.setList(list);
                    // scrollToPositionWithOffset(0, 0) puts the first row flush at the top. The
                    // cast expects the list to use a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.srvOrdList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    viewModel.isSwitch = false;
                } else if (getViewModel().pageNum == 1) {
                    Log.e("pageNum1", "===========" + viewModel.pageNum);
                    evaluateAdapter.setList(list);
                    viewModel.isSwitch = false;
                } else {
                    // Later pages are appended. By the time this observer runs, queryPage has
                    // already advanced pageNum, so refreshPage empties the adapter first; this
                    // keeps a reloaded first page from being added after the old rows.
                    evaluateAdapter.addData(list);
                }

                // Refresh and load more do not run together, so stopping whichever one is running
                // ends the spinner for this response.
                if (binding.list.srlStore.isRefreshing()) {
                    binding.list.srlStore.finishRefresh();
                } else if (binding.list.srlStore.isLoading()) {
                    binding.list.srlStore.finishLoadMore();
                }
            } else {
                if (binding.list.srlStore.isRefreshing()) {
                    binding.list.srlStore.finishRefresh();
                } else if (binding.list.srlStore.isLoading()) {
                    binding.list.srlStore.finishLoadMore();
                }
                // After a tab switch, an empty or failed (null) result still replaces the list, so
                // the previous tab's rows disappear.
                if (viewModel.isSwitch) {
                    evaluateAdapter.setList(list);
                }
                if (evaluateAdapter.getData() == null || evaluateAdapter.getData().isEmpty()) {
                    // item_no_order2 is the empty view for the pending tab and item_no_order1 for
                    // the evaluated tab. Load more stays off until a non-empty page arrives.
                    if (viewModel.currentTab == 0) {
                        evaluateAdapter.setEmptyView(R.layout.item_no_order2);
                    } else {
                        evaluateAdapter.setEmptyView(R.layout.item_no_order1);
                    }
                    binding.list.srlStore.setEnableLoadMore(false);
                }
            }
        });
        getViewModel().deleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    CyyIconToast.show("删除成功", 0, CyyIconToast.LEVEL_SUCCESS);
                    // Removes the row saved in currentPosition when the delete was confirmed. A
                    // false value does nothing.
                    evaluateAdapter.removeAt(viewModel.currentPosition);
                }
            }
        });

    }

    //刷新页面
    private void refreshPage() {
        // Empties the adapter and resets paging, then requests page 1 of the current tab. Used by
        // onResume, pull-to-refresh and a successful append result.
        evaluateAdapter.getData().clear();
        evaluateAdapter.setList(new ArrayList<>());
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening AppendEvaluateActivity.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshPage();
        }
    }
}
