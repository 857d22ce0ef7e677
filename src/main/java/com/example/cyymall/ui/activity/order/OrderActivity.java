/*
 * Hosts order-list fragments in a ViewPager2 with matching TabLayout tabs, all supplied by
 * OrderViewModel. The static IntoOrderActivity launcher passes type, orderAllType and shopId as
 * extras. initData hands the intent to the view model first, since search visibility, the pages
 * and the tab titles all read state it builds. The view model's positionLiveData then selects a
 * page, and any of three sticky EventBus events closes the screen.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.databinding.ActivityOrderBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.OrderFinishEvent;
import com.example.cyymall.ui.event.RefundUpdateEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends CyyBaseVMActivity<ActivityOrderBinding,OrderViewModel> {
    /**
     * Starts this screen from any Context; the three ints travel as extras that initData forwards
     * to the view model through getIntent().
     */
    public static void IntoOrderActivity(Context mContext, int type, int orderAllType, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("orderAllType", orderAllType);
        intent.putExtra("shopId", shopId);
        intent.setClass(mContext, OrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    private FragmentAdapter myAdapter;

    @Override
    public void initData() {
        // This must run before the check and initAdapter below, which read allOrderType,
        // fragmentList and titleBeans from the view model.
        viewModel.initData(getIntent());

        // The search entry stays only when allOrderType is 100; e.g. 100 keeps etSearch and
        // tvSearch, and any other value hides both.
        if(viewModel.allOrderType != 100){
            binding.etSearch.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.GONE);
        }

        initListener();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(view -> finish()).build();


        // Tapping either search view opens OrderSearchActivity.
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext,OrderSearchActivity.class));
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext,OrderSearchActivity.class));
            }
        });
    }

    private void initAdapter() {
        // Pages come from the view model's fragmentList and are tied to this activity's fragment
        // manager and lifecycle.
        myAdapter = new FragmentAdapter(getSupportFragmentManager(),getLifecycle(),viewModel.fragmentList);

        binding.viewPage.setAdapter(myAdapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //将TabLayout和ViewPager关联起来
        new TabLayoutMediator(binding.tabLayout,binding.viewPage, new TabLayoutMediator.TabConfigurationStrategy(){
            @Override


            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Titles are looked up by position, so titleBeans needs at least as many entries
                // as fragmentList has pages; appending "" turns a null name into "null".
                tab.setText(viewModel.titleBeans.get(position).getName()+"");
            }
        }).attach();

        // Swiping is off, so pages change only through tab taps or positionLiveData.
        binding.viewPage.setUserInputEnabled(false);
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.positionLiveData.observe(this, integer -> {
            // Null values are skipped because unboxing them for setCurrentItem would throw.
            if(integer != null){
                binding.viewPage.setCurrentItem(integer);
            }
        });
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Sticky subscriptions also receive the last matching event posted before registration, so any
     * of these three events can close the screen as soon as it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefundUpdateEvent refreshEvent){
       finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(OrderFinishEvent refreshEvent){
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent refreshEvent){
        finish();
    }
}
