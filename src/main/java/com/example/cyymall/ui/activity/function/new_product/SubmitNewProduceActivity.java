/*
 * Hosts a two-page ViewPager2 whose pages are the fragments that ReportViewModel.addData puts into
 * fragmentList, so addData must run before initAdapter builds the FragmentAdapter. Swiping is
 * turned off, so only the two tab headers switch pages and restyle themselves, and the submit
 * button opens the report detail screen with no bean.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivitySubmitNewProduceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.utils.CyyColorUtil;

public class SubmitNewProduceActivity extends CyyBaseVMActivity<ActivitySubmitNewProduceBinding, ReportViewModel> {


    FragmentAdapter adapter;
    @Override
    public ActivitySubmitNewProduceBinding getViewBinding() {
        return ActivitySubmitNewProduceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // addData fills fragmentList, which initAdapter passes to the pager adapter, so the order
        // of these calls matters.
        viewModel.addData();
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new FragmentAdapter(getSupportFragmentManager(),
                getLifecycle(), viewModel.fragmentList);
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With swiping off, pages change only through the tab clicks, which keeps the tab styling
        // in step with the visible page.
        binding.viewPage.setUserInputEnabled(false);
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(v->{
                    finish();
                })
                .build();
        // The first tab shows page 0: its label turns M0 and bold, and only view1 stays visible.
        binding.clWait.setOnClickListener(v->{
            binding.tvWait.setTextColor(CyyColorUtil.getColor(R.color.M0));
            binding.tvAlready.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvWait.setTypeface(null, Typeface.BOLD);
            binding.tvAlready.setTypeface(null, Typeface.NORMAL);
            binding.view1.setVisibility(View.VISIBLE);
            binding.view2.setVisibility(View.GONE);
            binding.viewPage.setCurrentItem(0);
        });

        // The mirror of the first tab: page 1, second label M0 and bold, and only view2 visible.
        binding.clAlready.setOnClickListener(v->{
            binding.tvWait.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvAlready.setTextColor(CyyColorUtil.getColor(R.color.M0));
            binding.tvWait.setTypeface(null, Typeface.NORMAL);
            binding.tvAlready.setTypeface(null, Typeface.BOLD);
            binding.view1.setVisibility(View.GONE);
            binding.view2.setVisibility(View.VISIBLE);
            binding.viewPage.setCurrentItem(1);
        });

        binding.tvSubmit.setOnClickListener(v->{
            // Passes a null bean, so the detail screen is opened without an existing report.
            ReportDetailActivity.IntoReportDetailActivity(mContext,null);
        });
    }

    @Override
    protected Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    /**
     * Observes nothing; the pages register their own observers.
     */
    @Override
    public void startObserver() {

    }
}
