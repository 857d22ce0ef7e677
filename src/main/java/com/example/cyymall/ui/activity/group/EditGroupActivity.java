/*
 * Lets the user rename one commodity group and remove commodities from it, with the screen state
 * held in EditGroupViewModel. initData copies the launch extras into the view model, fills the
 * name field, then wires the listeners and the adapter. onResume asks the view model to reload the
 * group's commodities, and startObserver turns the view model's LiveData into the list, the
 * select-all icon and the rename feedback. Selection lives on each CommodityBean in the adapter's
 * data, so select-all, row taps and delete all read and write those same beans.
 */
package com.example.cyymall.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEditGroupBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.ui.activity.group.adapter.GroupCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

public class EditGroupActivity extends CyyBaseVMActivity<ActivityEditGroupBinding, EditGroupViewModel> {

    /**
     * Created in initAdapter; its data holds the beans whose select flags drive select-all and
     * delete.
     */
    private GroupCommodityAdapter groupCommodityAdapter;
    /**
     * Built on the first delete request and reused afterwards.
     */
    private CyyDialog dialog;

    /**
     * @param context
     * @param shopId  店铺id
     * @param siteId  站点id
     * @param id
     * @param groupId 当前编辑的分组id
     * @param name    当前的分组名称
     */
    public static void IntoEditGroupActivity(Context context, int shopId, int siteId, int id, int groupId, String name) {
        // Each extra is read back by EditGroupViewModel.getData under the same key, and a missing
        // int extra there becomes 0.
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("id", id);
        intent.putExtra("groupId", groupId);
        intent.putExtra("name", name);
        intent.setClass(context, EditGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityEditGroupBinding getViewBinding() {
        return ActivityEditGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Must run before the name is shown, since viewModel.name is only filled from the intent
        // here; a null or empty name leaves the field as laid out.
        viewModel.getData(getIntent());
        if (!TextUtils.isEmpty(viewModel.name)) {
            binding.etName.setText(viewModel.name);
        }
        initListener();
        initAdapter();
    }

    /**
     * Reloads on every resume, so the list also refreshes after returning from the add-commodity
     * screen opened by llAdd.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.setData();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is rejected here and no request is sent.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    CyyIconToast.show("请输入分组名称", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                viewModel.insertGroupName(binding.etName.getText().toString());
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current list so the add screen gets what the group already holds; the
                // value may be null before the first load.
                AddGroupCommodityActivity.IntoAddGroupCommodityActivity(mContext, viewModel.shopId, viewModel.siteId,
                        viewModel.id, viewModel.groupId, viewModel.commodityList.getValue());
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelectAll starts as false in the view model, so this unboxing has a value; the
                // flipped state is posted, and the list that DataUtils.setSelectAll returns for it
                // replaces the adapter's rows.
                boolean isSelected = viewModel.isSelectAll.getValue();
                viewModel.isSelectAll.postValue(!isSelected);
                List<CommodityBean> setSkuList = DataUtils.setSelectAll(groupCommodityAdapter.getData(), !isSelected);
                groupCommodityAdapter.setList(setSkuList);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is checked here only to warn; the dialog's confirm action collects
                // it again at the moment of confirming.
                List<CommodityBean> selectBeans = DataUtils.getSelectCommodity(groupCommodityAdapter.getData());
                if (selectBeans == null || selectBeans.size() == 0) {
                    CyyIconToast.show("请勾选要删除的商品", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                initDeleteDialog();

            }
        });
    }

    /**
     * The dialog is created once, but both buttons are rebound on each call before show.
     */
    private void initDeleteDialog() {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("确认删除吗？");
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener("确定", () -> {
            // After the server deletes the beans, the view model reloads the group, which resets
            // the list and the select-all state through the observers.
            viewModel.deleteSku(DataUtils.getSelectCommodity(groupCommodityAdapter.getData()));
            dialog.dismiss();
        }).show();
    }

    private void initAdapter() {
        groupCommodityAdapter = new GroupCommodityAdapter();
        groupCommodityAdapter.setSelectListener(new GroupCommodityAdapter.SelectListener() {
            /**
             * 点击item 切换选中状态
             * @param bean
             * @param position
             */
            @Override
            public void selectStore(CommodityBean bean, int position) {
                // Toggles only the tapped bean and redraws that row, then recomputes select-all
                // from all rows; e.g. with 3 rows all selected, deselecting one posts false.
                bean.setSelect(!bean.isSelect());
                groupCommodityAdapter.notifyItemChanged(position);
                viewModel.isSelectAll.postValue(DataUtils.isSelectAll(groupCommodityAdapter.getData()));
            }
        });
        binding.recyclerView.setAdapter(groupCommodityAdapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(12f)));
    }

    @Override
    protected Class<EditGroupViewModel> getViewModelClass() {
        return EditGroupViewModel.class;
    }

    /***
     * 隐藏软键盘
     *
     * @param activity
     */
    public void hideSoftKeyboard(Activity activity, EditText mEtSearch) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding needs the field's window token; nothing happens when the service or the field is
        // null.
        if (inputMethodManager != null && mEtSearch != null) {
            inputMethodManager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void startObserver() {
        viewModel.commodityList.observe(this, new Observer<List<CommodityBean>>() {
            @Override
            public void onChanged(List<CommodityBean> commodityBeans) {
                // A null or empty list clears any rows still shown, swaps in the empty layout and
                // hides the bottom select and delete bar.
                if (commodityBeans == null || commodityBeans.size() == 0) {
                    if (groupCommodityAdapter.getData() != null && groupCommodityAdapter.getData().size() > 0) {
                        groupCommodityAdapter.getData().clear();
                        groupCommodityAdapter.notifyDataSetChanged();
                    }


                    groupCommodityAdapter.setEmptyView(R.layout.item_no_commodity_data);
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    // Every non-empty list arrives with select-all reset to false and the bottom
                    // bar shown again.
                    viewModel.isSelectAll.postValue(false);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    groupCommodityAdapter.setList(commodityBeans);
                }
            }
        });

        viewModel.isSelectAll.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                if (aBoolean) {
                    binding.ivSelect.setImageResource(R.mipmap.ic_cart_selected);
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.ic_cart_not_select);
                }
            }
        });
        viewModel.isChangeNameSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null means no rename has finished yet.
                if (aBoolean == null) return;
                if (aBoolean) {
                    CyyIconToast.show("标题修改成功", 0, CyyIconToast.LEVEL_INFO);
                    hideSoftKeyboard(mContext, binding.etName);

                } else {
                    // On failure the field goes back to viewModel.name, which holds the name from
                    // the intent; a successful rename does not update it.
                    binding.etName.setText(viewModel.name);
                }
            }
        });
    }
}
