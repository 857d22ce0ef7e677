/*
 * Feeds a list of strings to the custom FlowLayout, one inflated chip per string, each with a
 * close icon shown only in delete mode. Each setter changes the backing list or a flag and then
 * calls notifyChange, so the layout rebuilds its children through createView. Close taps report
 * the chip's position to a CloseClickListener, and at most 20 strings are shown.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends FlowLayoutAdapter {
    private List<String> dataList = new ArrayList<>();
    private int mCheckedPosition = -1;
    private boolean isDelete;
    private CloseClickListener listener;

    public void setListener(CloseClickListener listener) {
        this.listener = listener;
    }

    /**
     * 构造方法
     */
    public HistoryAdapter(List<String> data) {
        this.dataList = data;
    }

    public HistoryAdapter() {
    }

    public void setDataList(List<String> dataList) {
        if (dataList != null) {
            this.dataList = dataList;
            notifyChange();
        }
    }

    /**
     * 设置当前选中的位置
     */
    public void setCheckedPosition(int position) {
        // Picking the checked position again clears it to -1, so calls act as a toggle: 3, then 3
        // again, leaves -1.
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyChange();
    }

    /**
     * The held list is cleared and refilled in place, so a list handed in through the constructor
     * or setDataList changes too. Null input is ignored.
     */
    public void setNewData(List<String> data) {
        if (data != null) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                dataList.clear();
            }
            dataList.addAll(data);
            notifyChange();
        }
    }

    /**
     * Does nothing when data is null or no list is held.
     */
    public void addData(List<String> data) {
        if (data != null) {
            if (dataList != null) {
                dataList.addAll(data);
                notifyChange();
            }
        }
    }

    @Override
    protected View createView(Context context, FlowLayout parent, int position) {
        // Inflated without a parent, so the margin layout params are set by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tvName);
        textView.setText(dataList.get(position));
        ImageView imageView = (ImageView) view.findViewById(R.id.ivClose);
        if (isDelete) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position this chip was created for, which indexes dataList.
                    listener.closeClick(position);
                }
            }
        });
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
        );
        params.topMargin = dip2px(context, 12);
        params.leftMargin = dip2px(context, 8);
        view.setLayoutParams(params);
        return view;
    }

    public interface CloseClickListener {
        void closeClick(int position);
    }

    @Override
    public int getItemCount() {
        // Caps the number of chips at 20: with 25 strings, only positions 0 to 19 are built.
        return dataList.size() > 20 ? 20 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    /**
     * 根据手机屏幕分辨率从dp转为px 单位
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the result: 12dp at density 2.75 gives 33.5, which
        // becomes 33 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
