/*
 * Shows a bottom sheet where the user picks one spec of a commodity and a quantity. From there the
 * user can buy directly, pick up stock that was paid in advance, or add the item to a reserve bag.
 * setData is the entry point: it resets the counts, switches to direct mode and fetches the
 * commodity detail, and a successful reply stores bean and runs initData(CommodityBean). That
 * method fills specBeans and calls upData for the first spec, which works out per-unit stock,
 * limits and tags and, in direct mode, fetches the pick-up quantity that setCanTakeUI turns into
 * button states. The fields num, num1 and ydNum hold the direct, pick-up and reserve counts shared
 * by all click handlers, and every purchase passes through checkStatus before reaching
 * PayListener.add or addOrderCart.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cc.track.api.Track;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.SpecPopBinding;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CanTakeQtyReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.InStockTakeReq;
import com.example.cyymall.nets.requestBean.SkuPreOrderQtyReq;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.SkuAdvanceOrderQty;
import com.example.cyymall.nets.responseBean.SkuPreOrderQtyBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.reserve.NowCanTakeQtyBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.adapter.CartSpecAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ReserveCartNumEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.MyFlowLayoutAdapter;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.CyyThreadPoolManager;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.QuecScreenUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.TagUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SpecPopup extends BasePopupWindow {
    private SpecPopBinding mBinding;
    private  CartSpecAdapter adapter;
    private  CommodityBean bean;
    /**
     * 0 for direct purchase, 1 for reserve. It is set only by initData(int) and read by upData,
     * getTrackHashMap and updatePreOrderQtyUI.
     */
    private int buyModel;
    private String time;
    private int shopId;
    private int siteId;
    private String skuId;
    private String fromPage;
    /**
     * Stock of the selected spec in sale units, computed in upData. The direct-count controls
     * clamp to it, and a value of 0 skips the clamp in the typed-entry path.
     */
    private int stock;
    /**
     * Remaining quantity of a limited or near-expiry promotion. upData sets it only when such a
     * price flag is present, and it feeds only the warning toasts.
     */
    private int stockLimitQty;
    /**
     * Quantity available for pick-up, taken from getNumDetail. It is 0 after a failed or empty
     * response.
     */
    private int canTakeNum;

    private SpecBean curSpecBean;
    private InputNumPopup popup;
    private InputNumPopup popup1;
    private InputNumPopup thPopup;
    private CyyDialog dialog;
    private  List<String> strings=new ArrayList<>();
    private List<SpecBean> specBeans=new ArrayList<>();
    /**
     * Unit rate of the selected spec. The minimum-purchase rules apply only while it is 1.
     */
    private  int specNum=1;
    /**
     * Direct-buy count. The add button is disabled only while both this and num1 are zero.
     */
    private  int num=0;
    /**
     * Pick-up count. setCanTakeUI starts it at the full canTakeNum, and the pick-up controls keep
     * it between 0 and canTakeNum.
     */
    private int num1;
    /**
     * Per-spec purchase limit from upData. A value of 0 means no limit, so no limit label and no
     * limit warnings.
     */
    private int limitQty=0;
    private String saleUnit;
    /**
     * Smallest reserve count for the selected sale unit, set in updatePreOrderQtyUI. It keeps its
     * previous value when the advance quantity map is missing or empty.
     */
    private int minYDNum=1;
    private int ydNum=1;
    /**
     * Read from shared preferences in setData. An item counts as reservable only when this flag
     * and the item's own flag both hold.
     */
    private boolean isUserReserve =false;
    private boolean isReserve = false;
    /**
     * Set by setData and cleared at the end of the first setCanTakeUI run, so the sheet switches
     * itself to reserve mode at most once per setData.
     */
    private  boolean isFirst = false;
    private MyFlowLayoutAdapter myFlowLayoutAdapter;
    /**
     * Advance-order quantities for the current SKU. They are cleared on each show and filled by
     * getSkuPreOrderQty.
     */
    private SkuAdvanceOrderQty skuAdvanceOrderQty;
    public void setPayListener(PayListener listener) {
        mListener = listener;
    }

    private PayListener mListener;

    /**
     * Callbacks to the host. jump and jumpDyd are fired by the two order-list links, and add
     * receives the spec and the direct count once checkStatus succeeds.
     */
    public interface PayListener {
        void jump();
        void jumpDyd();
        void add(SpecBean specBean, int num);
    }

    /**
     * Inflates the layout and anchors the sheet to the bottom. fromPage is used only as the
     * fromEvent field of tracking events.
     */
    public SpecPopup(Context context,String fromPage) {
        super(context);
        setContentView(R.layout.spec_pop);
        setPopupGravity(Gravity.BOTTOM);
        this.fromPage=fromPage;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding=SpecPopBinding.bind(contentView);
        initAdapter();
        initPopup();
        initListener();
    }

    /**
     * Creates three number-input popups, one each for the direct, reserve and pick-up counts. Each
     * popup writes its result back to its field and text view.
     */
    private void initPopup() {
        popup=new InputNumPopup(getContext());
        popup.setNum(mBinding.tvNum.getText().toString());
        popup.setEditTextListener(new InputNumPopup.OnEditTextListener() {
            @Override
            public void changeText(int num1) {

                popup.dismiss();

                // A typed value only triggers a warning when it passes a promotion limit; it is
                // not lowered to the limit. With a limited promotion and a per-spec limit, the
                // smaller of the two applies: a stock limit of 5 and a limit of 3 give 3, so
                // entering 4 warns that the 4th unit sells at the original price.
                if (limitedPromotion){
                    if (limitQty==0){
                        if (num1 >stockLimitQty){
                            CyyIconToast.showCenter("促销限购"+stockLimitQty+"件，第"+(stockLimitQty+1)+"件按原价售卖");
                        }
                    }else {
                        int minQty = Math.min(stockLimitQty, limitQty);
                        if (num1 >minQty){
                            CyyIconToast.showCenter("活动限购"+minQty+"件，第"+(minQty+1)+"件按原价售卖");
                        }
                    }
                }else {
                    // Without a limited promotion only the per-spec limit is checked, and a limit
                    // of 0 leaves nothing to warn about.
                    if (limitQty==0){

                    }else {
                        if (num1 >limitQty){
                            CyyIconToast.showCenter("活动限购"+limitQty+"件，第"+(limitQty+1)+"件按原价售卖");
                        }
                    }
                }

                // Stock 0 is treated as unknown and skips the clamp. A larger entry is cut to the
                // stock, and the add button is enabled again.
                if (stock!=0){
                    if (num1>stock){
                        num=stock;
                        mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
                        mBinding.tvAdd.setEnabled(true);
                        mBinding.tvNum.setText(""+num);
                        return;
                    }
                }

                // The parameter num1 is the typed value. The field with the same name is the
                // pick-up count, reached here through SpecPopup.this.
                num=num1;

                // Keeps the add-button rule: disabled only while both the direct and the pick-up
                // counts are zero.
                if (num==0&&SpecPopup.this.num1==0){
                    mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart_gray);
                    mBinding.tvAdd.setEnabled(false);

                }else {
                    mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
                    mBinding.tvAdd.setEnabled(true);
                }
                mBinding.tvNum.setText(num+"");
            }

            @Override
            public void changeText(PromoBean bean) {

            }
        });
        popup1=new InputNumPopup(getContext());
        popup1.setNum(mBinding.tvYdNum.getText().toString());
        popup1.setEditTextListener(new InputNumPopup.OnEditTextListener() {
            @Override
            public void changeText(int num1) {
                popup1.dismiss();
                // The reserve count is taken as entered. The minimum is handed to this popup only
                // through setMinNum when it opens.
                ydNum=num1;
                mBinding.tvYdNum.setText(ydNum+"");
            }

            @Override
            public void changeText(PromoBean bean) {

            }
        });

        thPopup = new InputNumPopup(getContext());
        thPopup.setNum(mBinding.tvThNum.getText().toString());
        thPopup.setEditTextListener(new InputNumPopup.OnEditTextListener() {
            @Override
            public void changeText(int num) {
                thPopup.dismiss();

                // Here the parameter num shadows the direct-count field. Values above the
                // available pick-up quantity are cut to it: with 5 available, typing 8 sets 5.
                if (num>canTakeNum){
                    num1 =canTakeNum;
                    mBinding.tvThNum.setText(num1+"");
                    return;
                }
                // Zero or negative input sets the pick-up count to 0 and re-checks the add button
                // against the direct count.
                if (num<1){
                    num1=0;
                    if (SpecPopup.this.num==0&&num1==0){
                        mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart_gray);
                        mBinding.tvAdd.setEnabled(false);

                    }else {
                        mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
                        mBinding.tvAdd.setEnabled(true);
                    }
                    mBinding.tvThNum.setText(num1+"");
                    return;
                }


                num1=num;
                mBinding.tvThNum.setText(num1+"");
            }

            @Override
            public void changeText(PromoBean bean) {

            }
        });
    }

    /**
     * Each show helper skips the call while its popup is already visible, so repeated taps do not
     * show it twice. All three pass 0 and 800 to showPopupWindow.
     */
    private void showPopup(){
        if (!popup.isShowing()){
            popup.showPopupWindow(0,800);
        }
    }

    private void showPopup1(){
        if (!popup1.isShowing()){
            popup1.showPopupWindow(0,800);
        }
    }

    private void showThPopup() {
        if (!thPopup.isShowing()) {
            thPopup.showPopupWindow(0, 800);
        }
    }

    /**
     * Rebuilds the sheet for a freshly loaded commodity. A null bean leaves everything unchanged.
     */
    public void initData(CommodityBean bean){
        if (bean==null){
            return;
        }
        // Reserve mode is offered only when the user preference holds and the item flag equals 1.
        // In that case the reserve tab is shown and the advance-order quantities are requested.
        if (isUserReserve &&bean.getIsReserve()==1){
            isReserve =true;

            mBinding.tvSm.setVisibility(View.VISIBLE);
            mBinding.tvYdGm.setVisibility(View.VISIBLE);
            getSkuPreOrderQty(bean.getSkuCode());
        }else {
            isReserve =false;

            mBinding.tvSm.setVisibility(View.GONE);
            mBinding.tvYdGm.setVisibility(View.GONE);
        }
        CyyGlideUtil.clearCommodityWithMark(getContext(), mBinding.ivPic, mBinding.ivMarkPic);
        // An image URL containing "imgUrl" is parsed as a JSON ImgBean with a main and a mark
        // image. Any other value is loaded as a plain URL with 6dp rounded corners.
        if (bean.getImgUrl().contains("imgUrl")){
            ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(),ImgBean.class);
            if (imgBean!=null) {
                CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(),imgBean.getMarkUrl(), mBinding.ivPic,mBinding.ivMarkPic);
            }
        }else {
            CyyGlideUtil.loadRoundCornerImage(getContext(),bean.getImgUrl(),mBinding.ivPic,CyyDimenUtil.dp2px(6f));

        }

        TagUtils.setTagSpuNameSpec(this, bean, bean.getSpuName(), mBinding.tvName, getContext());

        // Fills price, limits and stock for the spec at index 0 before the list is built, matching
        // the selection made below.
        upData(bean, 0);

        specBeans.clear();
        if (bean.getPromotionList() != null) {
            // Each spec takes the product name as its sku name before it is copied into specBeans.
            for (SpecBean promotionBean : bean.getPromotionList()) {
                promotionBean.setSkuName(bean.getSpuName());
            }
            specBeans.addAll(bean.getPromotionList());
        }

        DataUtils.setSpecData(specBeans, isReserve);

        // Marks index 0 the same way the flow-layout click marks a tapped index, and curSpecBean
        // follows that choice.
        DataUtils.setSpec(specBeans,0);
        if (ListUtils.isNotEmpty(specBeans)) {
            curSpecBean = specBeans.get(0);
        }
        adapter.setDataList(specBeans);
    }
    /**
     * True while the selected spec has a limited-stock or near-expiry price flag. It is reset at
     * the start of each upData.
     */
    private boolean limitedPromotion=false;
    /**
     * Applies the spec at position in the bean's promotion list to the labels and limit fields. It
     * returns early on an empty list or a null entry.
     */
    private void upData(CommodityBean bean,int position){
        if (bean==null||bean.getPromotionList()==null||bean.getPromotionList().size()==0){
            return;
        }

        SpecBean specBean = (SpecBean) bean.getPromotionList().get(position);
        if (specBean==null){
            return;
        }
        // Changing spec resets the reserve count to 1. updatePreOrderQtyUI may raise it afterwards
        // to the unit's minimum.
        ydNum=1;
        mBinding.tvYdNum.setText(ydNum+"");
        limitedPromotion=false;
        if (TextUtils.isEmpty(specBean.getPromoEndAt())){
            mBinding.tvEndTime.setVisibility(View.GONE);
        }else {
            mBinding.tvEndTime.setVisibility(View.VISIBLE);
            mBinding.tvEndTime.setText("活动至"+specBean.getPromoEndAt()+"截止");
        }

        specNum=specBean.getUnitRate();
        limitQty=specBean.getLimitQty();
        saleUnit = specBean.getSkuSaleUnitName();

        if (buyModel==0){
            if(limitQty!=0){
                mBinding.tvLimit.setVisibility(View.VISIBLE);
                mBinding.tvLimit.setText("限购"+limitQty+saleUnit);
            }else {
                mBinding.tvLimit.setVisibility(View.GONE);
            }
        }else {
            mBinding.tvLimit.setVisibility(View.GONE);
        }
        // Integer division of the total stock by the unit rate: a total of 25 at rate 6 gives 4,
        // and the remainder is dropped.
        stock=bean.getStockAllQuantity()/specNum;

        new SpannableBuilder(CyyGlobalUtils.getApplication()).
                appendPrice(specBean, R.color.Primary_PRICE,
                        null, mBinding.tvPriceNew,false, false);
        // Tags from getShowTag().getDown() are drawn into the tag flow layout. The layout is
        // hidden when the item has no show tag.
        ShowTag bean1=bean.getShowTag();
        if (bean1!=null){
            mBinding.tagFlowLayout.setVisibility(View.VISIBLE);
            StringBuilder str=new StringBuilder();
            TagUtils.setTag(this,bean1.getDown(),str, mBinding.tagFlowLayout,"",true);
        }else {
            mBinding.tagFlowLayout.setVisibility(View.GONE);
        }
        mBinding.tvYdUnit.setText("("+saleUnit+")");
        // The pick-up quantity is fetched only in direct mode. Its reply resets num and num1
        // inside setCanTakeUI.
        if (buyModel==0){
            getNumDetail();
        }

        // The line is hidden by default. Only the limited-stock and near-expiry flags show it and
        // turn on the promotion-limit warnings; the plain limit and promo flags change nothing
        // here.
        mBinding.tvXlcx.setVisibility(View.GONE);
        if ("item.limit.stock".equals(specBean.getSkuPriceFlag())){
            mBinding.tvXlcx.setVisibility(View.VISIBLE);
            mBinding.tvXlcx.setTextColor(CyyColorUtil.getColor(R.color.M0));
            mBinding.tvXlcx.setText("限量促销还剩"+specBean.getLimitStockQty()+specBean.getSkuSaleUnitName()+"，快来抢购吧！");
            stockLimitQty=specBean.getLimitStockQty();
            limitedPromotion=true;
        }else if("item.promo.advent".equals(specBean.getSkuPriceFlag())){
            mBinding.tvXlcx.setVisibility(View.VISIBLE);
            mBinding.tvXlcx.setText("临期促销商品，保质期不足30天，还剩"+specBean.getLimitStockQty()+specBean.getSkuSaleUnitName()+"，快来抢购吧！");

            mBinding.tvXlcx.setTextColor(CyyColorUtil.getColor(R.color.W4));
            stockLimitQty=specBean.getLimitStockQty();
            limitedPromotion=true;
        }else if("item.limit".equals(specBean.getSkuPriceFlag())){
        }else if("item.promo".equals(specBean.getSkuPriceFlag())){
        }

        // Lists the spec's rebate messages in the second flow layout.
        showMyFlowLayout(specBean.getSaleRebatePromoMsgList());
        CyyLogUtils.e("","LimitStockQty="+specBean.getLimitStockQty());
        CyyLogUtils.e("","LimitQty="+specBean.getLimitQty());

        // Shows the derived per-unit stock next to the spec.
        mBinding.tvStock.setText("("+stock +specBean.getSkuSaleUnitName()+")");
    }

    /**
     * Copies the message of each tag into the shared strings list that the flow adapter was built
     * on, then passes that list to setNewData.
     */
    private void showMyFlowLayout(List<PromoTag> list) {
        List<PromoTag> temp=new ArrayList<>();
        temp.addAll(list);
        strings.clear();
        if (temp.size()>0){
            for (int i = 0; i < temp.size(); i++) {
                strings.add(temp.get(i).getMsg());
            }
        }
        myFlowLayoutAdapter.setNewData(strings);
    }
    /**
     * Sets up the spec chooser and the rebate-message layout. Tapping a spec that is already
     * selected does nothing.
     */
    private void initAdapter() {
        adapter=new CartSpecAdapter(specBeans);
        adapter.setBuyModel(0);

        mBinding.flSpec.setAdapter(adapter);
        mBinding.flSpec.setOnItemClickListener((parent, view, position, selectList) -> {
            // The fourth listener argument is the index used in specBeans.
            if (specBeans.get(selectList).isSelect()){
                return;
            }
            curSpecBean = specBeans.get(selectList);
            DataUtils.setSpec(specBeans,selectList);
            adapter.setDataList(specBeans);
            // Reapplies limits and stock for the new spec. It then starts the direct count at 1
            // and recomputes the reserve minimum for the new sale unit.
            upData(bean,selectList);
            num=1;
            mBinding.tvNum.setText(""+num);
            updatePreOrderQtyUI(curSpecBean);
        });

        myFlowLayoutAdapter = new MyFlowLayoutAdapter(strings);
        mBinding.flowLayout.setAdapter(myFlowLayoutAdapter);
    }
    /**
     * Entry point before the sheet is shown. It stores the order cutoff time and the store ids,
     * resets the counts, switches to direct mode and loads the detail for skuId; an empty skuId
     * skips the request.
     */
    public void setData(String time, int shopId, int siteId, String skuId) {
        this.time=time;
        // A missing time, or the text "null", falls back to 23:00.
        if (TextUtils.isEmpty(time)||"null".equals(time)){
            this.time="23:00";
        }
        String text="每天 "+this.time+" 截单";
        SpannableString spannableString = new SpannableString(text);
        // Three characters come before the time, so a span from 3 to 3 plus the time length
        // enlarges only the time. For "23:00" that covers characters 3 to 8 at 16dp.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true),3,3+this.time.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvTime.setText(spannableString);

        isUserReserve = SPUtils.getInstance("bsm_sp").getBoolean("isReserve",false);
        this.shopId=shopId;
        this.siteId=siteId;
        this.skuId=skuId;

        // Lets the first setCanTakeUI after this load switch to reserve mode when there is nothing
        // to buy or pick up.
        isFirst = true;
        num=0;
        ydNum=1;

        initData(0);
        mBinding.tvNum.setText(""+num);
        mBinding.tvYdNum.setText(""+ydNum);

        if (!TextUtils.isEmpty(skuId)){
            getDetail(skuId);
        }
    }
    /**
     * Wires all taps. The quantity editors and the add buttons do nothing until getDetail has
     * loaded bean.
     */
    protected void initListener(){
        mBinding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean==null){return;}
                // Seeds the popup with the value currently shown each time it opens.
                popup.setNum(mBinding.tvNum.getText().toString());
                showPopup();
            }
        });
        mBinding.tvThNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                thPopup.setNum(mBinding.tvThNum.getText().toString());
                showThPopup();
            }
        });

        mBinding.tvYdNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean==null){return;}
                popup1.setNum(mBinding.tvYdNum.getText().toString()).setMinNum(minYDNum);
                showPopup1();
            }
        });
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        // Switching back to direct mode also refreshes the pick-up quantity, which resets the
        // counts through setCanTakeUI.
        mBinding.tvZjGm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(0);
                getNumDetail();
            }
        });
        mBinding.tvYdGm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(1);
            }
        });
        mBinding.ivReduce.setOnClickListener(v -> {
            if (bean==null){ return; }
            // Never steps below zero.
            if (num<1){
                return;
            }
            // With a minimum purchase of 3 at rate 1, stepping from 3 to 2 is refused with a
            // toast.
            if (specNum==1&&bean.getMinPurchase()!=0) {
                if (num-1< bean.getMinPurchase()) {
                    CyyIconToast.show("该商品"+bean.getMinPurchase()+bean.getUnitName()+"起购", Gravity.BOTTOM,CyyIconToast.LEVEL_INFO);
                    return;
                }
            }
            num--;
            // This path only disables the add button; the add handlers turn it back on.
            if (num==0&&num1==0){
                mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart_gray);
                mBinding.tvAdd.setEnabled(false);

            }
            mBinding.tvNum.setText(""+num);
        });

        mBinding.ivAdd.setOnClickListener(v -> {
            if (bean==null){ return; }
            // The first add from below the minimum jumps straight to the minimum. For example,
            // minimum 3 and num 0 give 3, unless the minimum would exceed stock.
            if (specNum==1&&bean.getMinPurchase()!=0) {
                if (num < bean.getMinPurchase()) {
                    if (bean.getMinPurchase() > stock) {
                        num = stock;
                        CyyIconToast.show("库存不足，无法购买更多商品", Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);

                        return;
                    }
                    num = bean.getMinPurchase();
                }else {
                    if (num+1>stock){
                        num=stock;
                        CyyIconToast.show("库存不足，无法购买更多商品",Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);

                        return;
                    }else {
                        num=num+1;
                    }
                }
            }else {
                if (num+1>stock){
                    num=stock;
                    CyyIconToast.show("库存不足，无法购买更多商品",Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);

                    return;
                }else {
                    num=num+1;
                }
            }

            // Uses the same warning rules as the typed-entry path. The count has already been
            // accepted when the warning shows.
            if (limitedPromotion){
                if (limitQty==0){
                    if (num >stockLimitQty){
                        CyyIconToast.showCenter("促销限购"+stockLimitQty+"件，第"+(stockLimitQty+1)+"件按原价售卖");
                    }
                }else {
                    int min = Math.min(stockLimitQty, limitQty);
                    if (num >min){
                        CyyIconToast.showCenter("活动限购"+min+"件，第"+(min+1)+"件按原价售卖");
                    }
                }
            }else {
                if (limitQty==0){

                }else {
                    if (num >limitQty){
                        CyyIconToast.showCenter("活动限购"+limitQty+"件，第"+(limitQty+1)+"件按原价售卖");
                    }
                }
            }

            // Turns the add button on again once either count is positive.
            if (num>0||num1>0){
                mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
                mBinding.tvAdd.setEnabled(true);
            }
            mBinding.tvNum.setText(""+num);
        });

        mBinding.ivThReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pick-up stepper stays between 0 and canTakeNum and follows the same
                // add-button rule as the direct count.
                if (num1 < 1) {
                    return;
                }
                num1 = num1 - 1;
                if (num == 0 && num1 == 0) {
                    mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart_gray);
                    mBinding.tvAdd.setEnabled(false);
                }
                mBinding.tvThNum.setText(num1 + "");
            }
        });

        mBinding.ivThAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num1 >= canTakeNum) {
                    CyyIconToast.show("提货数量不能大于可提货数量", Gravity.BOTTOM, CyyIconToast.LEVEL_INFO);
                    return;
                }
                num1 = num1 + 1;
                if (num > 0 || num1 > 0) {
                    mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
                    mBinding.tvAdd.setEnabled(true);
                }
                mBinding.tvThNum.setText(num1 + "");
            }
        });

        mBinding.ivYdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reserve count has no upper bound here.
                ydNum=ydNum+1;
                mBinding.tvYdNum.setText(ydNum+"");
                mBinding.ivReduce.setClickable(true);
            }
        });
        mBinding.ivYdReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: 111111111111111");
                // The reserve count cannot go below minYDNum: with a minimum of 3, pressing minus
                // at 3 only shows a toast.
                if (ydNum-1<minYDNum){
                    CyyIconToast.showCenter("此商品"+minYDNum+"起购");
                    return;
                }

                ydNum=ydNum-1;
                mBinding.tvYdNum.setText(ydNum+"");
            }
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            if (bean==null){return;}

            // One tap can run both actions. A positive direct count starts a purchase and a
            // positive pick-up count starts a pick-up request, independently of each other.
            if (num > 0) {
                directBuy();
            }
            if (num1 > 0) {
                takeCommodity(num1, saleUnit);
            }
        });
        mBinding.tvAddYd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean==null){return;}
                bookBuy();
            }
        });
        mBinding.tvYdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both order-list links forward to the host only when a listener is set.
                if (mListener != null) {
                    mListener.jump();
                }
            }
        });

        mBinding.tvShowYdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.jumpDyd();
                }
            }
        });
    }

    /**
     * Checks the direct count against empty text, zero, the minimum purchase at rate 1, and stock.
     * It then reports the behaviour and verifies status; without a listener nothing is sent,
     * because checkStatus(0) hands its result to the listener.
     */
    private void directBuy() {
        if (TextUtils.isEmpty(mBinding.tvNum.getText().toString())||num==0){
            CyyIconToast.show("数量不能为空",Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);
            return;
        }
        if (specNum==1&&bean.getMinPurchase()!=0) {
            if (num< bean.getMinPurchase()) {
                CyyIconToast.show("该商品起购数为"+bean.getMinPurchase(), Gravity.BOTTOM,CyyIconToast.LEVEL_INFO);

                return;
            }
        }
        if (num>stock){
            CyyIconToast.show("此商品库存不足",Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);
            return;
        }
        if (mListener!=null){
            behaviorAdd(num);
            checkStatus(0);
        }
    }

    /**
     * The reserve path checks only for empty text or a zero count before reporting and verifying
     * status with type 1.
     */
    private void bookBuy() {
        if (TextUtils.isEmpty(mBinding.tvYdNum.getText().toString())||ydNum==0){
            CyyIconToast.show( "数量不能为空",Gravity.BOTTOM,CyyIconToast.LEVEL_WARN);
            return;
        }
        if (mListener!=null){
            behaviorAdd(ydNum);
            checkStatus(1);
        }
    }
    /**
     * Type 0 selects direct mode and any other value selects reserve mode. It toggles the tabs,
     * the quantity rows and which add button is visible, tells the spec adapter the mode, and ends
     * by recomputing the reserve minimum so the hint matches the mode.
     */
    private void initData(int type){
        if (type==0){
            buyModel=0;
            if (adapter!=null) {
                adapter.setBuyModel(0);
                adapter.setDataList(specBeans);
            }
            // The pick-up row reappears only when an earlier pick-up query found something.
            if (canTakeNum>0){
                mBinding.llYdKth.setVisibility(View.VISIBLE);
            }else {
                mBinding.llYdKth.setVisibility(View.GONE);
            }
            if(limitQty!=0){
                mBinding.tvLimit.setVisibility(View.VISIBLE);
                mBinding.tvLimit.setText("限购"+limitQty+saleUnit);
            }else {
                mBinding.tvLimit.setVisibility(View.GONE);
            }
            mBinding.tvZjGm.setTextColor(CyyColorUtil.getColor(R.color.M0));
            mBinding.tvYdGm.setTextColor(CyyColorUtil.getColor(R.color.W1));
            mBinding.tvZjGm.setBackgroundResource(R.drawable.spec_select);
            mBinding.tvYdGm.setBackgroundResource(R.drawable.spec_not_select);
            mBinding.llNum.setVisibility(View.VISIBLE);
            mBinding.tvKc.setTextColor(CyyColorUtil.getColor(R.color.W1));
            mBinding.llYds.setVisibility(View.GONE);
            mBinding.tvTime.setVisibility(View.VISIBLE);

            mBinding.tvAdd.setVisibility(View.VISIBLE);
            mBinding.tvAddYd.setVisibility(View.GONE);
        }else {
            buyModel=1;
            if (adapter!=null) {
                adapter.setBuyModel(1);
                adapter.setDataList(specBeans);
            }
            // Reserve mode hides the limit label and the pick-up row.
            mBinding.tvLimit.setVisibility(View.GONE);
            mBinding.tvZjGm.setTextColor(CyyColorUtil.getColor(R.color.W1));
            mBinding.tvYdGm.setTextColor(CyyColorUtil.getColor(R.color.W7));
            mBinding.tvZjGm.setBackgroundResource(R.drawable.spec_not_select);
            mBinding.tvYdGm.setBackgroundResource(R.drawable.spec_select_yd);
            mBinding.llNum.setVisibility(View.GONE);
            mBinding.tvKc.setTextColor(CyyColorUtil.getColor(R.color.W4));
            mBinding.tvTime.setVisibility(View.GONE);
            mBinding.llYds.setVisibility(View.VISIBLE);
            mBinding.llYdKth.setVisibility(View.GONE);

            mBinding.tvAdd.setVisibility(View.GONE);
            mBinding.tvAddYd.setVisibility(View.VISIBLE);
        }
        updatePreOrderQtyUI(curSpecBean);
    }

    /**
     * Builds a confirm dialog that names mNum as the stock left. Confirming reports mNum as the
     * behaviour count and runs checkStatus(0).
     */
    private void initDialog(int mNum){
        dialog = new CyyDialog(getContext(), R.style.cyy_basic_ui_MyDialog);
        dialog.setTitle("是否加购?");
        dialog.setMessage("商品现库存剩余" + mNum + "件，超过部分将预售发货，发货较慢，预计4-7天到货");
        dialog.setNoOnclickListener("否", () -> dialog.dismiss());
        dialog.setYesOnclickListener("是", () -> {
            dialog.dismiss();
            if (mListener != null) {
                behaviorAdd(mNum);
                checkStatus(0);
            }
        });
        dialog.show();
    }
    /**
     * Asks the server to check the loaded commodity before anything is added; the response body is
     * not used. The spec is read from specBeans only when the reply arrives, so a spec change
     * during the request is picked up. Status 0 tracks and hands the spec and num to the listener,
     * while any other status tracks and adds ydNum to the reserve bag.
     */
    public void checkStatus(int status) {
        if (bean==null){
            return;
        }
        CommodityDetailReq req=new CommodityDetailReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setSkuId(bean.getId()+"");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .checkStatus(req,new BaseObserver<>(new ResponseCallback<CommodityBean>() {
                    @Override
                    public void onFault(String code, CommodityBean data, String msg) {
                        // A failure shows the server message, and nothing is added.
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }

                    @Override
                    public void onSuccess(CommodityBean data, int statusCode) {
                        if (DataUtils.getSpec(specBeans)!=null){
                            SpecBean spec = DataUtils.getSpec(specBeans);
                            if (status==0){
                                HashMap<String, String> map = getTrackHashMap(spec, num);
                                Track.getInstance().trackClick("SpecPopup","","addshopCar","addshopCar",map);
                                mListener.add(DataUtils.getSpec(specBeans),num);
                            }else {
                                HashMap<String, String> map = getTrackHashMap(spec, ydNum);
                                Track.getInstance().trackClick("SpecPopup","","addshopCar","addshopCar",map);
                                addOrderCart(DataUtils.getSpec(specBeans), ydNum);
                            }
                        }
                    }
                }));
    }

    @NonNull
    private HashMap<String, String> getTrackHashMap(SpecBean spec, int ydNum) {
        HashMap<String, String> map=new HashMap<>();
        map.put("productId", spec.getSkuCode());
        String unit="";
        switch (spec.getSkuSaleUnitName()){
            case "箱":
                unit="箱规";
                break;
            case "提":
                unit="提规";
                break;
            case "袋":
                unit="袋规";
                break;
        }
        map.put("skuSaleUnit", unit);
        map.put("skuSpecNum", spec.getUnitRate()+"");
        map.put("buyType", buyModel==0?"直接购买" :"预定购买");
        map.put("skuQty", ydNum+"");
        map.put("fromEvent", fromPage);
        return map;
    }

    /**
     * Loads the commodity for skuId with the current shop and site. A non-null result replaces
     * bean and rebuilds the sheet through initData; a failure keeps the old bean.
     */
    public void getDetail(String skuId) {
        CommodityDetailReq req=new CommodityDetailReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setSkuId(skuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getDetail(req,new BaseObserver<>(new ResponseCallback<CommodityBean>() {
                    @Override
                    public void onFault(String code, CommodityBean data, String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }

                    @Override
                    public void onSuccess(CommodityBean datas, int statusCode) {
                        if (datas!=null){
                            bean=datas;
                            initData(bean);
                        }
                    }
                }));
    }

    /**
     * Asks how much of this SKU can be picked up now in the current sale unit, sending shopId only
     * when it is non-zero. Both outcomes end in setCanTakeUI, with 0 on failure or an empty body.
     */
    public void getNumDetail() {
        if (bean==null){
            return;
        }
        CanTakeQtyReq req=new CanTakeQtyReq();
        if (shopId!=0){
            req.setShopId(shopId);
        }
        req.setSiteId(siteId+"");
        req.setSkuCode(bean.getSkuCode());
        req.setSkuSaleUnit(saleUnit);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getSkuDetailCanTakeInfo(req,new BaseObserver<>(new ResponseCallback<NowCanTakeQtyBean>() {
                    @Override
                    public void onFault(String code, NowCanTakeQtyBean data, String msg) {
                        canTakeNum=0;
                        setCanTakeUI(canTakeNum,saleUnit);
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }

                    @Override
                    public void onSuccess(NowCanTakeQtyBean datas, int statusCode) {
                        if (datas!=null){
                            canTakeNum=datas.getNowCanTakeQty();
                        }else {
                            canTakeNum=0;
                        }
                        setCanTakeUI(canTakeNum,saleUnit);
                    }
                }));
    }

    /**
     * Turns the direct stepper and the number field on or off together.
     */
    private  void setUIClick(boolean canClick){
        mBinding.ivReduce.setEnabled(canClick);
        mBinding.ivAdd.setEnabled(canClick);
        mBinding.tvNum.setEnabled(canClick);
    }

    /**
     * Sets both counts from the pick-up quantity and the stock, in four disjoint cases. With both
     * available, the pick-up count starts at everything available and the direct count at 0. With
     * stock only, the pick-up row is hidden and the direct count starts at 1. With pick-up only,
     * the direct controls are greyed out but the add button stays on for the pick-up.
     */
    private  void setCanTakeUI(int canTakeNum, String saleUnitName) {
        num1=canTakeNum;
        CyyLogUtils.e(this,"num1===="+num1);
        if (canTakeNum > 0 && stock > 0) {
            mBinding.llYdKth.setVisibility(View.VISIBLE);
            mBinding.tvKthStock.setText("(" + num1 + saleUnitName + ")");
            mBinding.tvThNum.setText("" + num1);

            setUIClick(true);
            mBinding.ivAdd.setImageResource(R.mipmap.ic_commodity_add);
            mBinding.ivReduce.setImageResource(R.mipmap.ic_commodity_reduce);
            num=0;
            mBinding.tvNum.setText(""+num);
            mBinding.tvNum.setTextColor(CyyColorUtil.getColor(R.color.W1));
            mBinding.tvAdd.setClickable(true);
            mBinding.tvAdd.setEnabled(true);
            mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
        }
        if (canTakeNum < 1 && stock > 0) {
            mBinding.llYdKth.setVisibility(View.GONE);
            setUIClick(true);
            num=1;
            mBinding.ivAdd.setImageResource(R.mipmap.ic_commodity_add);
            mBinding.ivReduce.setImageResource(R.mipmap.ic_commodity_reduce);
            mBinding.tvNum.setText(""+num);
            mBinding.tvNum.setTextColor(CyyColorUtil.getColor(R.color.W1));
            mBinding.tvAdd.setClickable(true);
            mBinding.tvAdd.setEnabled(true);
            mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
        }
        if (canTakeNum > 0 && stock < 1) {
            mBinding.llYdKth.setVisibility(View.VISIBLE);
            mBinding.tvKthStock.setText("(" + num1 + saleUnitName + ")");
            mBinding.tvThNum.setText("" + num1);

            setUIClick(false);
            mBinding.ivAdd.setImageResource(R.mipmap.ic_commodity_add_gray);
            mBinding.ivReduce.setImageResource(R.mipmap.ic_commodity_reduce_gray);
            num=0;
            mBinding.tvNum.setText(""+num);
            mBinding.tvNum.setTextColor(CyyColorUtil.getColor(R.color.W4));
            mBinding.tvAdd.setClickable(true);
            mBinding.tvAdd.setEnabled(true);
            mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart);
        }
        // With nothing to buy or pick up, everything is disabled, and on the first load of a
        // reservable item the sheet switches itself to reserve mode.
        if (canTakeNum < 1 && stock < 1) {
            mBinding.llYdKth.setVisibility(View.GONE);
            setUIClick(false);
            mBinding.ivAdd.setImageResource(R.mipmap.ic_commodity_add_gray);
            mBinding.ivReduce.setImageResource(R.mipmap.ic_commodity_reduce_gray);
            num=0;
            mBinding.tvNum.setText(""+num);
            mBinding.tvNum.setTextColor(CyyColorUtil.getColor(R.color.W4));
            mBinding.tvAdd.setClickable(false);
            mBinding.tvAdd.setBackgroundResource(R.mipmap.tv_add_cart_gray);


            if (isReserve &&isFirst){
                initData(1);
            }
        }
        // Cleared in every case, so later refreshes never switch mode on their own.
        isFirst = false;
    }
    /**
     * Adds one selected line, with the spec's prices, code and sale unit, to the reserve bag using
     * the "append" cart model; the local bean here shadows the commodity field. On success the
     * sheet closes and a ReserveCartNumEvent carries the added count to subscribers.
     */
    public void addOrderCart(SpecBean specBean, int num) {
        List<AddCartBean> cartBeanList=new ArrayList<>();
        AddCartBean bean=new AddCartBean();
        bean.setSkuQty(num);
        bean.setSelectFlag(true);
        bean.setListPrice(specBean.getListPrice());
        bean.setSalePrice(specBean.getSalePrice());
        bean.setSkuCode(specBean.getSkuCode());
        bean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        cartBeanList.add(bean);

        AddCartReq req=new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartItemList(cartBeanList);
        req.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addReserveCart(req,new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onSuccess(Object data, int statusCode) {
                if (isShowing()){
                    dismiss();
                }
                CyyIconToast.show("加入预订袋成功", R.mipmap.cyy_toast_info);
                EventBus.getDefault().post(new ReserveCartNumEvent(num));
            }
        }));
    }

    /**
     * Reports an add_buy behaviour for the loaded commodity with the given count. Replies and
     * failures are ignored.
     */
    public void behaviorAdd(int num){
        if (bean==null){
            return;
        }
        UserBehaviorBean behavior = new UserBehaviorBean();
        behavior.setNum(num);
        behavior.setShopId(shopId);
        behavior.setSiteId(siteId);
        behavior.setSkuId(bean.getId()+"");
        behavior.setUserBehavior("add_buy");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).behaviorAdd(behavior,new BaseObserver(new ResponseCallback() {
            @Override
            public void onFault(String code, Object data, String msg) {

            }

            @Override
            public void onSuccess(Object data, int statusCode) {

            }
        }));
    }
    /**
     * Requests a pick-up of num units in skuSaleUnit for the loaded commodity. Success shows a
     * toast, failure is silent, and neither resets the counts.
     */
    public void takeCommodity(int num,String skuSaleUnit){
        if (bean==null){
            return;
        }
        InStockTakeReq req=new InStockTakeReq();
        req.setSkuQty(num);
        req.setShopId(shopId);
        req.setSiteId(siteId+"");
        req.setSkuCode(bean.getSkuCode());
        req.setSkuSaleUnit(skuSaleUnit);


        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .advanceTake(req,new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onFault(String code, Object data, String msg) {

                    }

                    @Override
                    public void onSuccess(Object data, int statusCode) {
                        CyyIconToast.show("提货成功", R.mipmap.cyy_toast_info);
                    }
                }));
    }
    /**
     * Five-sixths of the screen height.
     */
    private int getMaxHeight() {
        return (int) (QuecScreenUtil.getScreenHeight() * 5 / 6);
    }

    /**
     * Dismisses the confirm dialog and the direct-count popup, then drops their references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
    /**
     * Fetches advance-order quantities for skuCode in the current site. When present, they are
     * applied to the spec that is selected when the reply arrives; a failure toast shows the error
     * code.
     */
    private void getSkuPreOrderQty(String skuCode){
        SkuPreOrderQtyReq req=new SkuPreOrderQtyReq();
        req.setSiteId(siteId);
        req.setSkuCode(skuCode);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .calculateSkuPreOrderQty(req,new BaseObserver<>(new ResponseCallback<SkuPreOrderQtyBean>() {
                    @Override
                    public void onFault(String code, SkuPreOrderQtyBean data, String msg) {
                        CyyIconToast.show(code, Gravity.BOTTOM,CyyIconToast.LEVEL_ERROR);
                    }

                    @Override
                    public void onSuccess(SkuPreOrderQtyBean datas, int statusCode) {
                        if (datas==null){
                            return;
                        }
                        if (datas!=null&&datas.getSkuAdvanceOrderQty()!=null) {
                            skuAdvanceOrderQty = datas.getSkuAdvanceOrderQty();

                            updatePreOrderQtyUI(curSpecBean);
                        }

                    }
                }));
    }

    /**
     * Takes the reserve minimum from a map keyed by sale unit name, using 1 for a unit that is
     * missing: a value of 3 for the spec's unit sets minYDNum and ydNum to 3. The "起购" hint shows
     * only in reserve mode, with a minimum above 1 and a positive unit advance quantity.
     */
    private void updatePreOrderQtyUI(SpecBean specBean) {
        if (skuAdvanceOrderQty==null||specBean==null){
            return;
        }
        if (skuAdvanceOrderQty.getAdvanceQtyMap()!=null&&!skuAdvanceOrderQty.getAdvanceQtyMap().isEmpty()){
            minYDNum=(Integer) skuAdvanceOrderQty.getAdvanceQtyMap().getOrDefault(specBean.getSkuSaleUnitName(),1);
            ydNum=minYDNum;
            mBinding.tvYdNum.setText(ydNum+"");
        }
        if (minYDNum>1&&skuAdvanceOrderQty.getUnitAdvanceQty()!=null&&skuAdvanceOrderQty.getUnitAdvanceQty()>0&&buyModel==1){
            String txt= minYDNum+specBean.getSkuSaleUnitName()+"起购";
            mBinding.tvYdInfo.setText(txt);
            mBinding.tvYdNum.setText(minYDNum+"");
            mBinding.tvYdInfo.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvYdInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPopupWindow() {
        try {
            // Clears the previous spec and advance quantities so values from an earlier product
            // are not reused. Exceptions thrown while showing are caught and dropped.
            curSpecBean = null;
            skuAdvanceOrderQty = null;
            super.showPopupWindow();
        }catch (Exception ignore) {
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // After dismissal, RichText.clear runs on a thread from CyyThreadPoolManager.
        CyyThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RichText.clear(this);
            }
        });
    }
}
