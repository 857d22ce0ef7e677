/*
 * Shows search keywords in a flow layout ten at a time, paging through the full list. setDataList
 * keeps the whole list, counts the pages and loads the first one. Each later reloadNext call shows
 * the next page and wraps back to the start after the last page. thisPage always holds the page
 * that will load next, not the page on screen, and createView uses it to mark the first keyword of
 * the first page as hot.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.SearchBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<SearchBean> dataList = new ArrayList<>();
    private List<SearchBean> allData = new ArrayList<>();
    private int mCheckedPosition = -1;
    public int allPage = 0;                 //总页数
    public int thisPage = 0;                //当前位置
    public int allCount = 0;

    public SearchFlowLayoutAdapter() {
    }

    /**
     * Only the first ten keywords are kept. subList returns a view backed by the caller's list
     * rather than a copy.
     */
    public SearchFlowLayoutAdapter(List<SearchBean> dataList) {
        if (dataList != null && dataList.size() > 10) {
            this.dataList = dataList.subList(0, 10);
        } else if (dataList != null) {
            this.dataList = dataList;
        }
    }

    public void setAllData() {
        allPage = 0;
    }

    /**
     * Tapping the checked position again clears the selection, setting it to -1. Tapping any other
     * position selects that one instead.
     */
    public void setCheckedPosition(int position) {
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }

    public void setDataList(List<SearchBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            allCount = dataList.size();
            // allPage is the ceiling of size / 10. For example, 23 keywords give floor 2 plus 1
            // for the remainder, so 3 pages, while 20 keywords give exactly 2.
            double da = Math.floor((double) dataList.size() / 10);
            allPage = dataList.size() % 10 == 0 ? (int) da : (int) da + 1;
            allData = dataList;
            thisPage = 0;
            reloadNext();
        }
    }

    public void reloadNext() {
        dataList.clear();
        for (int i = 0; i < allData.size(); i++) {
            // Copies indexes thisPage*10 up to thisPage*10+9 from allData. The last page may hold
            // fewer than ten.
            if (i >= (thisPage * 10) && i < (thisPage + 1) * 10) {
                dataList.add(allData.get(i));
            }
        }
        // After the copy, thisPage moves to the next page, or to 0 after the last page. With 3
        // pages, loads go 0, 1, 2, 0 and so on. With a single page it is pinned to 1, so in every
        // case a value of 1 means the first page is on screen.
        if (allPage == 1) {
            thisPage = 1;
        } else {
            if (thisPage == allPage - 1) {
                thisPage = 0;
            } else {
                thisPage = thisPage + 1;
            }
        }
        notifyChange();
    }

    public void setPositionData() {
        // Resets thisPage to 1 when it has run up to allPage.
        if (thisPage == allPage) {
            thisPage = 1;
        }
    }

    /**
     * Replaces the shown keywords without touching allData or the paging counters, and ignores a
     * null list.
     */
    public void setNewData(List<SearchBean> dataList) {
        if (dataList != null) {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            } else {
                this.dataList.clear();
            }
            this.dataList.addAll(dataList);
            notifyChange();
        }
    }

    public void addData(List<SearchBean> dataList) {
        if (dataList != null && this.dataList != null) {
            this.dataList.addAll(dataList);
            notifyChange();
        }
    }

    @Override
    protected View createView(Context context, FlowLayout parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, null);
        TextView nameView = (TextView) view.findViewById(R.id.tvName);
        nameView.setText(dataList.get(position).getKeyword());
        TextView ivHot = view.findViewById(R.id.tvHot);
        // The hot marker uses INVISIBLE rather than GONE, so it keeps its space and every chip has
        // the same width layout.
        if (position == 0 && thisPage == 1) {
            ivHot.setVisibility(View.VISIBLE);
        } else {
            ivHot.setVisibility(View.INVISIBLE);

        }
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dip2px(context, 8);
        view.setLayoutParams(layoutParams);
        return view;
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public SearchBean getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    /**
     * Converts dp to pixels rounded to the nearest pixel. For example, 8dp at density 1.33 gives
     * 10.64 plus 0.5, which truncates to 11.
     */
    public int dip2px(Context context, float dpVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVale * scale + 0.5f);
    }

}
