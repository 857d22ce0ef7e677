/*
 * Lets the user tick products and add them to a group in one request, then closes the screen once
 * the server accepts. The launch extras go to AddGroupViewModel, which fetches the candidate
 * products. The observer then shows only the candidates missing from the passed-in list. Selection
 * lives in each CommodityBean's select flag. The view model's isSelectAll LiveData tracks whether
 * every row is ticked and drives the select-all icon.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAddGroupCommodityBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.ui.activity.group.adapter.GroupCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class AddGroupCommodityActivity extends CyyBaseVMActivity<ActivityAddGroupCommodityBinding, AddGroupViewModel> {
    private GroupCommodityAdapter groupCommodityAdapter;

    /**
     * list is cast to Serializable, so the caller must pass a serializable List implementation,
     * such as ArrayList, or the cast throws. Products in it are left out of the candidates shown.
     */
    public static void IntoAddGroupCommodityActivity(Context context, int shopId, int siteId, int id, int groupId, List<CommodityBean> list) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("id", id);
        intent.putExtra("groupId", groupId);
        intent.putExtra("list", (Serializable) list);
        intent.setClass(context, AddGroupCommodityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityAddGroupCommodityBinding getViewBinding() {
        return ActivityAddGroupCommodityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model starts isSelectAll as false, so unboxing here does not meet null.
                // postValue applies the new flag later, while the rows are updated at once with
                // the inverted value.
                boolean isSelectAll = viewModel.isSelectAll.getValue();
                viewModel.isSelectAll.postValue(!isSelectAll);
                List<CommodityBean> list = DataUtils.setSelectAll(groupCommodityAdapter.getData(), !isSelectAll);
                groupCommodityAdapter.setList(list);
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ticked rows. An empty selection shows a warning asking the user to
                // tick products, and sends nothing.
                List<CommodityBean> list = DataUtils.getSelectCommodity(groupCommodityAdapter.getData());
                if (list == null || list.size() == 0) {
                    CyyIconToast.show("请勾选要添加的商品", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }
                viewModel.insertAllGroup(list);
            }
        });
    }

    private void initAdapter() {
        groupCommodityAdapter = new GroupCommodityAdapter();
        groupCommodityAdapter.setSelectListener(new GroupCommodityAdapter.SelectListener() {
            @Override
            public void selectStore(CommodityBean item, int position) {
                // Toggles the row's own flag and redraws only that row. It then recomputes the
                // select-all flag from all the adapter's rows.
                item.setSelect(!item.isSelect());
                groupCommodityAdapter.notifyItemChanged(position);
                viewModel.isSelectAll.postValue(DataUtils.isSelectAll(groupCommodityAdapter.getData()));
            }
        });
        binding.recyclerView.setAdapter(groupCommodityAdapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(12f)));
    }

    @Override
    protected Class<AddGroupViewModel> getViewModelClass() {
        return AddGroupViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.commodityList.observe(this, list -> {
            if (list != null && list.size() != 0) {
                binding.llBottom.setVisibility(View.VISIBLE);
                // Shows viewModel.getList() rather than the posted list, so products from the
                // launch list are filtered out.
                groupCommodityAdapter.setList(viewModel.getList());
            } else {
                // A null or empty result shows the no-products layout and hides the bottom bar.
                groupCommodityAdapter.setEmptyView(R.layout.item_no_commodity_data);
                binding.llBottom.setVisibility(View.GONE);

            }
        });

        viewModel.isSelectAll.observe(this, isSelectAll -> {
            if (isSelectAll == null) return;
            if (isSelectAll) {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_selected);
            }else {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_not_select);
            }
        });

        // Only true closes the screen; insertAllGroup posts true after the server accepts the
        // request.
        viewModel.isSuccess.observe(this, isSuccess -> {
            if (isSuccess != null) {
                if (isSuccess) {
                    finish();
                }
            }
        });
    }
}
