/*
 * Lists a shop's commodity groups and lets the user create, delete, reorder and open them, with
 * the data held in GroupSettingViewModel. initData reads the launch ids into the view model and
 * sets up listeners and the adapter; onResume requests the groups, and the groupList observer
 * fills the adapter. Create and delete succeed by posting successLiveData, which triggers a
 * reload, while a drag swaps entries in the view model's list and, once released, sends the new
 * order through sortList. Leaving by the title bar or the back key posts a RefreshStoreEvent on
 * the default EventBus.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityGroupSettingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.ui.activity.group.adapter.GroupAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.RefreshStoreEvent;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupSettingActivity extends CyyBaseVMActivity<ActivityGroupSettingBinding, GroupSettingViewModel> {

    private CyyDialog dialog;
    /**
     * Filled only by the groupList observer.
     */
    private GroupAdapter adapter;

    /**
     * The extras are read by GroupSettingViewModel.getData under the same keys.
     */
    public static void IntoGroupSettingActivity(Context context, int shopId, int siteId, int groupId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("groupId", groupId);

        intent.setClass(context, GroupSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityGroupSettingBinding getViewBinding() {
        return ActivityGroupSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list refreshes after returning from the edit screen.
        viewModel.requestGroupData();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish so a subscriber hears of it on either exit path;
                // onBackPressed does the same.
                RefreshStoreEvent event = new RefreshStoreEvent();
                EventBus.getDefault().post(event);
                finish();
            }
        }).build();
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a create request carrying only the shop and site ids; the new group
                // appears after the reload that successLiveData triggers.
                viewModel.insertGroup();
            }
        });
    }

    /**
     * The dialog is made once, but the confirm action is rebound on every call so it deletes the
     * groupId of the row just tapped, not the one from the first call.
     */
    private void initDeleteDialog(int groupId) {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("确认删除该分组？");
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener("确定", () -> {
            viewModel.deleteGroup(groupId);
            dialog.dismiss();
        }).show();
    }

    private void initAdapter() {
        adapter = new GroupAdapter();
        adapter.setGroupListener(new GroupAdapter.GroupListener() {
            @Override
            public void onDelete(int groupId) {
                initDeleteDialog(groupId);
            }

            @Override
            public void onItemClick(int id, String name) {
                // This screen's groupId goes into the edit screen's id extra, and the tapped row's
                // id goes into its groupId extra, which the edit screen sends in its requests.
                EditGroupActivity.IntoEditGroupActivity(mContext, viewModel.shopId, viewModel.siteId, viewModel.groupId, id, name);
            }
        });
        //drag 标记
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical drags are allowed, and a swipe flag of 0 turns swiping off, so
                // onSwiped never has work to do.
                final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Each move step swaps two positions in the view model's list, keeping it in the
                // order shown; e.g. dragging row 0 down to row 2 swaps 0 with 1, then 1 with 2,
                // leaving the first item at index 2.
                Collections.swap(viewModel.groupList.getValue(), fromPosition, toPosition);
                // 刷新排序
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

            }

            // Runs once the dragged item is released, so the server gets one sort request per drag
            // rather than one per step.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //拖拽结束后更新网络，排序规则
                viewModel.sortList();
            }
        });
        helper.attachToRecyclerView(binding.swipeRecyclerView);
        binding.swipeRecyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(12f)));
        binding.swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<GroupSettingViewModel> getViewModelClass() {
        return GroupSettingViewModel.class;
    }

    @Override
    public void onBackPressed() {
        RefreshStoreEvent event = new RefreshStoreEvent();
        EventBus.getDefault().post(event);
        super.onBackPressed();
    }

    @Override
    public void startObserver() {
        viewModel.groupList.observe(this, new Observer<List<GroupBean>>() {
            @Override
            public void onChanged(List<GroupBean> groupBeans) {
                // An empty or null result clears rows already shown; unlike the edit screen, no
                // empty layout is set.
                if (groupBeans == null || groupBeans.size() == 0) {
                    if (adapter.getData() != null && adapter.getData().size() > 0) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    adapter.setList(groupBeans);
                }
            }
        });
        viewModel.successLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null and false are ignored; true, posted after a create or delete, reloads the
                // groups.
                if (aBoolean != null && aBoolean) {
                    viewModel.getGroupData();
                }
            }
        });
        viewModel.sortSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                // Only a false value reloads the list from the server; true keeps the dragged
                // order on screen.
                if (!aBoolean) {

                    viewModel.getGroupData();
                }
            }
        });
    }
}
