/*
 * Binds each entry of an attachment grid to the item_pic_video row, and the entry's integer type
 * decides which views show and what is loaded. Types 0 and 1 load a remote image whose address is
 * NetConfig.getTrialImg() plus the entry's path. Types 2 and 3 load fixed drawables and hide the
 * close button. A close tap sends the row's position to the OnCloseListener given through
 * setListener.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;

public class PicVideoAdapter extends BaseQuickAdapter<PicOrVideoFile, BaseViewHolder> {
    /**
     * Optional; while it is null, close taps do nothing.
     */
    private OnCloseListener listener;

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public PicVideoAdapter() {
        this(R.layout.item_pic_video);
    }

    public PicVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PicOrVideoFile item) {
        // The position is looked up once at bind time and captured by the click handler, so it is
        // the row's place when it was last bound.
        final int index = getItemPosition(item);
        holder.getView(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!= null){
                    listener.onClose(index);
                }

            }
        });
        // Types 0 and 2 use the picture view and every other type uses the video container, so an
        // unknown type shows an empty video slot.
        if (item.getType() == 0||item.getType() == 2) {
            holder.setGone(R.id.ivPic, false);
            holder.setGone(R.id.llVideo, true);
        } else {
            holder.setGone(R.id.ivPic, true);
            holder.setGone(R.id.llVideo, false);
        }

        // The close button shows for every type except 2 and 3.
        if(item.getType() == 2||item.getType() == 3){
            holder.setGone(R.id.ivClose, true);
        }else {
            holder.setGone(R.id.ivClose, false);
        }

        // The play overlay appears on type 1 only.
        if (item.getType() == 1) {
            holder.setGone(R.id.ivPlay, false);
        }else {
            holder.setGone(R.id.ivPlay, true);
        }
        // Every image gets 8dp rounded corners, and a type outside 0 to 3 loads nothing.
        if (item.getType() == 0) {
            CyyGlideUtil.loadRoundCornerImage(getContext(), NetConfig.getTrialImg() + item.getUrl(), (ImageView) holder.getView(R.id.ivPic), CyyDimenUtil.dp2px(8.0f));
        } else if (item.getType() == 1) {
            CyyGlideUtil.loadRoundCornerImage(getContext(), NetConfig.getTrialImg() + item.getUrl(), (ImageView) holder.getView(R.id.ivVideo), CyyDimenUtil.dp2px(8.0f));
        }   else if (item.getType() == 2) {
            CyyGlideUtil.loadRoundCornerImage(getContext(), R.mipmap.ic_upload_pic, (ImageView) holder.getView(R.id.ivPic), CyyDimenUtil.dp2px(8.0f));
        } else if (item.getType() == 3) {
            CyyGlideUtil.loadRoundCornerImage(getContext(), R.mipmap.ic_upload_video, (ImageView) holder.getView(R.id.ivVideo), CyyDimenUtil.dp2px(8.0f));
        }
    }

    /**
     * Receives the position that convert captured for the row whose close button was tapped.
     */
    public interface OnCloseListener{
        void onClose(int index);
    }
}
