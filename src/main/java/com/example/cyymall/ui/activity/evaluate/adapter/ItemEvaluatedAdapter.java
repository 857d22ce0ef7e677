/*
 * Renders each submitted review in an evaluation list: the level badge, the text, the product
 * image, tag chips, a collapsible detail block, the review's media grid, the platform reply, and a
 * follow-up review with its own media grid. Taps on the row and on media items are forwarded to
 * the OnEvaluateListener the host sets, and those handlers do nothing while it is null. Each bind
 * builds new EvaluateImageVideoAdapter instances, with videos listed before pictures. The expand
 * flag is stored on the bean rather than the holder, so collapse state stays with the item when
 * rows are recycled.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.FlexboxUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.StringSplitUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemEvaluatedAdapter extends BaseQuickAdapter<EvaluatePageBean.EvaluateListBean, BaseViewHolder> {
    /**
     * Host callback. Both click handlers here check it for null before calling.
     */
    private OnEvaluateListener onEvaluateListener;

    public ItemEvaluatedAdapter() {
        this(R.layout.item_evaluated_item);
    }

    public ItemEvaluatedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluatePageBean.EvaluateListBean orderBean) {
        //打开商品详情
        baseViewHolder.getView(R.id.llItem).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onEvaluateListener != null) {
                    // shopId arrives as text and is parsed as a decimal int, so it must be
                    // numeric. The position is looked up from the bean when the click happens, not
                    // captured at bind time.
                    onEvaluateListener.intoCommodity(Integer.parseInt(orderBean.getShopId()), orderBean.getSkuId(), getItemPosition(orderBean));
                }
            }
        });

        //文字评论
        baseViewHolder.setText(R.id.tv_item_evaluate, orderBean.getEvaluateContent());
        // Empty review text is hidden so the row leaves no blank line.
        if (TextUtils.isEmpty(orderBean.getEvaluateContent())) {
            baseViewHolder.setGone(R.id.tv_item_evaluate, true);
        } else {
            baseViewHolder.setGone(R.id.tv_item_evaluate, false);
        }

        //评论结果
        String skuLevel = orderBean.getSkuLevel();
        // A missing level counts as "A" (good). An unknown value such as "D" matches no case, so
        // the icon and label keep what this holder showed before.
        if (skuLevel == null) {
            skuLevel = "A";
        }
        switch (skuLevel) {
            case "A":
                baseViewHolder.setImageResource(R.id.iv_item_evaluate_result, R.mipmap.ic_evaluate_good);
                baseViewHolder.setText(R.id.tv_item_evaluate_result, "好评");
                break;
            case "B":
                baseViewHolder.setImageResource(R.id.iv_item_evaluate_result, R.mipmap.ic_evaluate_normal);
                baseViewHolder.setText(R.id.tv_item_evaluate_result, "中评");
                break;
            case "C":
                baseViewHolder.setImageResource(R.id.iv_item_evaluate_result, R.mipmap.ic_evaluate_bad);
                baseViewHolder.setText(R.id.tv_item_evaluate_result, "差评");
                break;
        }

        // 商品图片
        String skuImg = orderBean.getSkuImg();
        if (!TextUtils.isEmpty(skuImg)) {
            // If skuImg parses to an ImgBean with a non-empty imgUrl, that URL is used. Otherwise
            // the raw string is treated as the relative path. Both cases are prefixed with the
            // trial image base.
            ImgBean imgBean = JsonUtils.tryParseAsImgBean(skuImg);
            if (imgBean != null && !TextUtils.isEmpty(imgBean.getImgUrl())) {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + imgBean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) baseViewHolder.getView(R.id.ivItemImg));
            } else {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + skuImg)
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) baseViewHolder.getView(R.id.ivItemImg));
            }
        }

        //商品名称
        baseViewHolder.setText(R.id.tvItemName, orderBean.getSkuName());

        //评价标签
        FlexboxLayout flexboxLayout = baseViewHolder.getView(R.id.flexBoxLayout4);
        // Old chips are cleared first because the holder is reused, and tags would otherwise pile
        // up across binds.
        flexboxLayout.removeAllViews();
        if (orderBean.getSkuPhrase() != null && !TextUtils.isEmpty(orderBean.getSkuPhrase())) {
            FlexboxUtils.addTagsToFlexbox(getContext(), flexboxLayout, orderBean.getSkuPhrase());
        }

        baseViewHolder.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is read before it is flipped. True means the detail block is currently
                // hidden, so the click shows it, labels the button "收起" and points the arrow up.
                // The flip afterwards keeps the bind logic below consistent with what is on
                // screen.
                if (orderBean.expand) {
                    baseViewHolder.setGone(R.id.llItemDetail, false);
                    baseViewHolder.setText(R.id.tv_expand, "收起");
                    baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_up);
                } else {
                    baseViewHolder.setGone(R.id.llItemDetail, true);
                    baseViewHolder.setText(R.id.tv_expand, "展开");
                    baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down);
                }
                orderBean.expand = !orderBean.expand;
            }
        });
        // The same mapping is applied on every bind: expand true gives a hidden detail block, the
        // "展开" label and a down arrow; false shows the block.
        if (orderBean.expand) {
            baseViewHolder.setGone(R.id.llItemDetail, true);
            baseViewHolder.setText(R.id.tv_expand, "展开");
            baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down);
        } else {
            baseViewHolder.setGone(R.id.llItemDetail, false);
            baseViewHolder.setText(R.id.tv_expand, "收起");
            baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_up);
        }

        //图片视频列表
        RecyclerView itemImgRecyclerView = baseViewHolder.getView(R.id.itemImgRecyclerView);
        // A new media adapter is built on every bind, so no grid state carries over between
        // reviews.
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = getEvaluateImageVideoAdapter(orderBean);
        itemImgRecyclerView.setAdapter(evaluateImageVideoAdapter);
        // The grid is hidden only when both the picture and video strings are empty. The adapter
        // is attached either way.
        if (TextUtils.isEmpty(orderBean.getPictureUrl()) && TextUtils.isEmpty(orderBean.getVideoUrl())) {
            baseViewHolder.setGone(R.id.itemImgRecyclerView, true);
        } else {
            baseViewHolder.setGone(R.id.itemImgRecyclerView, false);
        }

        //评论回复
        if (!TextUtils.isEmpty(orderBean.getReplyMsg())) {
            baseViewHolder.setGone(R.id.llItemReply, false);
            // The reply time is placed in parentheses after the "平台回复：" label.
            baseViewHolder.setText(R.id.tvItemReplyTime, "平台回复：(" + orderBean.getReplyAt() + ")");
            baseViewHolder.setText(R.id.tvItemReplyMsg, orderBean.getReplyMsg());
        } else {
            baseViewHolder.setGone(R.id.llItemReply, true);
        }

        if (!TextUtils.isEmpty(orderBean.getAppendMsg())) {
            baseViewHolder.setGone(R.id.llItemAppend, false);
            baseViewHolder.setText(R.id.tvItemAppendTime, "用户追评：(" + orderBean.getAppendAt() + ")");
            // With an append model present, the follow-up message view is shown only if its msg is
            // non-empty.
            if (orderBean.getAppendModel() != null) {
                if (!TextUtils.isEmpty(orderBean.getAppendModel().getMsg())) {
                    baseViewHolder.setText(R.id.tvItemAppendMsg, orderBean.getAppendModel().getMsg());
                    baseViewHolder.setGone(R.id.tvItemAppendMsg, false);
                } else {
                    baseViewHolder.setGone(R.id.tvItemAppendMsg, true);
                }
            } else {
                baseViewHolder.setGone(R.id.tvItemAppendMsg, false);
            }
        } else {
            baseViewHolder.setGone(R.id.llItemAppend, true);
        }

        //追评图片视频列表
        RecyclerView appendImgRecyclerView = baseViewHolder.getView(R.id.itemAppendImgRecyclerView);
        // The follow-up grid is rebuilt each bind. This method never changes its visibility.
        EvaluateImageVideoAdapter itemEvaluateImageVideoAdapter = getItemEvaluateImageVideoAdapter(orderBean);
        appendImgRecyclerView.setAdapter(itemEvaluateImageVideoAdapter);
    }

    /**
     * Splits the video and picture strings with StringSplitUtil. Videos are added first with type
     * 1 and pictures with type 0. For example, one video and two pictures give data [v(1), p1(0),
     * p2(0)].
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean orderBean) {
        List<String> imgList = new ArrayList<>();
        List<ImgVideoBean> data = new ArrayList<>();

        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();

        //视频, 视频放第一
        if (!TextUtils.isEmpty(orderBean.getVideoUrl())) {
            List<String> videoList = StringSplitUtil.split(orderBean.getVideoUrl());
            for (String videoUrl : videoList) {
                data.add(new ImgVideoBean(videoUrl, 1));
            }
        }

        //图片
        if (!TextUtils.isEmpty(orderBean.getPictureUrl())) {
            imgList = StringSplitUtil.split(orderBean.getPictureUrl());
            for (String pictureUrl : imgList) {
                data.add(new ImgVideoBean(pictureUrl, 0));
            }
        }

        // The lambda needs an effectively final copy. The list handed to the viewer holds picture
        // URLs only, while the tapped item's URL, video or picture, goes as preImgUrl.
        List<String> finalImgList = imgList;
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The item is taken from the adapter's own data at the clicked index, and isImg is
            // always passed as false.
            ImgVideoBean imgVideoBean = (ImgVideoBean) baseQuickAdapter.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalImgList, false, imgVideoBean.getUrl());
            }
        });

        // The list is set after the listener, and the adapter is returned for the caller to
        // attach.
        adapter.setList(data);
        return adapter;
    }

    /**
     * Mirrors the method above, but the media comes from the follow-up model. Both loops are
     * skipped when that model is null, which yields an empty grid. The strings are passed to split
     * without an emptiness check.
     */
    private EvaluateImageVideoAdapter getItemEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean orderBean) {
        List<String> imgList = new ArrayList<>();
        List<ImgVideoBean> data = new ArrayList<>();

        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();

        //视频, 视频放第一
        if (orderBean.getAppendModel() != null) {
            List<String> videoList = StringSplitUtil.split(orderBean.getAppendModel().getVideoUrl());
            for (String videoUrl : videoList) {
                data.add(new ImgVideoBean(videoUrl, 1));
            }
        }

        //图片
        if (orderBean.getAppendModel() != null) {
            imgList = StringSplitUtil.split(orderBean.getAppendModel().getPictureUrl());
            for (String pictureUrl : imgList) {
                data.add(new ImgVideoBean(pictureUrl, 0));
            }
        }

        List<String> finalImgList = imgList;
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ImgVideoBean imgVideoBean = (ImgVideoBean) baseQuickAdapter.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalImgList, false, imgVideoBean.getUrl());
            }
        });

        adapter.setList(data);
        return adapter;
    }

    /**
     * Should be set before rows can be tapped, since the handlers read this field at click time.
     */
    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }

    /**
     * This adapter calls intoCommodity on a row tap and openImagePagerActivity on a media tap.
     */
    public interface OnEvaluateListener {
        void intoCommodity(int shopId, String skuId, int position);

        void openImagePagerActivity(List<String> imgUrlList, boolean isImg, String preImgUrl);

        void appendEvaluate(String orderCode, int position);

        void deleteEvaluate(String orderCode, int position);
    }
}
