/*
 * Shows either a wallet-balance or a gift-balance screen, chosen by an int "type" that the view
 * model reads from the launching intent. initData first sets the header texts, image and click
 * handlers for that type. It then builds a tab strip over a ViewPager2 whose pages and tab titles
 * come from the view model's fragmentList and titleBeans. startObserver fills the total amount
 * from the balance LiveData, reading either the balance figure or the point figure by the same
 * type.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityBalanceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceViewModel;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyStatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class BalanceActivity extends CyyBaseVMActivity<ActivityBalanceBinding, BalanceViewModel> {

    private FragmentAdapter adapter;

    /**
     * Static launcher. The type put here is what initData later hands to the view model, and this
     * screen has its own labels only for 1 and 2.
     */
    public static void IntoBalanceActivity(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, BalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityBalanceBinding getViewBinding() {
        return ActivityBalanceBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {
        CyyStatusBarUtil.showStatusBar(this, false);
        // Must run before initListener and initAdapter, because both read type, fragmentList and
        // titleBeans from the view model.
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void initListener() {
        // Any type other than 1 or 2 leaves the layout's default texts and image, and the transfer
        // button keeps the visibility set in the layout.
        if (viewModel.type == 1) {
            binding.tvTitle.setText("余额明细");
            binding.text.setText("钱包余额");
            binding.img.setImageResource(R.mipmap.balance_wallet);
            binding.tvTransfer.setVisibility(View.GONE);
        } else if (viewModel.type == 2) {
            binding.tvTitle.setText("赠送金明细");
            binding.text.setText("赠送金余额");
            binding.img.setImageResource(R.mipmap.gift_gold);
            binding.tvTransfer.setVisibility(View.GONE);
        }
        // The listener is set for every type, but it only takes effect where tvTransfer is still
        // visible.
        binding.tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the recharge web page, passing the shop id and appending the phone number
                // as a query parameter.
                PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, NetConfig.getH5Url() + "recharge?phone=" + viewModel.phone);
            }
        });
        binding.ivBack.setOnClickListener(v->finish());
    }

    private void initAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.fragmentList);
        binding.viewPage.setAdapter(this.adapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        new TabLayoutMediator(binding.tabLayout, binding.viewPage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Titles are looked up by position, so titleBeans needs at least as many entries
                // as fragmentList or this call goes out of range.
                tab.setText("" + viewModel.titleBeans.get(position).getName());
            }
        }).attach();

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPage.setUserInputEnabled(false);
    }

    @Override
    protected Class<BalanceViewModel> getViewModelClass() {
        return BalanceViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.balanceDataBeanMutableLiveData.observe(this, balanceDataBean -> {
            if (balanceDataBean == null) {
                return;
            }
            // Type 1 shows the balance figure; every other type, including 0 when no extra was
            // given, falls through to the point figure.
            if (viewModel.type == 1) {
                binding.tvBalanceTotal.setText("" + balanceDataBean.getBalanceVO().getAvailableAmt());
            } else {
                binding.tvBalanceTotal.setText("" + balanceDataBean.getPointVO().getAvailableAmt());
            }
        });
    }
}
