/*
 * Lets the user set delivery instructions for a shop and submit them through the view model. The
 * three delivery modes are at the door ("door"), inside ("inside", with a key or no-key option)
 * and an appointed spot ("appoint"), each with its own remark field. The user can also attach up
 * to three pictures and three videos. Button clicks write into viewModel.deliverGuide right away
 * and post small integer states that the observers in startObserver use to restyle the buttons and
 * show the matching panel. Picked media is compressed first: images through LunchPhotoUtil, videos
 * through SiliCompressor on a pool thread. It is then uploaded by the view model, and the loading
 * dialog is closed once uploadedCount reaches requestNum. Submitting fills deliverGuide from the
 * visible form and calls updateDeliverGuide. A true success value then broadcasts the guide as
 * JSON over EventBus and closes the screen.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityDeliveryRequireBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.picture_select.GlideEngine;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeDeliveryRequireEvent;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.Img;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.CyyThreadPoolManager;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;

/**
 * 配送要求
 */
public class DeliveryRequireActivity extends CyyBaseVMActivity<ActivityDeliveryRequireBinding, DeliveryRequireViewModel> {

    /**
     * Single adapter shared by all three media grids, so every grid shows the same list of
     * attached files and add tiles.
     */
    private PicVideoAdapter adapter;
    /**
     * Result callback handed to the picture selector for both the image and the video picker; it
     * is cleared in onDestroy.
     */
    private OnResultCallbackListener<LocalMedia> listener;

    /**
     * Starts this screen with the shop id, the current guide text and the store-manager flag as
     * extras; initData later passes the whole intent to the view model.
     */
    public static void IntoDeliveryRequireActivity(Context context, int shopId, String deliverGuideText, boolean isFromStoreManager) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("guideString", deliverGuideText);
        intent.putExtra("isFromStoreManager", isFromStoreManager);
        intent.setClass(context, DeliveryRequireActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityDeliveryRequireBinding getViewBinding() {
        return ActivityDeliveryRequireBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.tvTipTop.requestFocus();
        // The adapter has to exist before any file list reaches the fileListMutableLiveData
        // observer, because that observer reads adapter.getData().
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llTipBox.setVisibility(View.GONE);
            }
        });

        binding.tvDMK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integer states map 0 to "door", 1 to "inside" and 2 to "appoint". postValue
                // restyles the UI asynchronously, while setType updates the guide at once, so a
                // submit right after a click already sees the new type.
                viewModel.deliveryType.postValue(0);
                viewModel.deliverGuide.setType("door");
            }
        });
        binding.tvDN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deliveryType.postValue(1);
                viewModel.deliverGuide.setType("inside");

            }
        });
        binding.tvNoKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keyType 0 means no key and 1 means key; the observer turns these into the
                // "noKey" or "key" sub-type, so the sub-type changes only once the posted value is
                // delivered.
                viewModel.keyType.postValue(0);
            }
        });
        binding.tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.keyType.postValue(1);
            }
        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns early, so the counter is refreshed only while the remark has
                // characters; the same pattern is repeated for the other two remark fields.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                binding.tvNum.setText(s.length() + "/30");
            }
        });
        binding.etRemarkDMK.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                binding.tvNumDMK.setText(s.length() + "/30");
            }
        });
        binding.etRemarkOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                binding.tvNumOrder.setText(s.length() + "/30");
            }
        });
        binding.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deliveryType.postValue(2);
                viewModel.deliverGuide.setType("appoint");
            }
        });
        // Shared picker callback: a non-empty batch resets the upload counters and shows loading,
        // then each file is routed by its real path to image compression or video compression.
        listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    // requestNum is the number of files in this batch, e.g. 2 images picked gives
                    // requestNum 2 and uploadedCount 0, and loading is hidden once the view model
                    // has counted both uploads.
                    viewModel.requestNum = result.size();
                    viewModel.uploadedCount.set(0);
                    showOrHideLoading(true);
                }
                for (LocalMedia media : result) {
                    media.getRealPath();
                    if (PictureMimeType.isUrlHasImage(media.getRealPath())) {
                        // Files whose path is neither an image nor a video are neither compressed
                        // nor uploaded.
                        lunch(media.getFileName(), media.getRealPath());
                    } else if (PictureMimeType.isUrlHasVideo(media.getRealPath())) {
                        compressVideo(media.getRealPath(), media.getFileName());
                    }
                }
            }


            @Override
            public void onCancel() {

            }
        };
        // Submit validates the remark for the current mode, copies that mode's remark into the
        // guide, converts attached media into the guide's imgs and videos fields, then asks the
        // view model to save.
        binding.tvSubMit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证数据
                if ("inside".equals(viewModel.deliverGuide.getType())) {
                    // Only the "key" sub-type needs a remark; with "noKey" an empty remark is
                    // accepted and still copied.
                    if ("key".equals(viewModel.deliverGuide.getSubType())) {
                        if (TextUtils.isEmpty(binding.etRemark.getText().toString())) {
                            CyyIconToast.show("请填写钥匙密码/钥匙存放位置说明", Gravity.CENTER, CyyIconToast.LEVEL_WARN);
                            return;
                        }
                    }
                    viewModel.deliverGuide.setText(binding.etRemark.getText().toString());

                } else if ("appoint".equals(viewModel.deliverGuide.getType())) {
                    if (TextUtils.isEmpty(binding.etRemarkOther.getText().toString())) {
                        CyyIconToast.show("请填写其他指定位置说明，例如：前台处等", Gravity.CENTER, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    viewModel.deliverGuide.setText(binding.etRemarkOther.getText().toString());

                } else if ("door".equals(viewModel.deliverGuide.getType())) {
                    // The door remark is optional, so no check is made before copying it.
                    viewModel.deliverGuide.setText(binding.etRemarkDMK.getText().toString());
                }
                // 处理需要上传的照片
                if (adapter.getData() != null && adapter.getData().size() != 0) {
                    List<Img> imgList = new ArrayList<>();
                    List<Img> videoList = new ArrayList<>();
                    // Only types 0 (image) and 1 (video) are collected; the add tiles of types 2
                    // and 3 in the same list are skipped.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        PicOrVideoFile data = adapter.getData().get(i);
                        if (data.getType() == 1) {
                            Img img = new Img();
                            img.setImgUrl(data.getUrl());
                            img.setIsVideo(1);
                            videoList.add(img);
                            continue;
                        }
                        if (data.getType() == 0) {
                            Img img = new Img();
                            img.setImgUrl(data.getUrl());
                            img.setIsVideo(0);
                            imgList.add(img);
                        }
                    }
                    // Images are stored as a JSON list of Img objects with isVideo 0, and an empty
                    // string is stored when there are none.
                    if (imgList.size() > 0) {
                        String s = JsonUtils.ListToJsonString(imgList);
                        viewModel.deliverGuide.setImgs(s);
                    } else {
                        viewModel.deliverGuide.setImgs("");
                    }
                    // Videos are stored as comma-joined URLs, e.g. "a.mp4" and "b.mp4" build
                    // "a.mp4,b.mp4," and the trailing comma is cut to give "a.mp4,b.mp4".
                    StringBuilder stringBuilder = new StringBuilder();
                    if (videoList.size() > 0) {
                        for (Img img : videoList) {
                            stringBuilder.append(img.getImgUrl() + ",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        String substring = stringBuilder.substring(0, stringBuilder.length() - 1);
                        viewModel.deliverGuide.setVideos(substring);
                    } else {
                        viewModel.deliverGuide.setVideos("");
                    }
                } else {
                    viewModel.deliverGuide.setImgs("");
                    viewModel.deliverGuide.setVideos("");
                }
                // The outcome comes back through viewModel.success, which the observer turns into
                // the event post and finish.
                viewModel.updateDeliverGuide();
            }
        });
    }

    /**
     * Compresses an image through LunchPhotoUtil and uploads the compressed file; if compression
     * fails the original path is uploaded instead, so the batch count still advances.
     */
    private void lunch(String name, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(path).setListener(new LunchPhotoUtil.OnLunchListener() {
            @Override
            public void onSuccess(File file) {
                viewModel.uploadImage(name, file.getPath());
            }

            @Override
            public void onFail() {
                viewModel.uploadImage(name, path);
            }
        });
    }

    /**
     * Opens the gallery for images or for videos, allowing only as many new picks as are left
     * under the limit of three, e.g. one video already attached allows two more.
     */
    private void setPicVideo(boolean isVideo) {
        int picNum = DataUtils.getPicNum(adapter.getData());

        int videoNum = DataUtils.getVideoNum(adapter.getData());
        if (isVideo) {

            PictureSelectionModel selectionModel = PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewImage(true);
            // Video picks and recordings shorter than 3 seconds are excluded; the system player is
            // used for preview.
            selectionModel.setMaxSelectNum(3 - videoNum)
                    .setMaxVideoSelectNum(3 - videoNum)
                    .setRecordVideoMinSecond(3)
                    .setFilterVideoMinSecond(3)
                    .isUseSystemVideoPlayer(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewImage(true)
                    .setMaxSelectNum(3 - picNum)
                    .setMaxVideoSelectNum(1)
                    .setRecordVideoMinSecond(3)
                    .setFilterVideoMinSecond(3)
                    .isUseSystemVideoPlayer(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        }
    }

    /**
     * 获取视频尺寸
     */
    private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
        // Reads the video's width and height from its metadata. Any failure, including missing
        // metadata that makes parseInt throw, is logged and returns (0, 0), which compressVideo
        // treats as unreadable.
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // The retriever is released on both the success and the failure path before returning.
            retriever.release();
            return new Pair<>(Integer.parseInt(width), Integer.parseInt(height));
        } catch (Exception e) {
            CyyLogUtils.e(this, "获取视频尺寸失败: " + e.getMessage());
            retriever.release();
            return new Pair<>(0, 0);
        }
    }

    /**
     * 计算压缩后的尺寸
     * 如果原始宽度大于720，则按比例缩放到720
     */
    private Pair<Integer, Integer> calculateCompressedSize(int originalWidth, int originalHeight) {
        // 如果原始宽度小于等于720，保持原尺寸
        if (originalWidth <= 720) {
            return new Pair<>(originalWidth, originalHeight);
        }

        // 按比例计算高度
        int compressedWidth = 720;
        // The height keeps the aspect ratio, e.g. 1920x1080 gives 1080 / 1920 * 720 = 405.
        int compressedHeight = Math.round((float) originalHeight / originalWidth * 720f);

        // 确保尺寸为偶数
        compressedWidth = compressedWidth & ~1;
        // The width is masked down to even and the height rounded up to even, so 405 becomes 406
        // and the result is 720x406; callers must not pass a zero width.
        compressedHeight = (compressedHeight + 1) & ~1;

        return new Pair<>(compressedWidth, compressedHeight);
    }


    /**
     * 视频压缩方法
     */
    private void compressVideo(String videoPath, String fileName) {
        // Compresses the video on a pool thread into the app's external files folder and uploads
        // the result on the main thread. Whenever compression fails or returns no path, the
        // original file is uploaded instead.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // 创建压缩后的视频保存路径
        File compressedFolder = new File(getExternalFilesDir(null), "compressed_videos");
        if (!compressedFolder.exists()) {
            compressedFolder.mkdirs();
        }
        // The output keeps the source file name, so two videos with the same name write to the
        // same path.
        String compressedPath = compressedFolder.getAbsolutePath() + "/" + fileName;
        // Loading is shown from the main thread because this method can run outside UI callbacks.
        CyyThreadPoolManager.getInstance().postToMainThread(() -> {
            showOrHideLoading(true);
        });
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        CyyLogUtils.d(this, "开始压缩视频: " + fileName);
        // 在子线程中执行压缩
        CyyThreadPoolManager.getInstance().execute(() -> {
            try {
                // 获取原始视频尺寸
                Pair<Integer, Integer> videoSize = getVideoSize(videoPath);
                // A zero dimension is turned into an exception so the catch block uploads the
                // original file.
                if (videoSize.first == 0 || videoSize.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }
                // 计算压缩后的尺寸
                Pair<Integer, Integer> compressedSize = calculateCompressedSize(videoSize.first, videoSize.second);
                // 记录视频信息
                CyyLogUtils.d(this, String.format(
                        "视频尺寸信息:\n原始尺寸: %dx%d\n压缩尺寸: %dx%d",
                        videoSize.first, videoSize.second,
                        compressedSize.first, compressedSize.second
                ));
                // 使用 SiliCompressor 进行压缩
                String resultPath = SiliCompressor.with(mContext)
                        .compressVideo(
                                videoPath,
                                compressedPath,
                                compressedSize.first,
                                compressedSize.second,
                                0
                        );

                // 记录压缩完成时间
                long endTime = System.currentTimeMillis();
                long compressTime = endTime - startTime;

                // 获取文件大小
                File originalFile = new File(videoPath);
                File compressedFile = new File(resultPath);
                // Sizes are whole KB, and the ratio uses float division, so a zero-KB original
                // gives a non-finite percentage in the log rather than an exception.
                long originalSize = originalFile.length() / 1024;  // KB
                long compressedFileSize = compressedFile.length() / 1024;  // KB

                // 记录压缩结果
                CyyLogUtils.d(this, String.format(
                        "视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        fileName,
                        compressTime,
                        originalSize,
                        compressedFileSize,
                        (1 - (float) compressedFileSize / originalSize) * 100
                ));

                // 在主线程中更新 UI
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    // 调用上传方法，使用压缩后的文件路径
                    if (!TextUtils.isEmpty(resultPath)) {
                        // Uploading runs on the main thread with the compressed path, or with the
                        // source path when the compressor returned an empty one.
                        viewModel.upload(fileName, resultPath);
                    } else {
                        // 压缩失败，使用原始文件
                    viewModel.upload(fileName, videoPath);
                    }
                    // Loading is hidden here only once every item of the batch has been counted
                    // as uploaded by the view model.
                    if (viewModel.uploadedCount.get() >= viewModel.requestNum) {
                        showOrHideLoading(false);
                    }
                });

            } catch (Exception e) {
                // 记录错误信息
                long endTime = System.currentTimeMillis();
                long compressTime = endTime - startTime;
                CyyLogUtils.e(this, String.format(
                        "视频压缩失败: %s\n" +
                                "耗时: %d ms\n" +
                                "错误: %s",
                        fileName,
                        compressTime,
                        e.getMessage()
                ));

                // 在主线程中处理错误
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    // 如果压缩失败，使用原始文件
                    viewModel.upload(fileName, videoPath);
                    // Same loading check as the success branch, so a failed compression still lets
                    // the batch finish.
                    if (viewModel.uploadedCount.get() >= viewModel.requestNum) {
                        showOrHideLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Wires the media grid. Removing a tile deletes it from the view model's file list and reposts
     * that list, which makes the observer rebuild the add tiles and re-sort.
     */
    private void initAdapter() {
        adapter = new PicVideoAdapter();
        adapter.setListener(new PicVideoAdapter.OnCloseListener() {
            @Override
            public void onClose(int position) {
                // The contains check means clicks on items that are not in fileList do nothing.
                if (viewModel.fileList.contains(adapter.getItem(position))) {
                    viewModel.fileList.remove(adapter.getItem(position));
                    viewModel.fileListMutableLiveData.postValue(viewModel.fileList);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicks are routed by type: 0 opens the single image in the image pager, 2 opens
                // the image picker, 3 opens the video picker, and any other type plays the video
                // from NetConfig's trial base plus the file's URL.
                PicOrVideoFile picOrVideoFile = DeliveryRequireActivity.this.adapter.getData().get(position);
                if (picOrVideoFile != null) {
                    if (picOrVideoFile.getType() == 0) {
                        List<String> imgList = new ArrayList<>();
                        imgList.add(picOrVideoFile.getUrl());
                        if (imgList.size() != 0) {
                            ImagePagerActivity.IntoImagePagerActivity(mContext, false, imgList, 0);

                        }

                    } else if (picOrVideoFile.getType() == 2) {
                        setPicVideo(false);
                    } else if (picOrVideoFile.getType() == 3) {
                        setPicVideo(true);
                    } else {
                        if (!TextUtils.isEmpty(picOrVideoFile.getUrl())) {
                            VideoActivity.IntoVideoActivity(mContext, NetConfig.getTrialImg() + picOrVideoFile.getUrl());
                        }
                    }
                }
            }
        });
        // All three grids use four columns and the same adapter, so attachments added under one
        // delivery mode are still there after switching modes.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerViewDn.setVisibility(View.VISIBLE);
        binding.recyclerViewOther.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.recyclerViewDn.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.recyclerViewOther.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerViewDn.setAdapter(adapter);
        binding.recyclerViewOther.setAdapter(adapter);
    }


    @Override
    protected Class<DeliveryRequireViewModel> getViewModelClass() {
        return DeliveryRequireViewModel.class;
    }

    @Override
    public void startObserver() {
        // The selected mode button gets the select shape, color M0 and bold, the other two get the
        // unselected shape, W1 and normal, and only the matching panel is shown. Values other than
        // 0, 1 and 2 leave the UI unchanged.
        viewModel.deliveryType.observe(this, integer -> {
            if (integer == null) {
                return;
            }
            if (integer == 0) {
                binding.tvDMK.setBackgroundResource(R.drawable.shape_psyq_select);
                binding.tvDN.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvOther.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvDMK.setTextColor(CyyColorUtil.getColor(R.color.M0));
                binding.tvDN.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvOther.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDMK.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDN.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOther.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.llDMK.setVisibility(View.VISIBLE);
                binding.clType.setVisibility(View.GONE);
                binding.clOther.setVisibility(View.GONE);
            } else if (integer == 1) {
                binding.tvDMK.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvDN.setBackgroundResource(R.drawable.shape_psyq_select);
                binding.tvOther.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvDMK.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDN.setTextColor(CyyColorUtil.getColor(R.color.M0));
                binding.tvOther.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDMK.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDN.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvOther.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.llDMK.setVisibility(View.GONE);
                binding.clType.setVisibility(View.VISIBLE);
                binding.clOther.setVisibility(View.GONE);
            } else if (integer == 2) {
                binding.tvDMK.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvDN.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvOther.setBackgroundResource(R.drawable.shape_psyq_select);
                binding.tvDMK.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvDN.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvOther.setTextColor(CyyColorUtil.getColor(R.color.M0));
                binding.tvDMK.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDN.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOther.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.llDMK.setVisibility(View.GONE);
                binding.clType.setVisibility(View.GONE);
                binding.clOther.setVisibility(View.VISIBLE);
            }
        });
        // The key option also sets the guide's sub-type; the no-key option shows a plain hint,
        // while the key option shows a required-style hint.
        viewModel.keyType.observe(this, type -> {
            if (type == null) {
                return;
            }
            if (type == 0) {
                binding.tvNoKey.setBackgroundResource(R.drawable.shape_psyq_select);
                binding.tvNoKey.setTextColor(CyyColorUtil.getColor(R.color.M0));
                binding.tvNoKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvKey.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvKey.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewModel.deliverGuide.setSubType("noKey");
                binding.etRemark.setHint("请填写备注");

            } else if (type == 1) {
                binding.tvNoKey.setBackgroundResource(R.drawable.shape_psyq_not_select);
                binding.tvNoKey.setTextColor(CyyColorUtil.getColor(R.color.W1));
                binding.tvNoKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvKey.setBackgroundResource(R.drawable.shape_psyq_select);
                binding.tvKey.setTextColor(CyyColorUtil.getColor(R.color.M0));
                binding.tvKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewModel.deliverGuide.setSubType("key");
                String text = "钥匙密码/钥匙存放位置说明*";
                SpannableString spannableString = new SpannableString(text);
                // 应用颜色
                spannableString.setSpan(
                        new ForegroundColorSpan(CyyColorUtil.getColor(R.color.W3)),
                        0,
                        text.length() - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new ForegroundColorSpan(CyyColorUtil.getColor(R.color.M8)),
                        text.length() - 1,
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.etRemark.setHint(spannableString);
            }
        });
        // Rebuilds the grid from the posted list, editing that list in place. It counts real
        // images (type 0) and videos (type 1), removes the add tile of a kind once three of that
        // kind exist, and adds it back when below three and the adapter has none.
        viewModel.fileListMutableLiveData.observe(this, files -> {
            if (files == null) {
                return;
            }
            int picNum = 0;
            int videoNum = 0;
            for (PicOrVideoFile picOrVideoFile : files) {
                if (picOrVideoFile.getType() == 0) {
                    picNum++;
                } else if (picOrVideoFile.getType() == 1) {
                    videoNum++;
                }
            }
            if (picNum >= 3) {
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i).getType() == 2) {
                        files.remove(i);
                    }
                }
            } else {
                // When the adapter is still empty the add-picture tile is added without checking
                // for an existing one.
                if (adapter.getData().size() > 0) {
                    Optional<PicOrVideoFile> any = adapter.getData().stream()
                            .filter(file -> file.getType() == 2)
                            .findFirst();
                    if (any.isEmpty()) {
                        files.add(new PicOrVideoFile(2));
                    }
                } else {
                    files.add(new PicOrVideoFile(2));
                }
            }
            if (videoNum >= 3) {
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i).getType() == 3) {
                        files.remove(i);
                    }
                }
            } else {
                Optional<PicOrVideoFile> any = adapter.getData().stream()
                        .filter(file -> file.getType() == 3)
                        .findFirst();
                if (any.isEmpty()) {
                    files.add(new PicOrVideoFile(3));
                }
            }
            // Sorting by type puts images first, then videos, then the add-picture tile, then the
            // add-video tile, e.g. [video, add-video, image, add-picture] becomes [image, video,
            // add-picture, add-video].
            files.sort(new Comparator<PicOrVideoFile>() {
                @Override
                public int compare(PicOrVideoFile o1, PicOrVideoFile o2) {
                    return o1.getType() - o2.getType();
                }
            });
            adapter.setList(files);
            CyyLogUtils.e(this, "size==" + files.size());
        });
        // The three remark observers prefill their fields and counters from saved text; empty or
        // null text leaves the field as it is.
        viewModel.remarkLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            binding.etRemark.setText(s);
            binding.tvNum.setText(s.length() + "/30");
        });
        viewModel.DMKremarkLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            binding.etRemarkDMK.setText(s);
            binding.tvNumDMK.setText(s.length() + "/30");
        });
        viewModel.otherRemarkLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            binding.etRemarkOther.setText(s);
            binding.tvNumOrder.setText(s.length() + "/30");
        });
        // Only true is acted on: the guide is serialized to JSON for the
        // ChangeDeliveryRequireEvent before the screen closes, so listeners receive the values
        // that were just submitted.
        viewModel.success.observe(this, o -> {
            if (o == null) {
                return;
            }
            if (o) {
                CyyIconToast.showCenter("提交成功");
                ChangeDeliveryRequireEvent changeDeliveryRequireEvent = new ChangeDeliveryRequireEvent(JsonUtils.toJsonString(viewModel.deliverGuide));
                EventBus.getDefault().post(changeDeliveryRequireEvent);
                finish();
            }
        });
        // A true value shows a non-cancelable dialog; confirming it closes the screen, so the
        // guide cannot be edited in that case.
        viewModel.checkShopOrder.observe(this, b -> {
            if (b == null) {
                return;
            }
            if (b) {
                new CyyDialogBuilder.Builder(mContext)
                        .setCancelable(false)
                        .setMessageTextSizeRes(R.dimen.T6_F)
                        .setMessage("当前门店存在在途订单, 请联系售后进行处理")
                        .setNoVisible(false)
                        .setYesButton(getString(R.string.cyy_sure), dialog -> {
                            finish();
                            dialog.dismiss();
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the callback reference here is the screen's only teardown step for it.
        if (listener != null) {
            listener = null;
        }
    }
}
