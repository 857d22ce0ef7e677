/*
 * Binds a list of image strings to item_image rows. A string that contains "imgUrl" is parsed as
 * JSON and shown as a picture with a mark overlay in ivPic and ivMarkPic. Any other non-empty
 * string is loaded as an image address into ivPic with rounded corners. Empty strings load
 * nothing.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.JsonUtils;

public class CommodityImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private RequestOptions imageOptions;
    private RequestOptions markOptions;

    /**
     * The no-argument constructor uses item_image, whose ivPic and ivMarkPic views the loaders
     * below require.
     */
    public CommodityImageAdapter() {
        this(R.layout.item_image);
    }

    public CommodityImageAdapter(int layoutResId) {
        super(layoutResId);
        initOptions();
    }

    private void initOptions() {
        imageOptions = new RequestOptions().placeholder(R.mipmap.occupy_shop);
        //标记图占位图
        markOptions = new RequestOptions().placeholder(R.drawable.no_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        if (!TextUtils.isEmpty(s)) {
            loadImage(helper, s);
        }
    }

    private void loadImage(BaseViewHolder helper, String s) {
        // The choice is a plain substring test, so any string containing "imgUrl" takes the JSON
        // path.
        if (s.contains("imgUrl")) {
            loadComplexImage(helper, s);
        } else {
            loadSimpleImage(helper, s);
        }
    }

    private void loadComplexImage(BaseViewHolder helper, String s) {
        // If parsing gives null, the row loads nothing.
        ImgBean imgBean = JsonUtils.toJavaBean(s, ImgBean.class);
        if (imgBean != null) {
            CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), helper.getView(R.id.ivPic), helper.getView(R.id.ivMarkPic));
        }
    }

    private void loadSimpleImage(BaseViewHolder helper, String s) {
        // The corner radius is 12dp, converted to pixels for the current screen density.
        CyyGlideUtil.loadRoundCornerImage(getContext(), s, helper.getView(R.id.ivPic), CyyDimenUtil.dp2px(12f));
    }
}
