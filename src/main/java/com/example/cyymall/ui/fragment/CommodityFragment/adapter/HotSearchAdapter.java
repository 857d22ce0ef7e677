/*
 * Shows a RecyclerView list of search keywords from SearchBean items and marks only the first row
 * with a hot label. Row taps reach an OnItemClickListener with just the clicked view, so the
 * receiver must work out the row or its data from that view.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.SearchBean;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {
    private List<SearchBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HotSearchAdapter(Context context, List<SearchBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchBean bean = list.get(position);
        // Other rows use INVISIBLE, not GONE, so the label keeps its space and names stay aligned.
        // Visibility is reset on every bind, so recycled holders never keep a stale label.
        if (position == 0) {
            holder.tvHot.setVisibility(View.VISIBLE);
        } else {
            holder.tvHot.setVisibility(View.INVISIBLE);
        }
        holder.tvName.setText(bean.getKeyword());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvHot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvHot = itemView.findViewById(R.id.tvHot);
            // The click handler is attached once per holder and reads the adapter's listener field
            // on each tap, so setOnItemClickListener works even after rows exist.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(v);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view);
    }

    /**
     * 设置监听器
     */
    public void setOnItemClickListener(HotSearchAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
