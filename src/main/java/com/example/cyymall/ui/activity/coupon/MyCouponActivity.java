/*
 * Hosts three coupon tabs in a ViewPager2 and keeps the tab headers in step with the page shown.
 * Both header clicks and the starting position are posted to positionLiveData, and one observer
 * moves the pager and restyles all three headers. Each tab's CouponFragment reports its total
 * through a CouponNumEvent, and refreshEvent writes that total into the matching header label.
 */
package com.example.cyymall.ui.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMyCouponBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.event.CouponNumEvent;
import com.example.cyymall.utils.CyyColorUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponActivity extends CyyBaseVMActivity<ActivityMyCouponBinding, MyCouponViewModel> {
    private FragmentAdapter myAdapter;

    //position：0待使用，1已使用，2已过期
    public static void IntoCouponActivity(Context context,int site,int shopId,int position) {
        // The position must be 0, 1 or 2. Other values still move the pager, but no header is
        // highlighted.
        Intent intent = new Intent();
        intent.putExtra("siteId",site);
        intent.putExtra("shopId",shopId);
        intent.putExtra("position",position);
        intent.setClass(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityMyCouponBinding getViewBinding() {
        return ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model must read the intent first, because initAdapter needs its fragmentList
        // and position.
        viewModel.initData(getIntent());
        initListener();
        initAdapter(viewModel.position);
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();

        // Clicks only post a position and never touch the pager directly, so every switch goes
        // through the single observer in startObserver.
        binding.clWait.setOnClickListener(v -> viewModel.positionLiveData.postValue(0));
        binding.clAlready.setOnClickListener(v -> viewModel.positionLiveData.postValue(1));
        binding.clOverdue.setOnClickListener(v -> viewModel.positionLiveData.postValue(2));
    }

    private void initAdapter(int position) {
        myAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.fragmentList);
        binding.viewPage.setAdapter(myAdapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);// 设置滚动方向--左右
        // Swipes are turned off, so pages change only through the header clicks and the starting
        // position.
        binding.viewPage.setUserInputEnabled(false); // 设置是否可以通过手势滑动，设置为false
        // With three pages, a limit of 3 keeps every page created and retained, not just the
        // visible one and its neighbours.
        binding.viewPage.setOffscreenPageLimit(3);//The number of pages to keep of fragments on either side of current

        // The starting tab is posted rather than set directly, so it gets the same header styling
        // as a click.
        viewModel.positionLiveData.postValue(position);
    }


    @Override
    protected Class<MyCouponViewModel> getViewModelClass() {
        return MyCouponViewModel.class;
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CouponNumEvent event) {
        if (event != null) {
            // Status strings "1", "2" and "3" match the fragments built for positions 0, 1 and 2.
            // A total of 5 for "1" shows 待使用(5), and a total of 0 shows the bare label. Any other
            // status is ignored.
            if ("1".equals(event.getStatus())) {
                if (event.getNum() > 0) {
                    binding.tvWait.setText("待使用(" + event.getNum() + ")");
                } else {
                    binding.tvWait.setText("待使用");
                }
            } else if ("2".equals(event.getStatus())) {
                if (event.getNum() > 0) {
                    binding.tvAlready.setText("已使用(" + event.getNum() + ")");
                } else {
                    binding.tvAlready.setText("已使用");
                }
            } else if ("3".equals(event.getStatus())) {
                if (event.getNum() > 0) {
                    binding.tvOverdue.setText("已过期(" + event.getNum() + ")");
                } else {
                    binding.tvOverdue.setText("已过期");
                }
            }
        }
    }

    @Override
    public void startObserver() {
        viewModel.positionLiveData.observe(this, integer -> {
            if (integer != null) {
                // A null value does nothing. For 0, 1 or 2, only the matching header gets colour
                // M0, bold text and its underline view, and the other two get W1, normal text and
                // a hidden underline.
                binding.viewPage.setCurrentItem(integer);
                if (integer == 0) {
                    binding.tvWait.setTextColor(CyyColorUtil.getColor(R.color.M0));
                    binding.tvWait.setTypeface(null,Typeface.BOLD);

                    binding.tvAlready.setTypeface(null,Typeface.NORMAL);
                    binding.tvOverdue.setTypeface(null,Typeface.NORMAL);

                    binding.tvAlready.setTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvOverdue.setTextColor(CyyColorUtil.getColor(R.color.W1));

                    binding.view1.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.GONE);
                    binding.view3.setVisibility(View.GONE);
                } else if (integer == 1) {
                    binding.tvWait.setTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvWait.setTypeface(null,Typeface.NORMAL);

                    binding.tvAlready.setTypeface(null,Typeface.BOLD);
                    binding.tvOverdue.setTypeface(null,Typeface.NORMAL);

                    binding.tvAlready.setTextColor(CyyColorUtil.getColor(R.color.M0));
                    binding.tvOverdue.setTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.view1.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.view3.setVisibility(View.GONE);
                }else if(integer == 2){
                    binding.tvWait.setTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvAlready.setTextColor(CyyColorUtil.getColor(R.color.W1));
                    binding.tvOverdue.setTextColor(CyyColorUtil.getColor(R.color.M0));

                    binding.tvWait.setTypeface(null,Typeface.NORMAL);
                    binding.tvAlready.setTypeface(null,Typeface.NORMAL);
                    binding.tvOverdue.setTypeface(null,Typeface.BOLD);

                    binding.view1.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.GONE);
                    binding.view3.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
