/*
 * Shows one category of messages as a paged list with pull-to-refresh, load-more and a "mark all
 * read" dialog, and opens the screen a message points to when it is tapped.
 * IntoMessageDetailActivity passes shop, site, time and the category bean as extras, and
 * MessageDetailViewModel.getData reads them and requests the first page. Pages come back through
 * the view model's messageList LiveData. The observer tells the first page from later ones by the
 * view model's pageNum, which has already moved past the page just loaded. Marking one or all
 * messages read makes the view model reload from page 1, so the list is replaced, not appended.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMessageDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.ui.activity.balance.BalanceActivity;
import com.example.cyymall.ui.activity.coupon.MyCouponActivity;
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.message.adapter.MessageDetailAdapter;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.GoCommodityAndCloseMessageEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends CyyBaseVMActivity<ActivityMessageDetailBinding, MessageDetailViewModel> {

    /**
     * Assigned in initAdapter and used by both the observer and the click handler, so it must
     * exist before the first page is delivered.
     */
    private MessageDetailAdapter adapter;
    /**
     * Built on the first tap of the read-all button and reused on later taps.
     */
    private CyyDialog dialog;


    /**
     * These extra keys are the ones MessageDetailViewModel.getData reads back. The message bean is
     * read with getSerializableExtra, and if it is missing no list request is ever made.
     */
    public static void IntoMessageDetailActivity(Context context, int shopId, int siteId, String time,MessageBean messageBean) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("driver_time", time);
        intent.putExtra("message", messageBean);
        intent.setClass(context, MessageDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected Class<MessageDetailViewModel> getViewModelClass() {
        return MessageDetailViewModel.class;
    }

    @Override
    public void startObserver() {
        // Every page that getMessageList posts arrives here, whether it is empty or not.
        viewModel.messageList.observe(this, messageBeans -> {
            // An empty page always stops whichever spinner is running. Only on the first page does
            // it also clear the rows, show the no-message layout and hide the read-all button, so
            // an empty later page leaves the rows already loaded in place.
            if (messageBeans == null || messageBeans.size() == 0){
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                // pageNum is incremented before the list is posted, so a value of 2 here means
                // page 1 was just loaded. A refresh starts at 1 and the successful response raises
                // it to 2.
                if (viewModel.pageNum == 2) {
                    adapter.getData().clear();
                    adapter.setEmptyView(R.layout.item_no_message);
                    adapter.notifyDataSetChanged();
                    binding.tvRead.setVisibility(View.GONE);
                }
            }else {
                binding.tvRead.setVisibility(View.VISIBLE);
                // Passes the category name and icon to the adapter alongside the rows.
                if (viewModel.messageBean != null) {
                    adapter.setTitle(viewModel.messageBean.getName());
                    adapter.setUrl(viewModel.messageBean.getIcon());
                }
                // The first page replaces the rows. Later pages are appended: after page 2 loads,
                // pageNum is 3.
                if (viewModel.pageNum == 2)
                    adapter.setList(messageBeans);
                else
                    adapter.addData(messageBeans);
                // The spinner is stopped only after the adapter holds the new rows.
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            }

        });
    }

    @Override
    public void initData() {
        // getData fills the view model's ids and category from the intent and starts the first
        // request. The title below depends on messageBean having been set by that call.
        viewModel.getData(getIntent());
        if (viewModel.messageBean != null)
            binding.tvTitle.setText(viewModel.messageBean.getName());
        initListener();
        // The response from getData's request reaches the observer through postValue on a later
        // main-thread pass, so adapter is assigned here before it is used.
        initAdapter();
    }
    /**
     * As a sticky subscriber, this also receives the most recent sticky
     * GoCommodityAndCloseMessageEvent, including one posted before this activity subscribed. In
     * that case the activity closes right away.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoCommodityAndCloseMessageEvent event) {
        finish();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
        binding.srlStore.setEnableScrollContentWhenRefreshed(false);
        binding.srlStore.setEnableScrollContentWhenLoaded(false);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page the request is skipped, but finishLoadMore must still be
                // called or the load-more spinner would stay visible.
                if (viewModel.hasNextPage)
                    viewModel.getMessageList();
                else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * The dialog is created once, but its button listeners are set again every time it is shown.
     * Confirming calls readAll, which reloads from page 1 on success.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                    .setMessageStyle("确认要标记为全部已读吗", 16, CyyColorUtil.getColor(R.color.W1), true);
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), CyyColorUtil.getColor(R.color.W3), () -> {
                    dialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), CyyColorUtil.getColor(R.color.M0), () -> {
                    dialog.dismiss();
                    viewModel.readAll();
                }).show();
        dialog.setTitleVisibleOrGone(1);
    }

    private void refreshPage() {
        // Paging is reset before the request so that the response arrives with pageNum at 2 and
        // the observer replaces the rows. Clearing the adapter first empties the list while the
        // request runs.
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        adapter.setList(new ArrayList<>());
        viewModel.getMessageList();
    }

    private void initAdapter() {
        adapter = new MessageDetailAdapter();
        // A tapped message whose isRead is "0" is marked read first, and then the tap is routed by
        // template type. On success the read call reloads page 1, so the list is rebuilt behind
        // whatever screen opens.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's adapter field rather than the listener parameter of the same
                // name, which shadows it.
                MessageDetailBean bean = MessageDetailActivity.this.adapter.getItem(position);
                if (bean != null) {
                    CyyLogUtils.e("","wwwwwwwwwwwwwwwwww");
                    // read is asynchronous, so the navigation below does not wait for it.
                    if ("0".equals(bean.getIsRead())) {
                        viewModel.read(bean.getId()+"");
                    }
                    if ("coupon.get".equals(bean.getTemplateType())) {//领取优惠卷
                        MyCouponActivity.IntoCouponActivity(mContext, viewModel.siteId, viewModel.shopId, 0);

                    } else if ("coupon.expire".equals(bean.getTemplateType())) {//优惠卷到期
                        MyCouponActivity.IntoCouponActivity(mContext, viewModel.siteId, viewModel.shopId, 0);
                    } else if ("order.price.adjust".equals(bean.getTemplateType())) {//价格调整完成
                        OrderActivity.IntoOrderActivity(mContext, 1, 100, viewModel.shopId);
                    } else if ("order.delivery".equals(bean.getTemplateType())) {//配送中
                        // Both delivery types open logistics only when the keyword model carries a
                        // non-empty order id. Otherwise the tap only marks the message read.
                        if (bean.getMessageKeywordModel() != null && !TextUtils.isEmpty(bean.getMessageKeywordModel().getOrderId())) {
                            LogisticsActivity.IntoLogisticsActivity(mContext, bean.getMessageKeywordModel().getOrderId());
                        }
                    } else if ("order.delivery.complete".equals(bean.getTemplateType())) {//配送完成
                        if (bean.getMessageKeywordModel() != null && !TextUtils.isEmpty(bean.getMessageKeywordModel().getOrderId())) {
                            LogisticsActivity.IntoLogisticsActivity(mContext, bean.getMessageKeywordModel().getOrderId());
                        }
                    } else if ("news.ground".equals(bean.getTemplateType())) {//上架
                        // Opens commodity search with this screen's shop, site and time. When a
                        // keyword model exists, its SKU name is passed as the search word.
                        Intent intent = new Intent();
                        intent.setClass(mContext, CommoditySearchActivity.class);
                        intent.putExtra("shopId", viewModel.shopId);
                        intent.putExtra("siteId", viewModel.siteId);
                        intent.putExtra("type", 1);
                        intent.putExtra("driver_time", viewModel.time);
                        if (bean.getMessageKeywordModel() != null) {
                            intent.putExtra("kewWord", bean.getMessageKeywordModel().getSkuName());
                        }
                        startActivity(intent);
                    } else if ("goods.short".equals(bean.getTemplateType())) {//商品缺货
                        // Opens the order detail for the keyword model's order id, but only when a
                        // keyword model exists.
                        if (bean.getMessageKeywordModel() != null) {
                            OrderDetailActivity.IntoOrderDetailActivity(mContext, bean.getMessageKeywordModel().getOrderId(), "", 100);
                        }
                    } else if ("balance.recharge".equals(bean.getTemplateType())) {//余额充值
                        BalanceActivity.IntoBalanceActivity(mContext, 1);
                    } else if ("balance.use".equals(bean.getTemplateType())) {//余额使用
                        BalanceActivity.IntoBalanceActivity(mContext, 1);
                    } else if ("point.recharge".equals(bean.getTemplateType())) {//积分兑换
                        BalanceActivity.IntoBalanceActivity(mContext, 2);
                    } else if ("point.use".equals(bean.getTemplateType())) {//积分使用
                        BalanceActivity.IntoBalanceActivity(mContext, 2);
                    } else if ("integral.recharge".equals(bean.getTemplateType())) {//积分充值
                        // Both integral types open a web page built from the H5 base URL, with the
                        // stored phone number as a query parameter.
                        PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "integral?phone=" + viewModel.phone);
                    } else if ("integral.use".equals(bean.getTemplateType())) {//积分使用
                        PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "integral?phone=" + viewModel.phone);
                    } else if ("shop.apply.result".equals(bean.getTemplateType())) {//开店审核结果
                        // Any content without the text 不通过 counts as approval. In that case two
                        // events are posted and this activity closes. Otherwise a web page
                        // carrying the stored shop's afsMgId is opened, but only when a shop was
                        // stored.
                        if (!bean.getContent().contains("不通过")) {
                            GoMainRefreshEvent eventBus = new GoMainRefreshEvent();
                            EventBus.getDefault().post(eventBus);
                            HomeJumpEvent jumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(jumpEvent);
                            finish();
                        } else {
                            if (viewModel.shopBean != null) {
                                PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "customerCenter/sales?phone=" + viewModel.phone + "&afsMgId=" + viewModel.shopBean.getAfsMgId());
                            }
                        }

                    } else if ("system.upgrade".equals(bean.getTemplateType())) {//系统升级
                    } else if ("goods.adjust.price".equals(bean.getTemplateType()) || ("promotion".equals(bean.getTemplateType()))) {//商品调价、促销
                    } else if ("coupon.delete".equals(bean.getTemplateType())) {//优惠卷失效警告
                        // System-upgrade, price-adjustment and promotion messages open nothing, so
                        // a tap only marks them read. The coupon.delete page needs the stored
                        // shop's businessMgId, so nothing opens when no shop is stored.
                        if (viewModel.shopBean != null) {
                            PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "customerService?phone=" + viewModel.phone + "&businessId=" + viewModel.shopBean.getBusinessMgId());
                        }
                    }else if ("reserve.goods.arrived".equals(bean.getTemplateType())) {//到货通知
                        // Both reserve notices open ReserveActivity with status 1.
                        startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status",1));
                    }else if ("reserve.goods.take".equals(bean.getTemplateType())) {//取货通知
                        startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status",1));
                    }else if ("order.evaluate.notice".equals(bean.getTemplateType())) {//评价通知
                        EvaluateListActivity.IntoEvaluateActivity(mContext, viewModel.shopId, false);
                    }
                }
            }
        });
        // Converts 12 dp to pixels for the spacing between rows.
        binding.srvMsgList.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(mContext, 12)));
        binding.srvMsgList.setAdapter(adapter);
    }

}
