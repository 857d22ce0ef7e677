/*
 * Shows a centered pop-up banner of remote images that outside taps and the back key cannot close,
 * and reports what the user does with it to the server and to a listener the caller supplies. The
 * constructor fixes the content and behaviour, onViewCreated binds the layout and sizes the
 * banner, and setList then fills the banner and stores the shop, site and pop ids that both report
 * requests use. The close button sends the close report, dismisses and calls onClose. Tapping an
 * image dismisses; only when a listener is set does it also send the click and close reports and
 * call onClick.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.PopBinding;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.ClosePopReq;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopPopup extends BasePopupWindow {

    private PopBinding mBinding;
    private ClickListener listener;
    /**
     * Filled in by setList. A zero shopId marks a visitor without a shop, which switches the
     * request target and sign in closePop and clickPop.
     */
    private int shopId, siteId, popId;
    private String detail;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the popId given to setList, so the caller can tell which pop-up
     * ended.
     */
    public interface ClickListener {
        void onClick(PopupItemBean bean, int popId);

        void onClose(int popId);
    }

    public PopPopup(Context context) {
        super(context);
        setContentView(R.layout.pop);
        // With outside taps and the back key disabled, the close button and an image tap are the
        // only ways this class offers to leave the pop-up.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // mBinding is set only here, so setList must not be called before the view has been
        // created.
        mBinding = PopBinding.bind(view);
        setBanner();
        mBinding.close.setOnClickListener(v -> {
                    // The close report uses the ids stored by setList; if setList was never
                    // called, all three ids are still zero.
                    closePop();
            dismiss();
                    if (listener != null) {
                        listener.onClose(popId);

            }
        });
    }

    private void setBanner() {
        // Banner width is the screen width minus 80dp, and its height is four thirds of that.
        // Example: on a 1080px-wide screen where 80dp is 240px, the banner is 840px wide and
        // 1120px tall.
        int width = (CyyDimenUtil.getPhoneWidthPixels(getContext())) - CyyDimenUtil.dp2px(getContext(), 80f);
        int realHeight = width * 4 / 3;
        int screenHeight = CyyDimenUtil.getPhoneWidthPixels(getContext());
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = realHeight;
        mBinding.banner.setLayoutParams(layoutParams);
    }

    public void setList(List<PopupItemBean> list, int shopId, int siteId, int popId) {
        this.shopId = shopId;
        this.siteId = siteId;
        this.popId = popId;
        mBinding.banner.setVisibility(View.VISIBLE);
        // Each page loads the configured image base followed by the item's popUrl, center-cropped
        // and then given rounded corners.
        mBinding.banner.setAdapter(new BannerImageAdapter<PopupItemBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, PopupItemBean data, int position, int size) {
                RequestOptions options = new RequestOptions()
                        .transform(new RoundedCorners(12)); // 圆角半径12px
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + data.getPopUrl())
                        .centerCrop()
                        .apply(options)
                        .into(holder.imageView);
            }
        });
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                dismiss();
                // position indexes the same list the adapter was built from, so the tapped item is
                // list.get(position).
                PopupItemBean bean = list.get(position);
                if (listener != null) {
                    // Reports go out only when a listener is set; with no listener the pop-up just
                    // dismisses and no request is sent.
                    clickPop();
                    closePop();
                    listener.onClick(bean, popId);
                }
            }
        });
        // Auto-looping is off, so pages change only when the user swipes.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setIndicator(new CircleIndicator(getContext()));
        mBinding.banner.setScrollBarFadeDuration(3000);
        mBinding.banner.setIndicatorSelectedColor(Color.GREEN);
        mBinding.banner.start();

    }

    /**
     * Sends a close report without waiting for it; both callbacks are empty, so neither a failure
     * nor a success has any effect here.
     */
    public void closePop() {
        ClosePopReq closePopReq = new ClosePopReq();
        // Zero ids are left unset in the request rather than sent as zero. Example: shopId 0 and
        // siteId 5 send siteId 5, target "tourist" and the device Android ID as the sign.
        if (shopId != 0) {
            closePopReq.setShopId(shopId);
        }
        if (siteId != 0) {
            closePopReq.setSiteId(siteId);
        }
        closePopReq.setPopId(popId);
        closePopReq.setChannel("az.app.cyy");
        closePopReq.setPublishTarget(shopId == 0 ? "tourist" : "shop");
        // When there is a shop, the sign is the current member's phone, read from the global user
        // info.
        closePopReq.setSign(shopId == 0 ? CyyGlobalUtils.getAndroidID() : CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getMemberPhone());
        RetrofitUilts retrofitUilts = RetrofitUilts.getInstance(CyyGlobalUtils.getApplication());
        BaseObserver baseObserver = new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String errorCode, Object errorData, String errorMsg) {

            }

            @Override
            public void onSuccess(Object responseData, int code) {

            }
        });
        retrofitUilts.closePop(closePopReq, baseObserver);

    }


    /**
     * Sends the click report with the same target and sign rules as closePop, but it sets all
     * three ids even when they are zero and sets no channel.
     */
    public void clickPop() {
        ClosePopReq closePopReq = new ClosePopReq();
        closePopReq.setShopId(shopId);
        closePopReq.setPopId(popId);
        closePopReq.setSiteId(siteId);
        closePopReq.setPublishTarget(shopId == 0 ? "tourist" : "shop");
        closePopReq.setSign(shopId == 0 ? CyyGlobalUtils.getAndroidID() : CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getMemberPhone());
        RetrofitUilts retrofitUilts = RetrofitUilts.getInstance(CyyGlobalUtils.getApplication());
        BaseObserver baseObserver = new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String errorCode, Object errorData, String errorMsg) {

            }

            @Override
            public void onSuccess(Object responseData, int code) {

            }
        });
        retrofitUilts.clickPop(closePopReq, baseObserver);

    }

}
