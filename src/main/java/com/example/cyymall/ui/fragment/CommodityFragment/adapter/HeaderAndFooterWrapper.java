/*
 * Every call is routed by position. Positions below the inner adapter's count go to the inner
 * adapter, and the rest go to footViews in insertion order. Each footer has its own view type,
 * 200000 plus its insertion index, so onCreateViewHolder recognises a footer by finding its type
 * in footViews and hands any other type to the inner adapter. Inner view types must therefore stay
 * clear of those keys. Grid and staggered layouts are made to give footers the full width.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Wraps a list adapter and puts fixed footer views after its rows (the commodity list's "next
 * category" / "no more" line). Rows keep their positions, so the inner adapter's positions are
 * the wrapper's; each footer spans the whole width in a grid. The RecyclerView is bound to the
 * wrapper, so changes of the inner list must also be notified here.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<View> footViews = new SparseArrayCompat<>();

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter innerAdapter;

    private final Context context;

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterWrapper(RecyclerView.Adapter innerAdapter, Context context) {
        this.innerAdapter = innerAdapter;
        this.context = context;
    }

    public void addFootView(View view) {
        // Keys follow insertion order: the first footer gets 200000 and the second 200001. Only
        // the view is stored, so the RecyclerView must be notified if a footer is added after
        // binding.
        footViews.put(footViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterViewPos(position)) {
            // Example: with 10 rows and two footers, position 11 is footer index 1, with key
            // 200001.
            return footViews.keyAt(position - getRealItemCount());
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View footView = footViews.get(viewType);
        // Each footer is a single View instance. It is removed from any earlier parent before a
        // holder wraps it, because a View can have only one parent.
        if (footView != null) {
            if (footView.getParent() instanceof ViewGroup) {
                ((ViewGroup) footView.getParent()).removeView(footView);
            }
            // A footer without params gets full width and wrap-content height.
            if (footView.getLayoutParams() == null) {
                footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footers are fixed views with nothing to bind.
        if (isFooterViewPos(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + footViews.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing span lookup is kept and consulted for real rows, so the inner adapter's
            // span sizes survive; footers take every span.
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFooterViewPos(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // In a staggered grid the footer is made full span once it is attached; other layout
        // managers skip this branch.
        int position = holder.getLayoutPosition();
        if (isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        innerAdapter.onViewAttachedToWindow(holder);
    }
}
