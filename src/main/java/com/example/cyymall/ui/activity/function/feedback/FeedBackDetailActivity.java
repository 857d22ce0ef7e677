/*
 * Shows one earlier feedback record, which arrives as the "bean" extra. initData hands the launch
 * Intent to viewModel.getData, and the record is shown when feedbackRecordMutableLiveData delivers
 * it: type name, text and image list. Tapping an image opens the image pager at that position.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.databinding.ActivityFeedBackDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.utils.DataUtils;

import java.util.List;

public class FeedBackDetailActivity extends CyyBaseVMActivity<ActivityFeedBackDetailBinding, FeedBackViewModel> {

    private ImageAdapter imageAdapter;

    /**
     * Static launcher; the record travels as the "bean" extra, so FeedbackRecord must be a type an
     * Intent can carry.
     */
    public static void IntoFeedBackDetailActivity(Context mContext, FeedbackRecord bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(mContext, FeedBackDetailActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public ActivityFeedBackDetailBinding getViewBinding() {
        return ActivityFeedBackDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        viewModel.getData(getIntent());

        initAdapter();

    }

    private void initAdapter() {

        binding.titleBar.setBackListener(v -> finish()).build();

        imageAdapter = new ImageAdapter();

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                List<String> data = imageAdapter.getData();

                // Guards against an empty list before opening the pager, which receives the whole
                // list and the tapped index.
                if (data == null || data.size() == 0) {
                    return;
                }

                ImagePagerActivity.IntoImagePagerActivity(mContext, false, data, position);

            }

        });

        binding.imgRecyclerView.setAdapter(imageAdapter);

    }

    @Override
    protected Class<FeedBackViewModel> getViewModelClass() {
        return FeedBackViewModel.class;
    }

    @Override
    public void startObserver() {

        viewModel.feedbackRecordMutableLiveData.observe(this, feedbackRecord -> {

            if (feedbackRecord == null) {
                return;
            }

            binding.etName.setText(feedbackRecord.getFeedbackName());
            binding.etContent.setText(feedbackRecord.getContent());
            // The img field is split into URLs by DataUtils.getUrls. A null or empty result hides
            // the whole picture block and returns before the counter and adapter are set.
            viewModel.strings = DataUtils.getUrls(feedbackRecord.getImg());

            if (viewModel.strings == null || viewModel.strings.size() == 0) {
                binding.clPic.setVisibility(View.GONE);
                return;
            } else {
                binding.clPic.setVisibility(View.VISIBLE);
            }

            binding.tvNum.setText(viewModel.strings.size() + "");

            // Type 1 is set before the list is loaded. Unlike the submit screen, no delete
            // listener is attached here; taps open the pager instead.
            imageAdapter.setType(1);
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();

        });

    }

}
