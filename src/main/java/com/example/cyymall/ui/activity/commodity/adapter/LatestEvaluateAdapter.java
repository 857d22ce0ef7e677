/*
 * Renders each entry in a product's latest-review list: shop name, masked phone, date, a rating
 * icon and label with the review text, comma-separated tag chips, and a nested grid of videos and
 * pictures. A platform reply and a follow-up review are each shown or hidden per item, and the
 * follow-up has its own media grid. Each bind builds fresh nested media adapters whose clicks go
 * to the OnEvaluateListener set by the host, so that listener must be set for media taps to open a
 * viewer.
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
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LatestEvaluateAdapter extends BaseQuickAdapter<LatestEvaluateBean.EvaluateVOListBean, BaseViewHolder> {
    public LatestEvaluateAdapter() {
        this(R.layout.item_evaluate_latest);
    }
    public LatestEvaluateAdapter(int itemLayout) {
        super(itemLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestEvaluateBean.EvaluateVOListBean item) {
        helper.setText(R.id.tvShopName,item.getShopName());
        helper.setText(R.id.tvPhone, DataUtils.maskPhoneNumberAll(item.getEvaluatePhone()));
        helper.setText(R.id.tvOrderTime,DateUtils.formatDate(item.getEvaluateAt()));
        // A missing level counts as A, so a review with text but no level still shows the
        // good-review icon and label.
        String skuLevel =item.getSkuLevel() !=null ? item.getSkuLevel():"A";
        String evationText = "好评";
        int imageId = R.mipmap.ic_evaluate_good;
        // Only A, B and C are mapped; any other level keeps the good-review defaults set above.
        switch (skuLevel){
            case "A":
                evationText = "好评";
                imageId = R.mipmap.ic_evaluate_good;
                break;
            case "B":
                evationText = "中评";
                imageId = R.mipmap.ic_evaluate_normal;
                break;
            case "C":
                evationText ="差评";
                imageId = R.mipmap.ic_evaluate_bad;
                break;
        }
        CustomTextWithImageLayout layout = helper.getView(R.id.tv_order_evaluate);
        layout.setTextWithIconAndText(imageId,evationText, item.getEvaluateContent());
        // 评价内容与评分
        if(TextUtils.isEmpty(item.getEvaluateContent()) && TextUtils.isEmpty(item.getSkuLevel())){
            helper.setGone(R.id.tv_order_evaluate,true);
        }else{
            helper.setGone(R.id.tv_order_evaluate,false);
        }

        // 标签
        FlexboxLayout flexBoxLayout = helper.getView(R.id.flexBoxLayout1);
        // Rows are recycled, so chips from the previously bound review must be removed before new
        // ones are added.
        flexBoxLayout.removeAllViews(); // 清空旧内容

        if(item.getSkuPhrase() !=null && !TextUtils.isEmpty(item.getSkuPhrase())){
            // A phrase such as "fresh,cheap" yields two chips; String.split drops trailing empty
            // pieces but keeps empty ones between commas.
            String[] tagArray = item.getSkuPhrase().split(",");
            for (String tagContent : tagArray) {
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_with_icon, flexBoxLayout, false);
                ImageView ivIcon = tagView.findViewById(R.id.iv_icon);
                TextView tvText = tagView.findViewById(R.id.tv_text);

                tvText.setText(tagContent);
                // 动态设置边距
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                );
                // Each chip gets a 6 dp top and right margin, keeps its natural width and is
                // centred on its line.
                int margin = SmartUtil.dp2px(6f);
                params.setMargins(0, margin, margin, 0); // 固定边距
                params.setFlexGrow(0f);
                params.setAlignSelf(AlignSelf.CENTER);
                tagView.setLayoutParams(params);
                flexBoxLayout.addView(tagView);
            }
        }
        // 商品图片
        RecyclerView imgVideoRecyclerView = helper.getView(R.id.imgRecyclerView);
        // A new nested adapter is made on every bind, so nothing from the previous review's media
        // carries over.
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = getEvaluateImageVideoAdapter(item);
        imgVideoRecyclerView.setAdapter(evaluateImageVideoAdapter);


        // 平台回复
        if(!TextUtils.isEmpty(item.getReplyMsg())){
            helper.setGone(R.id.llOrderReply,false);
            // The reply time is shown as it comes from the bean, wrapped in parentheses after the
            // label.
            helper.setText(R.id.tvOrderReplyTime,"平台回复：("+item.getReplyAt()+")");
            helper.setText(R.id.tvOrderReplyMsg,item.getReplyMsg());
        }else{
            helper.setGone(R.id.llOrderReply,true);
        }

        // 用户追评
        if(!TextUtils.isEmpty(item.getAppendMsg())){
            helper.setGone(R.id.llOrderAppend,false);
            helper.setText(R.id.tvOrderAppendTime,"用户追评：("+item.getAppendAt()+")");
            // The follow-up text is read only when a follow-up time exists. appendMsg is then
            // parsed as JSON into an AppendModelBean, and its msg field is shown, or its view
            // hidden when that field is empty.
            if(item.getAppendAt()!=null){
                AppendModelBean modelBean = JsonUtils.toJavaBean(item.getAppendMsg(), AppendModelBean.class);
                if(modelBean!=null) {
                    helper.setText(R.id.tvOrderAppendMsg, modelBean.getMsg());
                    if (TextUtils.isEmpty(modelBean.getMsg())) {
                        helper.setGone(R.id.tvOrderAppendMsg, true);
                    } else {
                        helper.setGone(R.id.tvOrderAppendMsg, false);
                    }
                }
            }
        }else{
            helper.setGone(R.id.llOrderAppend,true);
        }
        // 追评图片
        RecyclerView appendImgVideoRecyclerView = helper.getView(R.id.orderAppendImgRecyclerView);
        // The follow-up media come from the separate append model rather than from the parsed
        // appendMsg.
        EvaluateImageVideoAdapter itemAppendEvaluateImageVideoAdapter = getItemAppendEvaluateImageVideoAdapter(item);
        appendImgVideoRecyclerView.setAdapter(itemAppendEvaluateImageVideoAdapter);

    }
    /**
     * Builds the media list with all videos first (type 1) and then all pictures (type 0), each
     * taken from a comma-separated URL string; an empty string adds nothing.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item){
        List<String> imgAndVideo = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = new EvaluateImageVideoAdapter();
        if(!TextUtils.isEmpty(item.getVideoUrl())){
            imgAndVideo = Arrays.asList(item.getVideoUrl().split(","));
            for(String url:imgAndVideo){
                imgVideoBeans.add(new ImgVideoBean(url,1));
            }
        }
        if(!TextUtils.isEmpty(item.getPictureUrl())){
            imgs = Arrays.asList(item.getPictureUrl().split(","));
            for(String url:imgs){
                imgVideoBeans.add(new ImgVideoBean(url,0));
            }
        }
        // imgs is reassigned above, so it is copied to a final local for the lambda. A click
        // passes only the picture URLs, with vertical set to false, plus the URL of the tapped
        // item, which may be a video.
        List<String> myImgs = imgs;
        evaluateImageVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImgVideoBean goods = (ImgVideoBean) baseQuickAdapter.getData().get(i);
            if(onEvaluateListener!=null){
                onEvaluateListener.openImagePagerActivity(myImgs,false,goods.getUrl());
            }
        });
        evaluateImageVideoAdapter.setList(imgVideoBeans);
        return evaluateImageVideoAdapter;
    }
    /**
     * Uses the same ordering and click handling as the main media grid but reads from
     * getAppendModel(); a null append model gives an empty grid.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item){
        List<String> imgAndVideo = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = new EvaluateImageVideoAdapter();
        if(item.getAppendModel() !=null && !TextUtils.isEmpty(item.getAppendModel().getVideoUrl())){
            imgAndVideo = Arrays.asList(item.getAppendModel().getVideoUrl().split(","));

            for(String url:imgAndVideo){
                imgVideoBeans.add(new ImgVideoBean(url,1));
            }
        }
        if(item.getAppendModel() !=null && !TextUtils.isEmpty(item.getAppendModel().getPictureUrl())){
            imgs = Arrays.asList(item.getAppendModel().getPictureUrl().split(","));
            for(String url:imgs){
                imgVideoBeans.add(new ImgVideoBean(url,0));
            }
        }
        List<String> myImgs = imgs;
        evaluateImageVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ImgVideoBean goods = (ImgVideoBean) baseQuickAdapter.getData().get(i);
            if(onEvaluateListener!=null){
                onEvaluateListener.openImagePagerActivity(myImgs,false,goods.getUrl());
            }
        });
        evaluateImageVideoAdapter.setList(imgVideoBeans);
        return evaluateImageVideoAdapter;
    }
    /**
     * Stays null until set, and media clicks are ignored until then.
     */
    private OnEvaluateListener onEvaluateListener;
    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener){
        this.onEvaluateListener = onEvaluateListener;
    }
    public interface OnEvaluateListener{
        void openImagePagerActivity(List<String> imgs, boolean vertical, String  url);

    }
}
