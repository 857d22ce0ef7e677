/*
 * Shows the reserved commodities of one site and shop, lets the user select them and sends the
 * selected ones to the cart through TakeCommodityViewModel. newInstance stores the two ids as
 * arguments, and onResume hands them to the view model, which loads the list; startObserver then
 * binds the view model's LiveData to the adapter, the select-all icon, the description text and
 * navigation after a successful add. The add-cart button picks a confirmation dialog from how many
 * selected items DataUtils.haveYdCommodity counts, and each confirming path calls addOrderCart
 * with the selection read from the adapter at that moment. Rule text arrives as a sticky
 * ReserveDescribeEvent and reaches the screen through the view model.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentTakeCommodityBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.ReserveDescribeEvent;
import com.example.cyymall.ui.popup.ReserveDetailPopup;
import com.example.cyymall.ui.popup.TakeCommodityDetailPopup;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeCommodityFragment extends CyyBaseVMFragment<FragmentTakeCommodityBinding,TakeCommodityViewModel> {
    /**
     * Tip dialog; a new instance is built on every tip request, so this field only holds the
     * latest one for onDestroy.
     */
    private CyyDialog dialog;
    /**
     * Rebuilt on each add-cart tap that finds a nonzero haveYdCommodity count.
     */
    private CyyDialog haveYdDialog;
    /**
     * Created once and reused; message and button listeners are set again on every use.
     */
    private CyyDialog haveBdDialog;
    private TakeCommodityAdapter adapter;
    private ReserveDetailPopup reserveDetailPopup;
    private TakeCommodityDetailPopup takeCommodityDetailPopup;
    /**
     * The ids are read back in TakeCommodityViewModel.initData; an id of 0 makes queryPage skip
     * the request.
     */
    public static TakeCommodityFragment newInstance(int siteId, int shopId){
        TakeCommodityFragment fragment=new TakeCommodityFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("siteId",siteId);
        bundle.putInt("shopId",shopId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public FragmentTakeCommodityBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentTakeCommodityBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    public void initData() {
        // The adapter must exist before initListener, whose click handlers read adapter.getData();
        // the popups are created before any item can be tapped.
        initAdapter();
        initPopup();
        initListener();
    }
    private void initPopup(){
        reserveDetailPopup=new ReserveDetailPopup(requireActivity());
        takeCommodityDetailPopup=new TakeCommodityDetailPopup(requireActivity());
        takeCommodityDetailPopup.setListener(new TakeCommodityDetailPopup.ClickListener() {
            @Override
            public void onSure() {
                takeCommodityDetailPopup.dismiss();
                // Confirming in this popup adds the selection to the cart directly, without the
                // dialogs used by the add-cart button.
                getViewModel().addOrderCart(DataUtils.getCommoditySelectList(adapter.getData()));
            }
        });
    }

    /**
     * Builds a fresh dialog showing num with only a confirm button; the cancel button is hidden
     * after show().
     */
    private void initDialog(int num){
        dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog);
        dialog.setMessage("当前已到货"+num+"件，请优先将现货可提数量加入购物车付尾款。");
        dialog.setYesOnclickListener("我已知晓", CyyColorUtil.getColor(R.color.M0), () -> dialog.dismiss()).show();
        dialog.setNoBtnVisible(View.GONE);
    }
    /**
     * num is the count returned by DataUtils.haveYdCommodity; confirming re-reads the selection
     * from the adapter, so it reflects the list at click time.
     */
    private void initYdDialog(int num){
        haveYdDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog);
        haveYdDialog.setMessage("所选商品包含异地调货商品（共"+num+"款），异地调货商品预计1-7天发货，是否确认提交至购物车付尾款？");
        haveYdDialog.setYesOnclickListener(getString(R.string.cyy_sure), CyyColorUtil.getColor(R.color.M0), () -> {
            haveYdDialog.dismiss();
            getViewModel().addOrderCart(DataUtils.getCommoditySelectList(adapter.getData()));
        }).show();
        haveYdDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {haveYdDialog.dismiss();});
    }
    /**
     * Used when the selection has no items counted by haveYdCommodity; confirming submits the
     * current selection.
     */
    private void initBdDialog(){
        if(haveBdDialog==null){
            haveBdDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog);
        }
        haveBdDialog.setMessage("确认是否继续提交至购物车付尾款？");
        haveBdDialog.setYesOnclickListener(getString(R.string.cyy_sure), CyyColorUtil.getColor(R.color.M0), () -> {
            haveBdDialog.dismiss();
            getViewModel().addOrderCart(DataUtils.getCommoditySelectList(adapter.getData()));
        }).show();
        haveBdDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {haveBdDialog.dismiss();});
    }
    private void showPopup(){
        // Guards against calling showPopupWindow on a popup that is already visible.
        if(!reserveDetailPopup.isShowing()){
            reserveDetailPopup.showPopupWindow();
        }
    }
    private void showTakePopup(){
        if(!takeCommodityDetailPopup.isShowing()){
            takeCommodityDetailPopup.showPopupWindow();
        }
    }
    protected void initListener() {
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items there is nothing to toggle, so the select-all state and icon stay
                // as they are.
                if(adapter.getData()==null||adapter.getData().size()==0){
                    return;
                }
                // selectFlag starts as false in the view model, so the unboxing here gets a value.
                // Example: flag false, so every item is set selected and true is posted, which the
                // observer turns into the selected icon. postValue is applied later on the main
                // thread, so the icon changes after this handler returns.
                boolean flag=getViewModel().selectFlag.getValue();
                getViewModel().selectFlag.postValue(!flag);
                DataUtils.setReserveSelectAll(adapter.getData(),!flag);
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: two selected items counted by haveYdCommodity give initYdDialog(2); a
                // count of 0 gives initBdDialog; an empty selection only shows a warning toast.
                if(DataUtils.getCommoditySelectList(adapter.getData()).size()!=0){
                    if(DataUtils.haveYdCommodity(DataUtils.getCommoditySelectList(adapter.getData()))>0){
                        initYdDialog(DataUtils.haveYdCommodity(DataUtils.getCommoditySelectList(adapter.getData())));
                    }else{
                        initBdDialog();
                    }
                }else{
                    CyyIconToast.show("请选择需要提货的商品", 0,CyyIconToast.LEVEL_WARN);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The list is reloaded on every resume, so returning from the order detail or another
        // screen shows fresh data.
        CyyLogUtils.e("","TakeCommodityFragment");
        super.onResume();
        getViewModel().initData(getArguments());
    }

    private void initAdapter(){
        adapter=new TakeCommodityAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

            }
        });
        adapter.setAddAndReduceListener(new TakeCommodityAdapter.AddAndReduceListener() {
            @Override
            public void addStore(AllReserveCommodity commodity, int i) {

            }

            @Override
            public void reduceStore(AllReserveCommodity commodity, int i) {

            }

            @Override
            public void changeNum(AllReserveCommodity commodity, int type) {

            }

            @Override
            public void onItemClick(AllReserveCommodity commodity) {
                // The popup receives the tapped commodity before it is shown, so it always
                // displays the latest tap.
                reserveDetailPopup.setData(commodity);
                showPopup();
            }

            @Override
            public void selectStore(AllReserveCommodity commodity,int position) {
                // Toggles one item, redraws only its row, then recomputes select-all over the
                // whole list; for example, selecting the last of 3 unselected-then-selected items
                // posts true.
                commodity.setSelectFlag(!commodity.isSelectFlag());
                adapter.notifyItemChanged(position);
                if(adapter.getData()!=null&&adapter.getData().size()>=0){
                    getViewModel().selectFlag.postValue(DataUtils.isReserveSelectAll(adapter.getData()));
                }
            }

            @Override
            public void onOrderClick(AllReserveCommodity commodity) {
                // A null commodity opens nothing; otherwise the order detail screen is opened by
                // the commodity's order id.
                if(commodity==null){
                    return;
                }
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(),commodity.getOrderId());
            }

            @Override
            public void showTipDialog(int num) {
                initDialog(num);
            }
        });
        // Row spacing of 12dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getActivity(),12)));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<TakeCommodityViewModel> getViewModelClass() {
        return TakeCommodityViewModel.class;
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
    /**
     * Sticky, so an event posted before this fragment subscribed is still delivered; it runs on
     * the main thread and only forwards the text to the view model.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReserveDescribeEvent reserveDescribeEvent){
        String reserveRule=reserveDescribeEvent.reserveRule;
        getViewModel().reserveRuleMutableLiveData.postValue(reserveRule);
    }
    @Override
    public void startObserver() {
        getViewModel().orderList.observe(this, new Observer<List<AllReserveCommodity>>() {
            @Override
            public void onChanged(List<AllReserveCommodity> allReserveCommodities) {
                // A null or empty result clears the select-all flag and shows the empty-state
                // layout instead of rows.
                if(allReserveCommodities==null||allReserveCommodities.size()==0){
                    getViewModel().selectFlag.postValue(false);
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.item_no_take_data);
                }else{
                    // Each item starts with its whole current take-able quantity in bdcNum and
                    // nothing in ydcNum, so addOrderCart makes one cart entry per item. Example:
                    // nowCanTakeQty 5 gives bdcNum 5 and ydcNum 0, hence a single entry with
                    // quantity 5.
                    for (AllReserveCommodity commodity : allReserveCommodities) {
                        commodity.setBdcNum(commodity.getNowCanTakeQty());
                        commodity.setYdcNum(0);
                    }
                    adapter.setList(allReserveCommodities);
                }
           }
        });
        getViewModel().selectFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    binding.ivSelect.setImageResource(R.mipmap.ic_cart_selected);
                }else{
                    binding.ivSelect.setImageResource(R.mipmap.ic_cart_not_select);
                }
            }
        });
        getViewModel().success.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               // True is posted only after a successful add-cart; the user is sent to MainActivity
               // and HomeJumpEvent(2) is posted for its receivers.
               if(aBoolean!=null&&aBoolean){
                   startActivity(new Intent().setClass(requireActivity(), MainActivity.class));
                   HomeJumpEvent jumpEvent=new HomeJumpEvent(2);
                   EventBus.getDefault().post(jumpEvent);
               }
            }
        });
        getViewModel().reserveRuleMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty text is ignored so an earlier description stays on screen.
                if(TextUtils.isEmpty(s)){
                    return;
                }
                binding.tvDescribe.setText(s);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Any dialogs still open are dismissed and their references dropped when the fragment is
        // destroyed.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (haveYdDialog != null) {
            haveYdDialog.dismiss();
            haveYdDialog = null;
        }
        if (haveBdDialog != null) {
            haveBdDialog.dismiss();
            haveBdDialog = null;
        }
    }
}
