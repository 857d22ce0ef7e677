/*
 * Shows a swipeable full-screen pager of image paths and, for some callers, adds more images
 * fetched from the server as the user swipes right onto the last page. Callers start it through
 * one of the static launchers, which put the list, the start position and the query parameters
 * into the intent. initData hands that intent to the view model, then builds the adapter,
 * listeners and popups. Page changes update the counter and the position shared with the view
 * model, and reaching the last page asks the view model to query the next page; the observers
 * append its results to the same list and refresh the adapter. The download button saves the image
 * at the current position, asking for storage permission first on API levels below 29.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityImagePagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.adapter.MediaPagerAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.DownLoadPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.ImageDownloader;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.ListUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAutoAddActivity extends CyyBaseVMActivity<ActivityImagePagerBinding, ImagePagerAutoAddViewModel> {
    private DownLoadPopup popup;
    private PermissionTipPopup permissionTipPopup;
    private CyyDialog permissionDialog;

    /**
     * Simplest launcher, with only the image list, start position and download flag; since no
     * PageNum extra is set, the view model's pageNum becomes 0.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> resList, int position) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type; a null resList throws here.
        intent.putStringArrayListExtra("images", new ArrayList<>(resList));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Adds formPage; when it equals "CommodityDetailActivity", queryPage returns at once, so
     * swiping to the end never loads more.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> resList, int position, String formPage) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(resList));
        intent.putExtra("position", position);
        intent.putExtra("formPage", formPage);
        context.startActivity(intent);
    }

    /**
     * Launcher for commodity evaluation images: the shop, the picture and latest filters, the SKU
     * fields and the page number to request next are passed so queryPage can build a
     * CommodityEvaluateReq. The key "PageNum" has a capital P, matching what initData reads.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> resList, int position,
                                              String shopId, boolean isPicture, boolean isLatest, String skuLevel, String skuCode, int pageNum) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putExtra("shopId", shopId);
        intent.putExtra("isPicture", isPicture);
        intent.putExtra("isLatest", isLatest);
        intent.putExtra("skuLevel", skuLevel);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("PageNum", pageNum);
        intent.putStringArrayListExtra("images", new ArrayList<>(resList));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Launcher for shop evaluation images: isEvaluated true sends queryPage down the
     * evaluated-order path, which parses shopId as an integer, so shopId must hold digits there.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> resList, int position, String shopId, int pageNum, boolean isEvaluated) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putExtra("isEvaluated", isEvaluated);
        intent.putExtra("shopId", shopId);
        intent.putExtra("PageNum", pageNum);
        intent.putStringArrayListExtra("images", new ArrayList<>(resList));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Passes status through to MediaPagerAdapter and sets no paging parameters.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> resList, int position, int status) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad", canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(resList));
        intent.putExtra("position", position);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model must be filled from the intent before initAdapter reads imageResIds,
        // position and status.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
        initPopup();
    // The server check that decides the download button's visibility only runs when this launch
    // allows downloads.
    if (viewModel.canDownLoad){ getDownloadAppImage(); }
    }

    private void initAdapter() {
        // With a null image list no adapter is set and the pager stays empty; every later adapter
        // null check depends on this.
        if (viewModel.imageResIds != null) {
            binding.viewPager.setAdapter(new MediaPagerAdapter(this, viewModel.imageResIds, viewModel.status));
            // Passing false jumps straight to the start page without animating across the earlier
            // ones.
            binding.viewPager.setCurrentItem(viewModel.position,false);
            // The counter is one-based: position 2 in a list of 5 shows "3/5".
            binding.ltAddDot.setText(viewModel.position + 1 + "/" + viewModel.imageResIds.size());
        }
    }

    @Override
    protected void initListener() {
        binding.ivDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (viewModel.imageResIds != null) {
                    binding.ltAddDot.setText(position + 1 + "/" + viewModel.imageResIds.size());
                }
                // viewModel.position records the current page; downLoad and the counter refresh in
                // startObserver both read it.
                viewModel.position = position;
                binding.viewPager.setCurrentItem(viewModel.position, true);

                // 检测滑动方向并加载更多数据
                if (viewModel.previousPosition != -1) {
                    // Example: going from page 3 to 4 counts as rightward and may load more, while
                    // 4 back to 3 only updates previousPosition.
                    boolean isMovingRight = position > viewModel.previousPosition;

                    Log.d("ImagePreview", "滑动方向: " + (isMovingRight ? "从左到右" : "从右到左"));

                    if (isMovingRight) {
                        checkAndLoadMore(position);
                    }
                }

                viewModel.previousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 检查是否需要加载更多
     *
     * @param position 当前位置
     */
    private void checkAndLoadMore(int position) {
        // Loading starts only when the selected page is the adapter's last one, no load is flagged
        // as running and the list holds images; with 10 items, that is position 9.
        RecyclerView.Adapter adapter = binding.viewPager.getAdapter();

        // 滑到最后一页时加载更多
        if (adapter != null &&
                position == adapter.getItemCount() - 1 &&
                !viewModel.isLoading &&
                !(viewModel.imageResIds.isEmpty())) {

            Log.d("ImagePreview", "滑到最后一页，开始加载更多");
            loadMoreImages();
        }
    }

    /**
     * 加载更多图片数据
     */
    private void loadMoreImages() {
        // The result arrives later through overViewData or orderList, which startObserver watches.
        viewModel.queryPage();
    }

    private void initPopup() {
        initPermissionTipPopup();
        popup = new DownLoadPopup(this);
        popup.setListener(new DownLoadPopup.DownloadListener() {
            @Override
            public void download() {
                // The popup is closed before either branch so it is not left over the permission
                // prompt or the download.
                popup.dismiss();
                // Below API 29, saving the image needs WRITE_EXTERNAL_STORAGE granted at runtime;
                // from 29 on, the download starts without asking.
                if (Build.VERSION.SDK_INT < 29) {
                    requestPermission();
                } else {
                    downLoad();
                }
            }
        });
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * There are three outcomes. If the permission is already granted, the download starts at once.
     * If a rationale should be shown, a dialog points to the settings screen. Otherwise the
     * explanation popup appears beside the system request with code 400, which
     * onRequestPermissionsResult handles.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明",
                        "鲜果集需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
            }


        } else {
            downLoad();
        }
    }

    private void initPermissionDialog() {
        // A new dialog is built on each call; cancel only closes it, and the confirm button closes
        // it and opens the permission settings through JumpPermissionManagement.
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);

        permissionDialog.setTitle("鲜果集需要申请文件权限");
        permissionDialog.setMessage("鲜果集需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");


        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            permissionDialog.dismiss();
        })
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    JumpPermissionManagement.GoToSetting(this);
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown during the request is closed whatever the outcome.
        permissionTipPopup.dismiss();
        switch (requestCode) {
            case 400:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // refusal here.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限",0, CyyIconToast.LEVEL_ERROR);
                }
                break;
        }
    }

    private void downLoad (){
        ImageDownloader imageDownloader = new ImageDownloader(mContext);
        // Stored entries are paths appended to the NetConfig trial image base; the entry at the
        // current page index is the one downloaded.
        imageDownloader.downloadImage(NetConfig.getTrialImg() + viewModel.imageResIds.get(viewModel.position));
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * Downloads are offered only for a stored shop with a non-zero id, and then only if the
     * server's downloadAppImage answer is true; having no shop, a false answer or a failed call
     * all hide the button.
     */
    private void getDownloadAppImage() {
        int shopId;
        if (viewModel.shopBean != null) {
            shopId = viewModel.shopBean.getId();
        } else {
            shopId = 0;
        }

        if (shopId == 0) {
            binding.ivDownLoad.setVisibility(View.GONE);
        } else {
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).downloadAppImage(shopId,
                    new BaseObserver<>(new ResponseCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean bean, int code) {
                            if (bean) {
                                binding.ivDownLoad.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivDownLoad.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFault(String errCode, Boolean bean, String errMsg) {
                            binding.ivDownLoad.setVisibility(View.GONE);
                        }
                    }));
        }
    }


    @Override
    protected Class<ImagePagerAutoAddViewModel> getViewModelClass() {
        return ImagePagerAutoAddViewModel.class;
    }

    @Override
    public void startObserver() {
        // Each non-empty page is appended to the list the adapter was built from, pageNum moves on
        // so the next query asks for the following page, and the adapter and counter are
        // refreshed. An empty page leaves pageNum unchanged, so the next swipe to the end asks for
        // the same page again.
        viewModel.overViewData.observe(this, latestEvaluateBean -> {
            List<LatestEvaluateBean.EvaluateVOListBean> list = latestEvaluateBean.getEvaluateVOList();
            if (list != null && !list.isEmpty()) {
                // New items go at the end, so the current index stays valid and only the total
                // grows: with 10 items per page, "3/10" becomes "3/20".
                viewModel.imageResIds.addAll(latestEvaluateBean.getUrlList());
                viewModel.pageNum++;


                RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    binding.ltAddDot.setText(viewModel.position + 1 + "/" + viewModel.imageResIds.size());
                }
            }
        });
        // Same handling for the evaluated-order path, where emptiness is judged by the order list
        // rather than by the evaluation list.
        viewModel.orderList.observe(this, latestEvaluateBean -> {
            if (!ListUtils.isEmpty(latestEvaluateBean.getList())) {
                viewModel.imageResIds.addAll(latestEvaluateBean.getUrlList());
                viewModel.pageNum++;


                RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    binding.ltAddDot.setText(viewModel.position + 1 + "/" + viewModel.imageResIds.size());
                }
            }
        });

    }
}
