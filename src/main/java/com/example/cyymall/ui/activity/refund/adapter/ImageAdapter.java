/*
 * Binds a list of image paths into thumbnail rows, each loaded with Glide from the path appended
 * to NetConfig.getTrialImg(). Each row's close icon reports that row's index to an
 * OnCloseListener, and setType decides whether the icon is shown.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnCloseListener listener;
    /**
     * A value of 1 hides every close icon; any other value, including the default 0, shows it.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }


    public ImageAdapter() {
        this(R.layout.item_image_select);
    }


    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        // The index is taken when the row is bound, and the click lambda below captures that
        // value.
        int position = getItemPosition(bean);
        Glide.with(getContext()).load(NetConfig.getTrialImg()+bean).into((ImageView) holder.getView(R.id.ivImg));
        holder.getView(R.id.ivClose).setOnClickListener(v->{
            if (listener!=null){
                listener.onClose(position);
            }
        });
        if (type==1){
            holder.setGone(R.id.ivClose,true);
        }else {
            holder.setGone(R.id.ivClose,false);
        }
    }

    public interface OnCloseListener{
        void onClose(int position);
    }


}
