/*
 * Binds one evaluation record into a list row: shop name, masked phone, formatted date, a grade
 * icon and label with the text, tag chips from a comma-separated phrase string, a nested grid of
 * pictures and videos, an optional platform reply and an optional user follow-up with its own
 * media grid. Each bind builds new nested adapters for both media grids. Taps on their items are
 * passed to the OnEvaluateListener given through setOnEvaluateListener, along with the row's image
 * URL list and the tapped URL. Until a listener is set, the click handlers check for null and do
 * nothing.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.order.AppendModelBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.DateUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.StringSplitUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OverViewEvaluateAdapter extends BaseQuickAdapter<LatestEvaluateBean.EvaluateVOListBean, BaseViewHolder> {
    private OnEvaluateListener onEvaluateListener;
    public OverViewEvaluateAdapter() {
        this(R.layout.item_evaluate_overview);
    }

    public OverViewEvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LatestEvaluateBean.EvaluateVOListBean bean) {
        viewHolder.setText(R.id.tvShopName, bean.getShopName());
        viewHolder.setText(R.id.tvPhone, DataUtils.maskPhoneNumberAll(bean.getEvaluatePhone()));
        viewHolder.setText(R.id.tvOrderTime, DateUtils.formatDate(bean.getEvaluateAt()));
        // A null grade counts as "A". The switch only handles "B" and "C", so "A" and any other
        // value keep the good icon and "好评". For example, "B" gives the normal icon and "中评", and
        // "X" falls through to the good icon.
        String evaluateGrade = bean.getSkuLevel() ==null ? "A" :bean.getSkuLevel() ;
        int evaluateLevel = R.mipmap.ic_evaluate_good;
        String evaluateText = "好评";
        switch (evaluateGrade) {
            case "B":
                evaluateLevel = R.mipmap.ic_evaluate_normal;
                evaluateText = "中评";
                break;
            case "C":
                evaluateLevel = R.mipmap.ic_evaluate_bad;
                evaluateText = "差评";
                break;
        }
        CustomTextWithImageLayout tvOrderEvaluate = viewHolder.getView(R.id.tv_order_evaluate);
        tvOrderEvaluate.setTextWithIconAndText(evaluateLevel, evaluateText, bean.getEvaluateContent());

        // This reads the raw skuLevel rather than the "A" default. So a null grade with empty
        // content hides the view, while a null grade with content "nice" still shows it with the
        // good icon.
        if (TextUtils.isEmpty(bean.getEvaluateContent()) && TextUtils.isEmpty(bean.getSkuLevel())) {
            viewHolder.setGone(R.id.tv_order_evaluate, true);
        } else {
            viewHolder.setGone(R.id.tv_order_evaluate, false);
        }
        FlexboxLayout flexboxLayout =  viewHolder.getView(R.id.flexBoxLayout1);
        // Rows are recycled, so the chips from the record bound earlier must be cleared first, or
        // they would pile up.
        flexboxLayout.removeAllViews();
        if (bean.getSkuPhrase() != null && !TextUtils.isEmpty(bean.getSkuPhrase())) {
            // Each comma-separated piece becomes one chip, so "fast,fresh" gives two tags.
            String[] sSkuPhrase = bean.getSkuPhrase().split(",");
            for (String s : sSkuPhrase) {
                View existingChildView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_with_icon, flexboxLayout, false);
                ImageView iconImageView = existingChildView.findViewById(R.id.iv_icon);
                TextView textView = existingChildView.findViewById(R.id.tv_text);
                textView.setText(s);
                // 为子View创建新的LayoutParams
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                        , FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // The value is 6dp converted to pixels. It goes on the top and right margins only,
                // which spaces the chips in a wrapping row.
                int dp5 = SmartUtil.dp2px(6);
                params.setMargins(0,dp5, dp5,0);
                params.setFlexGrow(0);
                params.setAlignSelf(AlignItems.CENTER); // 确保Flex项垂直居中（如果需要）
                existingChildView.setLayoutParams(params);
                // 动态地将子View添加到FlexboxLayout中
                flexboxLayout.addView(existingChildView);
            }
        }

        // The grid is hidden only when both the picture and video strings are empty. Its adapter
        // is still replaced below in either case.
        if (TextUtils.isEmpty(bean.getPictureUrl()) && TextUtils.isEmpty(bean.getVideoUrl())) {
            viewHolder.setGone(R.id.imgRecyclerView, true);
        } else {
            viewHolder.setGone(R.id.imgRecyclerView, false);
        }
        RecyclerView imgRecyclerView = viewHolder.getView(R.id.imgRecyclerView);
        imgRecyclerView.setAdapter(getEvaluateImageVideoAdapter(bean));

        if (!TextUtils.isEmpty(bean.getReplyMsg())) {
            viewHolder.setGone(R.id.llOrderReply, false);
            // The reply time goes in parentheses exactly as the bean returns it. The evaluation
            // date, by contrast, goes through DateUtils.formatDate.
            viewHolder.setText(R.id.tvOrderReplyTime, "平台回复："+ "("+bean.getReplyAt()+")");
            viewHolder.setText(R.id.tvOrderReplyMsg, bean.getReplyMsg());
        } else {
            viewHolder.setGone(R.id.llOrderReply, true);
        }
        if (!TextUtils.isEmpty(bean.getAppendMsg())) {
            viewHolder.setGone(R.id.llOrderAppend, false);
            viewHolder.setText(R.id.tvOrderAppendTime, "用户追评："+"("+bean.getAppendAt()+")");
            if (bean.getAppendAt() != null) {
                // The follow-up text is stored as JSON, and its msg field is what gets shown.
                // Parsing only happens when appendAt is non-null.
                AppendModelBean appendModelBean = JsonUtils.toJavaBean(bean.getAppendMsg(), AppendModelBean.class);
                if (appendModelBean != null) {
                    if(!TextUtils.isEmpty(appendModelBean.getMsg())) {
                        viewHolder.setText(R.id.tvOrderAppendMsg, appendModelBean.getMsg());
                        viewHolder.setGone(R.id.tvOrderAppendMsg, false);
                    } else {
                        viewHolder.setGone(R.id.tvOrderAppendMsg, true);
                    }
                }
            } else {
                viewHolder.setGone(R.id.tvOrderAppendMsg, true);
            }

        } else {
            viewHolder.setGone(R.id.llOrderAppend, true);
        }
        RecyclerView orderAppendImgRecyclerView = viewHolder.getView(R.id.orderAppendImgRecyclerView);
        // Follow-up media come from getAppendModel, not from the JSON parsed above. The adapter is
        // set even when the follow-up block is hidden.
        orderAppendImgRecyclerView.setAdapter(getItemAppendEvaluateImageVideoAdapter(bean));
    }
    /**
     * Builds the main media grid with videos first (type 1) and then pictures (type 0). With one
     * video and two pictures, position 0 is the video and positions 1 and 2 are the pictures. On a
     * tap, the listener gets only the picture URL list, isVideo false, and the tapped item's URL.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean bean) {
        List<String> imageUrls = new ArrayList<>();
        List<String> videoUrls = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter imageVideoAdapter = new EvaluateImageVideoAdapter();
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            videoUrls = StringSplitUtil.split(bean.getVideoUrl());
            for (String url : videoUrls) {
                ImgVideoBean  imgVideoBean = new ImgVideoBean(url,1);
                imgVideoBeans.add(imgVideoBean);
            }
        }
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            imageUrls = StringSplitUtil.split(bean.getPictureUrl());
            for (String url : imageUrls) {
                ImgVideoBean  imgVideoBean = new ImgVideoBean(url,0);
                imgVideoBeans.add(imgVideoBean);
            }
        }

        // imageUrls is reassigned above, so the lambda needs this effectively final copy to
        // capture.
        List<String> finalImageUrls = imageUrls;
        imageVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImgVideoBean data = (ImgVideoBean) baseQuickAdapter.getData().get(i);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalImageUrls,false,data.getUrl());
            }
        });
        imageVideoAdapter.setList(imgVideoBeans);
        return imageVideoAdapter;
    }
    /**
     * Builds the follow-up grid the same way, but from getAppendModel. It splits with
     * String.split(",") wrapped by Arrays.asList instead of StringSplitUtil. A null append model
     * leaves both lists empty, so the grid has no items.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean bean) {
        List<String> imageUrls = new ArrayList<>();
        List<String> videoUrls = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter imageVideoAdapter = new EvaluateImageVideoAdapter();
        if (bean.getAppendModel() != null && !TextUtils.isEmpty(bean.getAppendModel().getVideoUrl())) {
            videoUrls = Arrays.asList(bean.getAppendModel().getVideoUrl().split(","));
            for (String url : videoUrls) {
                ImgVideoBean  imgVideoBean = new ImgVideoBean(url,1);
                imgVideoBeans.add(imgVideoBean);
            }
        }

        if (bean.getAppendModel() != null && !TextUtils.isEmpty(bean.getAppendModel().getPictureUrl())) {
            imageUrls = Arrays.asList(bean.getAppendModel().getPictureUrl().split(","));
            for (String url : imageUrls) {
                ImgVideoBean  imgVideoBean = new ImgVideoBean(url,0);
                imgVideoBeans.add(imgVideoBean);
            }
        }
        List<String> finalImageUrls = imageUrls;
        imageVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImgVideoBean data = (ImgVideoBean) baseQuickAdapter.getData().get(i);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalImageUrls,false,data.getUrl());
            }
        });
        imageVideoAdapter.setList(imgVideoBeans);
        return imageVideoAdapter;
    }
    /**
     * Lets the host screen open a media pager. It receives the image URL list, a video flag and
     * the URL that was tapped.
     */
    public interface OnEvaluateListener {
        void openImagePagerActivity(List<String> imageUrls,boolean isVideo, String selectVideoUrl);
    }
    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }
}
