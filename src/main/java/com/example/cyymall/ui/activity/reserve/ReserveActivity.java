/*
 * Runs the reservation screen: a three-tab pager, site and shop headers, a cart badge and a pickup
 * badge, all driven by LiveData in ReserveViewModel. The view model loads from the intent, then
 * posts results that the observers here turn into UI. When the site arrives and a shop id is
 * already set, fragments are requested; once fragments arrive, the adapter is built and only then
 * are the rule texts queried. The selected tab lives in both viewModel.position and
 * positionLiveData, so every tab change writes both. Sticky EventBus subscriptions close the
 * screen, refresh the cart or jump to the pickup tab.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.CloseReserveEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.GoReserveEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.ReserveDescribeEvent;
import com.example.cyymall.ui.event.ReserveOrderRefreshEvent;
import com.example.cyymall.ui.event.ReserveRuleEvent;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyStatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预定主页
 */
public class ReserveActivity extends CyyBaseVMActivity<ActivityReserveBinding, ReserveViewModel> {
    /**
     * Replaced with a new adapter each time a non-empty fragment list arrives.
     */
    private FragmentAdapter adapter;

    @Override
    public ActivityReserveBinding getViewBinding() {
        return ActivityReserveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        CyyStatusBarUtil.showStatusBar(this, false);
        // Listeners are attached after the load starts; observers are registered separately
        // through startObserver.
        viewModel.initData(getIntent());
        initListener();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes straight to the view model without setIntent, so later getIntent()
        // calls, such as the site-selection reload, still return the intent that first launched
        // the activity.
        viewModel.initData(intent);
    }

    /**
     * Builds a fresh adapter from the view model's fragment list and shows the page held in
     * viewModel.position.
     */
    private void initAdapter(List<Fragment> list) {
        adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping is off, so pages change only through setCurrentItem in the position observer.
        binding.viewPage.setUserInputEnabled(false);
        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // state.
        binding.viewPage.setOffscreenPageLimit(1);
        // postValue delivers on the main thread after this method returns, so the position
        // observer runs against the adapter just set.
        viewModel.positionLiveData.postValue(viewModel.position);
    }

    /**
     * Shows the site picker with the current siteId passed in as the selection.
     */
    private void showChooseSitePopip(List<SiteBean> list) {
        ChooseSitePopup popup = new ChooseSitePopup()
                .setChooseSiteListener(new ChooseSitePopup.ChooseSiteListener() {
                    @Override
                    public void select(SiteBean bean) {
                        binding.tvSiteName.setText(bean.getSiteName());
                        // siteId is assigned before the reload starts, so the view model already
                        // holds the chosen site when it reloads.
                        viewModel.siteId = bean.getId();
                        //重新加载预订页面数据
                        viewModel.initData(getIntent());
                    }
                });
        popup.setData(list, viewModel.siteId);
        popup.show(getSupportFragmentManager(), "ChooseSitePopup");
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The name label and the switch icon both request the site list; the popup opens only when
        // the siteBeanList observer receives a non-empty list.
        binding.tvSiteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getSiteList("");
            }
        });
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getSiteList("");
            }
        });
        binding.clCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HomeJumpEvent is posted with plain post, not postSticky, so only subscribers
                // already registered at that moment receive it.
                finish();
                startActivity(new Intent().setClass(mContext, MainActivity.class));
                HomeJumpEvent event = new HomeJumpEvent(2);
                EventBus.getDefault().post(event);
            }
        });
        binding.clRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement URL is the H5 base URL with the protocol path and type query
                // appended.
                WebViewActivity.IntoWebViewActivity(mContext, "菜洋洋预订协议", NetConfig.getH5Url() + "protocal?type=cyyReserve");
            }
        });
        binding.clDyd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab click writes the field as well as the LiveData, keeping the stored tab
                // in step with the shown one.
                viewModel.position = 0;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
        binding.clKth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.position = 1;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
        binding.clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.position = 2;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
    }

    /**
     * With sticky = true, a matching sticky event already posted is delivered as soon as this
     * subscriber registers; the event's contents are not read, and the cart is simply fetched
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CartNumEvent event) {
        viewModel.orderCart();
    }

    /**
     * Refresh, close and go-to-main events all end this screen in the same way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReserveOrderRefreshEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CloseReserveEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent event) {
        finish();
    }

    /**
     * viewModel.position is stored as well as the tab LiveData, so a later initAdapter posts
     * tab 1 again and keeps this jump.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoReserveEvent event) {
        viewModel.position = 1;
        viewModel.positionLiveData.postValue(viewModel.position);
    }


    @Override
    protected Class<ReserveViewModel> getViewModelClass() {
        return ReserveViewModel.class;
    }

    @Override
    public void startObserver() {
        // Charge rules and pickup instructions go to the pages as events; they are posted with
        // plain post, so a page not yet registered misses them, which is why the rule query is
        // started only after the adapter exists.
        viewModel.reserveRuleBeanMutableLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            //规则说明
            if (!TextUtils.isEmpty(bean.getChargeRuleMsg())) {
                ReserveRuleEvent event = new ReserveRuleEvent(bean.getChargeRuleMsg());
                EventBus.getDefault().post(event);
            }
            //提货说明
            if (!TextUtils.isEmpty(bean.getTakeInstruction())) {
                ReserveDescribeEvent event = new ReserveDescribeEvent(bean.getTakeInstruction());
                EventBus.getDefault().post(event);
            }
            //滚动说明
            if (!TextUtils.isEmpty(bean.getRollInstruction())) {
                binding.tvExplain.setText(bean.getRollInstruction());
            }
            // A TextView's marquee only scrolls while it is selected, so this runs even when no
            // new scrolling text arrived.
            binding.tvExplain.setSelected(true);
        });
        viewModel.siteBeanList.observe(this, list -> {
            if (list == null || list.size() == 0) {
                return;
            }
            showChooseSitePopip(list);
        });
        // Pickup badge: hidden for null or a count of zero or less; a count of 3 shows "3".
        viewModel.numLiveData.observe(this, numBean -> {
            if (numBean == null) {
                binding.tvkTHNum.setVisibility(View.GONE);
                return;
            }
            int num = numBean.getCanTakeCount();
            if (num > 0) {
                binding.tvkTHNum.setVisibility(View.VISIBLE);
                binding.tvkTHNum.setText("" + num);
            } else {
                binding.tvkTHNum.setVisibility(View.GONE);
            }

        });
        viewModel.fragmentLiveData.observe(this, list -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // The adapter is built before queryReserveRule so that rule events are posted after
            // the pages have been created.
            initAdapter(list);
            viewModel.queryReserveRule();
        });
        viewModel.shopBeanMutableLiveData.observe(this, shopBean -> {
            if (shopBean == null) {
                return;
            }
            //设置店铺 店铺名称(id显示)
            binding.tvShop.setText(shopBean.getShopName() + "(" + shopBean.getId() + ")");
            //获得店铺id
            viewModel.shopId = shopBean.getId();
        });
        viewModel.siteBeanMutableLiveData.observe(this, siteBean -> {
            if (siteBean == null) {
                return;
            }
            //设置站点名称
            binding.tvSiteName.setText(siteBean.getSiteName());
            //获取站点id
            viewModel.siteId = siteBean.getId();
            //初始化页面数据
            if (viewModel.shopId != 0) {
                viewModel.initFragment();
            }
        });
        viewModel.cartBeanMutableLiveData.observe(this, cartBean -> {
            if (cartBean == null) {
                binding.tvNum.setVisibility(View.GONE);
                return;
            }
            // Cart badge counts entries in the item list, for example three entries show "3"; a
            // null or empty list hides it.
            if (cartBean.getCartItemList() == null || cartBean.getCartItemList().size() == 0) {
                binding.tvNum.setVisibility(View.GONE);
                return;
            }
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText("" + cartBean.getCartItemList().size());
        });
        // Moves the pager and then bolds the active label in colour W7 while the other two go to
        // W1; any value other than 0, 1 or 2 changes the page but leaves all label styles as they
        // are.
        viewModel.positionLiveData.observe(this, position -> {
            if (position == null) {
                return;
            }
            binding.viewPage.setCurrentItem(position);
            if (position == 0) {
                binding.tvDyd.setTextColor(CyyColorUtil.getColor(R.color.W7));
                binding.tvDyd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvKth.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvKth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (position == 1) {
                //可提货
                binding.tvDyd.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDyd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvKth.setTextColor(CyyColorUtil.getColor(R.color.W7));
                binding.tvKth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (position == 2) {
                //全部
                binding.tvDyd.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDyd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvKth.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvKth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W7));
                binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
