/*
 * Shows the in-app message list. On every resume it asks MessageViewModel to load messages from
 * the launch Intent, and an observer puts non-empty results into MessageAdapter. A banner suggests
 * turning on push notifications when JPush reports them off. A confirmation dialog triggers
 * mark-all-read. Tapping a row opens MessageDetailActivity with the view model's shopId, siteId
 * and time. Two sticky EventBus events close the screen.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMessageBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.message.adapter.MessageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.GoCommodityAndCloseMessageEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.utils.CyyColorUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 站内信
 */
public class MessageActivity extends CyyBaseVMActivity<ActivityMessageBinding, MessageViewModel> {


    /**
     * The third argument is stored under the "driver_time" extra key; the view model reads the
     * Intent it is given.
     */
    public static void IntoMessageActivity(Context context, int shopId, int siteId, String driverLatitude) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("driver_time", driverLatitude);
        intent.setClass(context, MessageActivity.class);
        context.startActivity(intent);
    }
    private MessageAdapter adapter;
    private CyyDialog dialog;

    @Override
    public ActivityMessageBinding getViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        initListener();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate fetches the list again every time the screen
        // returns to the foreground, for example after leaving a detail page.
        viewModel.getData(getIntent());
        // JPush returns 1 when notifications are enabled. Any other value shows the settings
        // banner.
        if (JPushInterface.isNotificationEnabled(this)==1){
            binding.llMessage.setVisibility(View.GONE);
        }else {
            binding.llMessage.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the banner hides it only until the next onResume, which shows it again
                // if notifications are still off.
                binding.llMessage.setVisibility(View.GONE);
            }
        });
        binding.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JPushInterface.goToAppNotificationSettings(MessageActivity.this);
            }
        });
    }

    /**
     * 提示dialog
     */
    private void initDialog() {
        // The dialog is built once and reused. Its button listeners are set again on each open,
        // and they refer to the same instance.
        if (dialog == null){
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                    .setMessageStyle("确认要标记为全部已读吗", 16, CyyColorUtil.getColor(R.color.W1), true);
        }
        // Cancel only dismisses. Confirm dismisses and then asks the view model to mark everything
        // read.
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), CyyColorUtil.getColor(R.color.W3), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.cyy_sure), CyyColorUtil.getColor(R.color.M0), () -> {
                    dialog.dismiss();
                    viewModel.readAll();

                }).show();
        dialog.setTitleVisibleOrGone(1);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Guards against a position with no item, so the detail screen is never opened
                // with null.
                if (adapter.getItem(position) == null) {
                    return;
                }
                // shopId, siteId and time come from the view model's fields, which getData fills
                // from the Intent.
                MessageDetailActivity.IntoMessageDetailActivity(mContext,viewModel.shopId,viewModel.siteId, viewModel.time, adapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Being sticky, an event posted before this activity registers is still delivered, so the
     * screen finishes as soon as it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoCommodityAndCloseMessageEvent event) {
        finish();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent event) {
        finish();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.messageList.observe(this, listBeans -> {
            // A null or empty result leaves the adapter's previous rows on screen instead of
            // clearing them.
            if (listBeans != null && listBeans.size() != 0) {
                adapter.setList(listBeans);
            }
        });
    }
}
