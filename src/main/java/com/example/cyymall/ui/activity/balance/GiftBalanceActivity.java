/*
 * Shows the signed-in user's gift-card balance: a total, a personal amount and a shop amount, each
 * line tappable to explain it, above a tab-paged set of fragments. The intent is handed to
 * BalanceViewModel first, then listeners and the pager are set up. When
 * balanceDataBeanMutableLiveData emits, startObserver fills the three balance views. The
 * shop-details link reads the same LiveData value to find the member id for the next screen.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityGiftBalanceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceViewModel;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyStatusBarUtil;
import com.example.cyymall.utils.DataUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * @describe 礼品卡余额
 */

public class GiftBalanceActivity extends CyyBaseVMActivity<ActivityGiftBalanceBinding, BalanceViewModel> {
    /**
     * Pager adapter over viewModel.fragmentList, created once in initAdapter.
     */
    private FragmentAdapter adapter;

    /**
     * 进入礼品卡余额界面
     *
     * @param context
     * @param type
     */
    public static void IntoBalanceActivity(Context context, int type) {
        // The "type" extra travels inside the intent that initData passes whole to
        // viewModel.initData.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, GiftBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityGiftBalanceBinding getViewBinding() {
        return ActivityGiftBalanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        CyyStatusBarUtil.showStatusBar(this, false);
        // The view model must receive the intent before initAdapter reads its fragmentList and
        // titleBeans.
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvShopDetails.setOnClickListener(view -> {
            // Ignores taps until a balance with a PointVO has arrived, so the member id is never
            // read from a null value.
            if (viewModel.balanceDataBeanMutableLiveData.getValue() != null
                    && viewModel.balanceDataBeanMutableLiveData.getValue().getPointVO() != null) {
                // The numeric member id is turned into a string by concatenation, because the
                // detail screen takes the id as a String extra.
                ShopBalanceListDetailActivityV2.IntoShopBalanceListDetailActivity(getMContext(), "" + viewModel.balanceDataBeanMutableLiveData.getValue().getPointVO().getMemberId());
            }
        });
    }

    /**
     * Builds one balance line as styled text, "title, image, ¥, whole part, .fraction", and makes
     * the view open an explanation dialog with content when tapped.
     */
    private void initBalanceInfo(String titleStr, double jineNumber, String content, TextView view) {
        String amountDecimal = DataUtils.formatDouble(jineNumber);
        // Splits the formatted amount at the decimal point; for a formatted string such as "12.50"
        // this gives "12" and "50", and the whole part is later drawn 1.4 times larger than the
        // rest.
        final String[] amount = amountDecimal.split("\\.");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be dismissed by tapping outside it; the no and neutral buttons
                // are hidden, so the confirm button is the only way to close it.
                new CyyDialogBuilder.Builder(mContext)
                        .setCancelable(false)
                        .setMessageTextSizeRes(R.dimen.T6_F)
                        .setMessage(content)
                        .setNoVisible(false)
                        .setNeutralVisible(false)
                        .setYesButton(getString(R.string.cyy_sure), dialog -> {
                            dialog.dismiss();
                        })
                        .build()
                        .show();
            }
        });
        // The bundled bold font is loaded from assets on every call and shared by all the text
        // spans below.
        Typeface func = Typeface.createFromAsset(mContext.getAssets(), "fonts/din-bold-2.ttf");
        SpannableBuilder builder = new SpannableBuilder(getMContext())
                .appendText(titleStr, CyyColorUtil.getColor(R.color.W6), 1f, func, false, false, false, null, 0, SpannableBuilder.TextAlignment.NORMAL)
                .appendImage(R.mipmap.ic_doubt, CyyDimenUtil.dp2px(14f), CyyDimenUtil.dp2px(14f), CyyDimenUtil.dp2px(2f),
                        () -> null
                )
                .appendText("¥", CyyColorUtil.getColor(R.color.W6), 1f, func, true, false, false, null, 0, SpannableBuilder.TextAlignment.NORMAL)
                .appendText(amount[0], CyyColorUtil.getColor(R.color.W6), 1.4f, func, true, false, false, null, 0, SpannableBuilder.TextAlignment.NORMAL)
                .appendText("." + amount[1], CyyColorUtil.getColor(R.color.W6), 1f, func, true, false, false, null, 0, SpannableBuilder.TextAlignment.NORMAL);
        // Replaces any earlier content of the view, so a repeated emission redraws the line rather
        // than appending to it.
        builder.applyTo(view);
    }

    private void initAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.fragmentList);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Tab labels come from viewModel.titleBeans by pager position, so titleBeans needs at
        // least as many entries as fragmentList.
        new TabLayoutMediator(binding.tabLayout, binding.viewPage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(viewModel.titleBeans.get(position).getName() + "");
            }
        }).attach();
        // Swiping is disabled, so pages change only by tapping tabs.
        binding.viewPage.setUserInputEnabled(false);
    }

    @Override
    protected Class<BalanceViewModel> getViewModelClass() {
        return BalanceViewModel.class;
    }

    @Override
    public void startObserver() {
        /**
         * 获取余额信息
         */
        viewModel.balanceDataBeanMutableLiveData.observe(this, balanceDataBean -> {
            if (balanceDataBean != null && balanceDataBean.getPointVO() != null) {
                // A missing total is shown as 0 rather than left blank.
                binding.tvBalanceTotal.setText(DataUtils.setPriceData(balanceDataBean.getPointVO().getTotalAvailableAmt() != null ? balanceDataBean.getPointVO().getTotalAvailableAmt() : 0, 24));
                // The trailing newline added on the next call is part of the dialog message.
                String contentText = "当前手机号下的赠送金，可用于抵扣该手机号在任一关联门店的订单";
                Double availableAmt = balanceDataBean.getPointVO().getAvailableAmt();
                double mAvailableAmt = availableAmt != null ? availableAmt : 0;
                initBalanceInfo("个人赠送金", mAvailableAmt, contentText + "\n", binding.tvPersonBalance);

                Double totalShopPointAvailableAmt = balanceDataBean.getPointVO().getTotalShopPointAvailableAmt();
                double mTotalShopPointAvailableAmt = totalShopPointAvailableAmt != null ? totalShopPointAvailableAmt : 0;
                // The shop amount is formatted and split the same way as in initBalanceInfo, so
                // the dialog text shows the same digits as the styled line.
                String amountDecimal = DataUtils.formatDouble(mTotalShopPointAvailableAmt);
                final String[] amount = amountDecimal.split("\\.");
                String shopBalance = "当前手机号关联的门店账户下的赠送金余额";
                shopBalance += "合计" + amount[0] + "." + amount[1] + "元";
                shopBalance += "，某一门店账户下的赠送金仅可用于抵扣该手机号在该门店的订单金额\n";
                initBalanceInfo("门店赠送金", totalShopPointAvailableAmt != null ? totalShopPointAvailableAmt : 0, shopBalance, binding.tvShopBalance);
            }
        });
    }
}
