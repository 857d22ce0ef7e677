/*
 * Shop management screen: shows the shop number and name from the ViewModel and links to receiving
 * info, delivery requirements and member management. Shop data is loaded in initData and again on
 * every onResume, and shop info is refetched when a sticky ChangeDeliveryRequireEvent arrives, so
 * returning from sub-pages shows current values. Renaming goes through an EditTextPopup that
 * rejects empty input and calls shopModifyInfo; the outcome arrives through isSuccess or
 * requestSuccessBeanMutableLiveData.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.databinding.ActivityStoreManageBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeDeliveryRequireEvent;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.DeliveryRequireActivity;
import com.example.cyymall.ui.popup.EditTextPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreManageActivity extends CyyBaseVMActivity<ActivityStoreManageBinding, StoreManageViewModel> {

    private EditTextPopup popup;

    @Override
    public ActivityStoreManageBinding getViewBinding() {
        return ActivityStoreManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getAllData();
        initPopup();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so changes made in child
        // activities are reloaded.
        viewModel.getAllData();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(view -> finish()).build();
        binding.llName.setOnClickListener(view -> {
            // The single popup is reused, so its title and content are reset from the current
            // label on each open.
            popup.setTitle("修改门店名称");
            popup.setContent(binding.tvName.getText().toString());
            showPopup();
        });
        binding.llReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
            }
        });
        binding.llDeliverRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until shop data has loaded, because the delivery guide comes from the
                // loaded ShopBean.
                if (viewModel.shopBeanLiveData.getValue() != null) {
                    DeliveryRequireActivity.IntoDeliveryRequireActivity(mContext, viewModel.shopId, viewModel.shopBeanLiveData.getValue().getDeliverGuide(), true);
                }
            }
        });
        binding.llManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, MemberManagerActivity.class));
            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void initPopup() {
        popup = new EditTextPopup(getMContext());
        popup.setEditTextListener(new EditTextPopup.OnEditTextListener() {
            @Override
            public void changeText(String text) {
                // Empty text keeps the popup open with a warning. Otherwise the new name is sent
                // with viewModel.shopId, and the popup closes without waiting for the response.
                if (TextUtils.isEmpty(text)) {
                    CyyIconToast.show("请输入门店名称",0,CyyIconToast.LEVEL_WARN);
                } else {
                    viewModel.shopModifyInfo(viewModel.shopId,text);
                    popup.dismiss();
                }
            }
        });
    }

    //  接收从配送要求页面得到的最新数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeDeliveryRequireEvent event) {
        // The subscription is sticky and runs on the main thread, so an event posted before this
        // screen registered is still delivered when it registers.
        viewModel.getShopInfo();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    protected Class<StoreManageViewModel> getViewModelClass() {
        return StoreManageViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean != null) {
                // Shown as NO. followed by the id, e.g. id 12 gives "NO.12".
                binding.tvNum.setText("NO." + shopBean.getId());
                binding.tvName.setText(shopBean.getShopName());
            }
        });

        viewModel.isSuccess.observe(this, success -> {
            if (success != null && success) {
                CyyIconToast.showCenter("修改成功，请等待审核");
            }
        });

        // This path both shows a toast and writes getContent() straight into the name label,
        // without waiting for a reload.
        viewModel.requestSuccessBeanMutableLiveData.observe(this, success -> {
            if (success != null && success.isSuccess()) {
                CyyIconToast.showCenter("修改成功");
                binding.tvName.setText(success.getContent());
            }
        });
    }
}
