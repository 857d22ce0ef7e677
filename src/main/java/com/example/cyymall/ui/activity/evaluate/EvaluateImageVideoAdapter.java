/*
 * Binds evaluation media items to list rows, showing either a picture or a video thumbnail.
 * convert picks the visible view by urlType, where 0 means image and any other value means video,
 * and loadImage makes the same choice to load the matching view. Both loads prefix the item's url
 * with NetConfig.getTrialImg() and use the occupy_shop placeholder.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

public class EvaluateImageVideoAdapter extends BaseQuickAdapter<ImgVideoBean, BaseViewHolder> {

    private RequestOptions imageOptions, markOptions;

    /**
     * The default constructor uses the item_image_video row layout.
     */
    public EvaluateImageVideoAdapter() {
        this(R.layout.item_image_video);
    }

    public EvaluateImageVideoAdapter(int layoutResId) {
        super(layoutResId);
        // Options are built once per adapter and reused for every row.
        initOptions();
    }

    private void initOptions() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.occupy_shop);
        markOptions = new RequestOptions()
                .placeholder(R.drawable.no_pic);

    }

    @Override
    protected void convert(BaseViewHolder holder, ImgVideoBean imgVideoBean) {
        if (imgVideoBean != null) {
            if (imgVideoBean.getUrlType() == 0) {
                // setGone with true hides a view, so urlType 0 shows ivPic and hides the video
                // container; other types do the reverse.
                holder.setGone(R.id.ivPic, false);
                holder.setGone(R.id.llVideo, true);
            } else {
                holder.setGone(R.id.ivPic, true);
                holder.setGone(R.id.llVideo, false);
            }
            loadImage(holder, imgVideoBean);
        }
    }

    private void loadImage(BaseViewHolder helper, ImgVideoBean imgVideoBean) {
        if (imgVideoBean.getUrlType() == 0) {
            loadSimpleImage(helper, imgVideoBean);
        } else {
            loadSimpleVideo(helper, imgVideoBean);
        }
    }

    private void loadSimpleVideo(BaseViewHolder helper, ImgVideoBean imgVideoBean) {
        if (imgVideoBean != null) {
            // The video row loads a Bitmap into ivVideo with DiskCacheStrategy.ALL, so both the
            // source data and the decoded result are kept in the disk cache.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                    .asBitmap()
                    .load(NetConfig.getTrialImg() + imgVideoBean.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.apply(imageOptions)
                    .into((RoundImageView) helper.getView(R.id.ivVideo));
        }
    }

    private void loadSimpleImage(BaseViewHolder helper, ImgVideoBean imgVideoBean) {
        if (imgVideoBean != null) {
            // Images go into ivPic with Glide's default caching, unlike the video thumbnail.
            Glide.with(getContext()).load(NetConfig.getTrialImg() + imgVideoBean.getUrl()).apply(imageOptions).into((RoundImageView) helper.getView(R.id.ivPic));
        }
    }
}
