/*
 * Binds each promotion group of the cart as one row. Each row has a header with the promotion tag
 * and message, a nested list of add-on offers built by ExChangeAdapter, and a nested swipeable
 * list of cart items built by CartStoreAdapter. Every click from the two inner adapters goes to
 * one OnExchangeListener, sometimes with the row index added, so the owner implements only that
 * interface. Items that carry limit split sub-items are shown as those sub-items through getData.
 * The swipe menu handler relies on that same flattening and on the private list mirroring the
 * adapter data.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.track.api.Track;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<PromoSelectBean, BaseViewHolder> {

    /**
     * Copy of the groups that the swipe menu handler indexes by adapter position. It must hold the
     * same groups, in the same order, as the adapter's data.
     */
    private List<PromoSelectBean> list = new ArrayList<>();
    private OnExchangeListener onExchangeListener;

    public CartAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the mirrored copy. A null or empty argument leaves the previous contents in place,
     * so an empty cart does not clear this list.
     */
    public void seNewtList(List<PromoSelectBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        this.list.clear();
        this.list.addAll(list);
    }

    public void setOnExchangeListener(OnExchangeListener onExchangeListener) {
        this.onExchangeListener = onExchangeListener;
    }


    public CartAdapter() {
        super(R.layout.item_cart_promo);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromoSelectBean bean) {
        // Position captured at bind time and reused by the click callbacks below. They report the
        // index the row had when it was last bound.
        int index = getItemPosition(bean);
        holder.setText(R.id.tvPromoName, bean.getPromo().getPromoTag());
        holder.setText(R.id.tvHg, "去" + bean.getPromo().getPromoTag());
        holder.setText(R.id.tvMsg, bean.getPromo().getPromoMSg());
        holder.getView(R.id.llHg).setOnClickListener(clickView -> {
            // The exchange callback fires only when the group has at least one add-on offer. tvHg
            // is hidden below in the same case, so a hidden entry does nothing.
            if (onExchangeListener != null && bean.getPromo().getAddPurchaseList() != null && bean.getPromo().getAddPurchaseList().size() > 0) {
                onExchangeListener.exChange(index, bean);
            }
        });
        RecyclerView rvExchange = holder.getView(R.id.rvExchange);
        // A new inner adapter is built on every bind, so its listener captures this bean and index
        // rather than those of the row the holder showed before.
        ExChangeAdapter exChangeAdapter = new ExChangeAdapter(bean.getPromo().getPurchaseFlag());
        exChangeAdapter.setListener(new ExChangeAdapter.AddPromoListener() {
            @Override
            public void addStoreClick(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    HashMap map = new HashMap<>();
                    // The SKU id is sent as a string, e.g. 1024 becomes "1024".
                    map.put("productId", "" + promoBean.getSkuId());
                    Track.getInstance().trackClick("CartFragment", "", "change", "addShopCar", map);
                    onExchangeListener.addStoreClick(index, promoBean);
                }
            }

            @Override
            public void onItemClick(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.onItemClick(promoBean);
                }
            }
        });
        exChangeAdapter.setList(bean.getPromo().getAddPurchaseList());
        rvExchange.setAdapter(exChangeAdapter);
        if (bean.getPromo().getAddPurchaseList() == null || bean.getPromo().getAddPurchaseList().size() == 0) {
            holder.setGone(R.id.tvHg, true);
        } else {
            holder.setGone(R.id.tvHg, false);
        }
        SwipeRecyclerView rvStore = holder.getView(R.id.rvStore);
        CartStoreAdapter cartStoreAdapter = new CartStoreAdapter();
        cartStoreAdapter.setAddAndReduceListener(new CartStoreAdapter.AddAndReduceListener() {
            @Override
            public void addStore(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.addStore(promoBean);
                }
            }

            @Override
            public void onItemClick(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.onItemClick(promoBean);
                }
            }

            @Override
            public void reduceStore(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.reduceStore(promoBean);
                }
            }

            @Override
            public void changeNum(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.changeNum(promoBean);
                }
            }

            @Override
            public void deleteStore(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.deleteStore(promoBean);
                }
            }

            @Override
            public void selectStore(PromoBean promoBean) {
                if (onExchangeListener != null) {
                    onExchangeListener.selectStore(promoBean);
                }
            }
        });
        // Flattened here only for the log; the inner adapter's list is flattened again at the end
        // of this method.
        List<PromoBean> datas = getData(bean.getList());
        CyyLogUtils.e("CartAdapter", datas.size() + "000");
        rvStore.setTag(R.id.rvStore, bean);
        // The swipe creator and menu listener are only installed on the first bind of this
        // holder's list view, because setAdapter is called after this check. Later binds reuse the
        // handler from that first bind, which looks up the currently bound item via the view tag.
        if (rvStore.getAdapter() == null) {
            CyyLogUtils.e("CartAdapter", "11111111111111");
            rvStore.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
                int width = CyyDimenUtil.dp2px(getContext(), 60);
                SwipeMenuItem collectItem = new SwipeMenuItem(getContext());
                collectItem.setBackgroundColor(CyyColorUtil.getColor(R.color.huang));
                collectItem.setText("收藏");
                collectItem.setTextColor(Color.WHITE);
                collectItem.setWidth(width);
                collectItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(collectItem);


                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setBackground(R.drawable.right_delete_bg);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);

            });


            rvStore.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
                CyyLogUtils.e("CartAdapter", adapterPosition + "");
                // The tag set before the check holds the group currently bound to this holder, so
                // the position is looked up now, not taken from the first bind.
                int currentIndex = getItemPosition((PromoSelectBean) rvStore.getTag(R.id.rvStore));
                // Flattened the same way as the inner adapter's data, so the swipe library's
                // adapterPosition points at the same item, e.g. position 1 in [A1, A2, B] is A2.
                List<PromoBean> datas1 = getData(list.get(currentIndex).getList());
                CyyLogUtils.e("CartAdapter", datas1.size() + "00");
                menuBridge.closeMenu();
                // -1 为右侧菜单
                int direction = menuBridge.getDirection();
                int position = menuBridge.getPosition();
                // 1.收藏点击监听
                if (direction == -1 && position == 0) {
                    if (onExchangeListener != null) {
                        onExchangeListener.collect(datas1.get(adapterPosition));
                    }
                }
                // 2.删除点击监听
                if (direction == -1 && position == 1) {
                    if (onExchangeListener != null) {
                        onExchangeListener.deleteStore(datas1.get(adapterPosition));
                    }
                }


            });
        }
        // Setting the adapter last replaces the previous group's items each time this holder is
        // reused.
        cartStoreAdapter.setList(getData(bean.getList()));
        rvStore.setAdapter(cartStoreAdapter);
    }

    /**
     * Single callback surface for the owner. The index arguments are the group's position in this
     * adapter; the PromoBean arguments are items from the flattened inner lists.
     */
    public interface OnExchangeListener {
        void exChange(int index, PromoSelectBean promoSelectBean);

        void addStoreClick(int index, PromoBean promoBean);

        void addStore(PromoBean promoBean);

        void reduceStore(PromoBean promoBean);

        void changeNum(PromoBean promoBean);

        void deleteStore(PromoBean promoBean);

        void onItemClick(PromoBean promoBean);

        void selectStore(PromoBean promoBean);

        void collect(PromoBean promoBean);
    }

    /**
     * Flattens the group's items: an item with a non-empty limit split sub-list is replaced by
     * those sub-items, and other items are kept. E.g. [A with [A1, A2], B] gives [A1, A2, B]. Null
     * or empty input yields a new empty list, never null.
     */
    private List<PromoBean> getData(List<PromoBean> lists) {
        if (lists == null || lists.size() == 0) {
            return new ArrayList<>();
        }
        List<PromoBean> list = new ArrayList<>();
        for (PromoBean datum : lists) {
            if (datum.getLimitSplitSubList() != null && datum.getLimitSplitSubList().size() > 0) {
                list.addAll(datum.getLimitSplitSubList());
            } else {
                list.add(datum);
            }
        }
        return list;
    }

}
