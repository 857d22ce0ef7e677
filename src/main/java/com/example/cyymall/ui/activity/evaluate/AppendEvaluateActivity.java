/*
 * Runs the screen for adding a follow-up to an existing review: a text box with a 500-character
 * counter, a four-column grid of picture and video tiles, and a submit button. Text is sent to the
 * view model's getEvaluateModel with a position tag, where 100 means submit and -1 means check
 * only. The evaluateModelData observer either shows a prohibited-words dialog or, for tag 100,
 * builds and sends an AppendEvaluateBean. Picked media is compressed, uploaded by the view model
 * and posted back through fileListMutableLiveData. That observer rebuilds the add-picture (type 2)
 * and add-video (type 3) placeholder tiles and refreshes the button.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAppendEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.picture_select.GlideEngine;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.CyyThreadPoolManager;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.KeyboardMonitorManager;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.iceteck.silicompressorr.SiliCompressor;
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

/**
 * Uploaded pictures are type 0 and videos are type 1. The evaluate id, file list, last checked
 * model string, current text and upload counters are held in the view model and shared by every
 * handler below.
 */
public class AppendEvaluateActivity extends CyyBaseVMActivity<ActivityAppendEvaluateBinding, AppendEvaluateViewModel> {
    /**
     * Built once in initListener and passed to both picker modes in setPicVideo, so picture and
     * video picks arrive in the same callback.
     */
    private OnResultCallbackListener<LocalMedia> listener;
    private PicVideoAdapter adapter;
    private KeyboardMonitorManager keyboardMonitor;

    /**
     * Registered in initListener and removed in onDestroy.
     */
    private KeyboardMonitorManager.OnKeyboardVisibilityChangeListener keyboardListener = new KeyboardMonitorManager.OnKeyboardVisibilityChangeListener() {
        @Override
        public void onKeyboardShown() {
            //弹起
            Log.d("Keyboard", "键盘显示");
        }

        @Override
        public void onKeyboardHidden() {
            //收起
            Log.d("Keyboard", "键盘隐藏");
            // Re-checks the text when the keyboard closes. Tag -1 lets the observer store the
            // model or raise the prohibited-words dialog, but it never submits.
            if (!TextUtils.isEmpty(viewModel.currentContent)) {
                viewModel.getEvaluateModel(viewModel.currentContent, -1);
            }
        }
    };


    /**
     * Launches this screen for a result with the review id as an int extra. The intent is later
     * handed to viewModel.initData, and a successful append returns RESULT_OK to this requestCode.
     */
    public static void IntAppendEvaluateActivity(Activity activity, int evaluateId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("evaluateId", evaluateId);
        intent.setClass(activity, AppendEvaluateActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public ActivityAppendEvaluateBinding getViewBinding() {
        return ActivityAppendEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // initListener runs first because it creates the keyboard monitor and the picker callback,
        // which the focus handler and the adapter's placeholder tiles use later.
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
    }

    @Override
    protected void initListener() {
        keyboardMonitor = KeyboardMonitorManager.getInstance(this);
        keyboardMonitor.addListener(keyboardListener);
        listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    // Records the batch size and resets the upload counter in the view model
                    // before any upload of this batch starts, then shows loading.
                    viewModel.requestNum = result.size();
                    viewModel.uploadedCount.set(0);
                    showOrHideLoading(true);
                }

                // Routes each item by its real path. Images go through lunch, which compresses and
                // then calls uploadImage, and videos go through compressVideo. An item that
                // matches neither is skipped.
                for (LocalMedia localMedia : result) {
                    localMedia.getRealPath();
                    if (PictureMimeType.isUrlHasImage(localMedia.getRealPath())) {
                        lunch(localMedia.getFileName(), localMedia.getRealPath());
                    } else if (PictureMimeType.isUrlHasVideo(localMedia.getRealPath())) {
                        compressVideo(localMedia.getRealPath(), localMedia.getFileName());
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        };

        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // For example, 12 characters show "12/500". The limit itself is not enforced here;
                // at 500 or more characters only a toast appears.
                binding.tvNum.setText(length + "/" + 500);

                // The text alone can enable or disable the button, so the state is refreshed on
                // every edit.
                updateBtnStatus();
                if (length > 499) {
                    CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // The stored content always follows the current text, and an empty field
                    // resets it.
                    viewModel.currentContent = s.toString();
                } else {
                    viewModel.currentContent = "";
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks within 2000 ms on the same button id are dropped, so one tap sends one
                // check.
                if (RepeatedClickUtil.isFastDoubleClick(binding.btnSubmit.getId(), 2000L)) {
                    return;
                }
                String trim = binding.etRemark.getText().toString().trim();

                // This does not submit directly. The trimmed text is checked with tag 100, and
                // submitData runs only when the evaluateModelData observer gets a result without
                // "violation".
                viewModel.getEvaluateModel(trim, 100);
            }
        });

        setupFocusListeners();
    }

    private void submitData() {
        String trim = binding.etRemark.getText().toString().trim();
        // Returns without a request when the text is blank and no picture or video is present,
        // matching the rule in updateBtnStatus.
        if (TextUtils.isEmpty(trim) && !hasMediaFile()) {
            return;
        }
        AppendEvaluateBean bean = new AppendEvaluateBean();
        bean.setId(viewModel.evaluateId);
        // evaluateModel is the model string stored by the last check result, so it belongs to the
        // text that was just checked.
        bean.setEvaluateModel(viewModel.evaluateModel);
        AppendEvaluateBean.AppendInfoBean infoBean = new AppendEvaluateBean.AppendInfoBean();
        infoBean.setMsg(trim);
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> urls1 = new ArrayList<>();
        List<PicOrVideoFile> data = adapter.getData();
        // Placeholder tiles of type 2 and 3 are skipped by the type tests, so only uploaded items
        // reach the bean.
        for (PicOrVideoFile file : data) {
            if (file.getType() == 0) {
                urls.add(file.getUrl());
            }

            if (file.getType() == 1) {
                urls1.add(file.getUrl());
            }
        }
        // URLs are comma-joined, for example two pictures give "a.jpg,b.jpg". An empty list gives
        // an empty string, so a review with no video sends "".
        infoBean.setPictureUrl(String.join(",", urls));
        infoBean.setVideoUrl(String.join(",", urls1));
        bean.setAppendInfo(infoBean);
        viewModel.appendEvaluate(bean);
    }

    private void initAdapter() {
        adapter = new PicVideoAdapter();
        adapter.setListener(new PicVideoAdapter.OnCloseListener() {
            @Override
            public void onClose(int position) {
                // Removes the tile from the view model's list only when it is there, then reposts
                // the list. This makes the observer rebuild the placeholders and the button state.
                if (viewModel.fileList.contains(adapter.getItem(position))) {
                    viewModel.fileList.remove(adapter.getItem(position));
                    viewModel.fileListMutableLiveData.postValue(viewModel.fileList);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A type 0 tile opens the pager on that single picture at index 0. Type 2 opens
                // the image picker and type 3 opens the video picker. Any other tile plays its URL
                // prefixed with NetConfig.getTrialImg().
                PicOrVideoFile picOrVideoFile = AppendEvaluateActivity.this.adapter.getData().get(position);
                if (picOrVideoFile != null) {
                    if (picOrVideoFile.getType() == 0) {
                        List<String> list = new ArrayList<>();
                        list.add(picOrVideoFile.getUrl());
                        if (list.size() == 0) {
                            return;
                        }
                        ImagePagerActivity.IntoImagePagerActivity(mContext, false, list, 0);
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

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void startObserver() {
        // Reports success to the caller with RESULT_OK and closes, so the launching activity's
        // result handler for its requestCode runs.
        viewModel.evaluateSuccess.observe(this, it -> {
            if (it) {
                CyyIconToast.showCenter("追评成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.evaluateModelData.observe(this, it -> {
            // While the prohibited-words dialog is open, further check results are ignored. This
            // stops focus-loss and keyboard-hide checks from stacking dialogs; both dialog buttons
            // clear the flag.
            if (viewModel.isShowDialog) {
                return;
            }

            if (it == null || TextUtils.isEmpty(it.getModel())) {
                return;
            }
            // Stored before the violation test, so the latest model string is always the one
            // submitData sends.
            viewModel.evaluateModel = it.getModel();
            // The dialog cannot be cancelled. "修改" refocuses the text and shows the keyboard 200
            // ms later instead of right after requestFocus. "清空" empties the text, which runs
            // afterTextChanged to reset currentContent and disable the button when no media
            // remains.
            if (it.getModel().contains("violation")) {//评价有敏感词
                viewModel.isShowDialog = true;
                new CyyDialogBuilder.Builder(mContext)
                        .setTipImage(R.mipmap.ic_warning)
                        .setCancelable(false)
                        .setMessage("抱歉，您的内容含有违禁词，请调整")
                        .setMessageBold(true)
                        .setYesButton("修改", new CyyDialogBuilder.OnYesClickListener() {
                            @Override
                            public void onYesClick(Dialog dialog) {
                                dialog.dismiss();
                                viewModel.isShowDialog = false;
                                InputMethodManager inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                binding.etRemark.requestFocus();
                                binding.etRemark.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        inputMethod.showSoftInput(binding.etRemark, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                }, 200);
                            }
                        })
                        .setNoButton("清空", new CyyDialogBuilder.OnNoClickListener() {
                            @Override
                            public void onNoClick(Dialog dialog) {
                                binding.etRemark.setText("");
                                viewModel.isShowDialog = false;
                            }
                        }).build().show();
            } else {
                // Only the submit button's tag leads to a request; tag -1 checks stop here.
                if (it.getPosition() == 100) {
                    submitData();
                }
            }

        });
        // The placeholders are added to and removed from the posted list itself. That is why
        // hasMediaFile and submitData test only types 0 and 1.
        viewModel.fileListMutableLiveData.observe(this, it -> {
            if (it == null) {
                return;
            }
            int imgNum = 0;
            int videoNum = 0;
            for (PicOrVideoFile file : it) {
                if (file.getType() == 0) {
                    imgNum++;
                } else if (file.getType() == 1) {
                    videoNum++;
                }
            }

            // With five pictures the add-picture tile is dropped, matching the limit of 5 in
            // setPicVideo.
            if (imgNum >= 5) {
                for (int i = 0; i < it.size(); i++) {
                    if (it.get(i).getType() == 2) {
                        it.remove(i);
                    }
                }
            } else {
                // The adapter still holds the previous list, so checking it prevents a second
                // add-picture tile. An empty adapter, as on the first post, always gets one.
                if (adapter.getData().size() > 0) {
                    if (adapter.getData().stream().filter(info -> info.getType() == 2).findFirst().isEmpty()) {
                        it.add(new PicOrVideoFile(2));
                    }
                } else {
                    it.add(new PicOrVideoFile(2));
                }
            }

            // One video is the limit, so the add-video tile is dropped once a video exists.
            if (videoNum >= 1) {
                for (int i = 0; i < it.size(); i++) {
                    if (it.get(i).getType() == 3) {
                        it.remove(i);
                    }
                }
            } else {
                if (adapter.getData().stream().filter(info -> info.getType() == 3).findFirst().isEmpty()) {
                    it.add(new PicOrVideoFile(3));
                }
            }
            // Ascending type order puts pictures first, then videos, then add-picture and
            // add-video. For example, two pictures and no video give [0, 0, 2, 3].
            it.sort(new Comparator<PicOrVideoFile>() {
                @Override
                public int compare(PicOrVideoFile o1, PicOrVideoFile o2) {
                    return o1.getType() - o2.getType();
                }
            });

            adapter.setList(it);
            CyyLogUtils.e(this, "size==" + it.size());

            // Uploads and removals change whether media exists, so the button state is refreshed
            // here as well as on text edits.
            updateBtnStatus();
        });
    }

    private void updateBtnStatus() {
        String trim = binding.etRemark.getText().toString().trim();
        // This uses the same rule as submitData. The button is only enabled when there is text or
        // at least one picture or video, so the two checks must stay in step.
        if (TextUtils.isEmpty(trim)
                && !hasMediaFile()) {
            // A grey background with disabled clicks, against the normal background with clicks
            // enabled below.
            binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_gray);
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_normal);
            binding.btnSubmit.setEnabled(true);
        }
    }

    private boolean hasMediaFile() {
        // Counts only uploaded pictures and videos, so placeholder tiles never enable the button.
        return viewModel.fileList.stream().anyMatch(file -> file.getType() == 0 || file.getType() == 1);
    }

    private void lunch(String name, String photo) {
        // An empty path uploads nothing.
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(photo).setListener(new LunchPhotoUtil.OnLunchListener() {
            @Override
            public void onSuccess(File resultFile) {
                // Uploads the compressed file under the picked file name.
                viewModel.uploadImage(name, resultFile.getPath());
            }

            @Override
            public void onFail() {
                // If compression fails, the original file is uploaded so the picked picture is not
                // lost.
                viewModel.uploadImage(name, photo);
            }
        });
    }

    private void setPicVideo(boolean isVideo) {
        // Remaining slots come from the current tiles. For example, three pictures allow 5 - 3 = 2
        // more.
        int picNum = DataUtils.getPicNum(adapter.getData());
        int videoNum = DataUtils.getVideoNum(adapter.getData());
        if (isVideo) {
            // The add-video tile appears only when there is no video, so normally 1 - 0 = 1 video
            // may be picked. Clips under 1 second are filtered here, against 3 seconds in the
            // image branch.
            PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine()).isPreviewImage(true)
                    .setMaxSelectNum(1 - videoNum)// 最大图片选择数量
                    .setMaxVideoSelectNum(1 - videoNum)// 视频最大选择数量
                    // 视频最短录制秒数
                    .setRecordVideoMinSecond(1)
                    .setFilterVideoMinSecond(1)
                    .isUseSystemVideoPlayer(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewImage(true)// 是否可预览图片
                    .setMaxSelectNum(5 - picNum)// 最大图片选择数量
                    .setMaxVideoSelectNum(1)// 视频最大选择数量
                    .setRecordVideoMinSecond(3) // 视频最短录制秒数
                    .setFilterVideoMinSecond(3) // 过滤视频少于秒数
                    .isUseSystemVideoPlayer(true)//是否使用系统播放器预览视频
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        }

    }

    /**
     * 获取视频原始尺寸
     */
    private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any failure, including a missing dimension that makes Integer.parseInt throw, ends
            // in the catch block. It returns (0, 0), which compressVideo treats as an error. The
            // retriever is released on both paths.
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();
            return new Pair<>(Integer.parseInt(width), Integer.parseInt(height));
        } catch (Exception e) {
            CyyLogUtils.e(this, "获取视频尺寸失败: " + e.getMessage());
            retriever.release();
            return new Pair<>(0, 0);
        }
    }

    /**
     * 计算压缩后的尺寸（保持宽高比，最大宽度720）
     */
    private Pair<Integer, Integer> calculateCompressedSize(int originalWidth, int originalHeight) {
        // Only width is capped, so a portrait video such as 720x1280 keeps its size.
        if (originalWidth <= 720) {
            // 如果原始宽度不超过720，保持原样
            return new Pair<>(originalWidth, originalHeight);
        }

        // 计算缩放比例
        float ratio = (float) originalHeight / originalWidth;
        int newWidth = 720;
        // Addition binds tighter than the shifts, so an odd height rounds up to even. For
        // 1920x1080 the ratio is 0.5625, giving 405, then (405+1)>>1<<1 = 406 and a result of
        // 720x406. An even value such as 404 stays 404.
        int newHeight = Math.round(newWidth * ratio) + 1 >> 1 << 1;  // 确保高度是偶数

        return new Pair<>(newWidth, newHeight);
    }

    private void compressVideo(String localMedia, String fileName) {
        // An empty path starts no compression and no upload.
        if (TextUtils.isEmpty(localMedia)) {
            return;
        }
        // 创建压缩后的视频保存路径
        File cacheDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Output goes to the app's external files directory under compressed_videos, keeping the
        // picked file name.
        String outputPath = cacheDir.getAbsolutePath() + "/" + fileName;

        // 显示加载动画
        CyyThreadPoolManager.getInstance().postToMainThread(() -> showOrHideLoading(true));
        // Taken before the task is queued, so the logged time includes any wait for a pool thread.
        long startTime = System.currentTimeMillis();
        CyyLogUtils.d(this, "开始压缩视频: " + fileName);
        // 在后台线程执行压缩
        CyyThreadPoolManager.getInstance().execute(() -> {
            try {
                // 获取视频原始尺寸
                Pair<Integer, Integer> originalSize = getVideoSize(localMedia);
                // A zero dimension is thrown into the catch block, which uploads the original
                // video instead.
                if (originalSize.first == 0 || originalSize.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                // 计算压缩后的尺寸（最大宽度720）
                Pair<Integer, Integer> compressedSize = calculateCompressedSize(originalSize.first, originalSize.second);

                // 记录尺寸信息
                CyyLogUtils.d(this, String.format("视频尺寸信息:\n" +
                                "原始尺寸: %dx%d\n" +
                                "压缩尺寸: %dx%d",
                        originalSize.first, originalSize.second,
                        compressedSize.first, compressedSize.second
                ));

                // 使用 SiliCompressor 压缩视频
                String compressedVideoPath = SiliCompressor.with(mContext).compressVideo(
                        localMedia,
                        outputPath,
                        compressedSize.first,
                        compressedSize.second,
                        0// 比特率
                );

                // 记录压缩耗时
                long endTime = System.currentTimeMillis();
                long compressTime = endTime - startTime;

                // 计算压缩率
                File originalFile = new File(localMedia);
                File compressedFile = new File(compressedVideoPath);
                // Sizes are only logged. For example, 10240 KB to 2048 KB logs (1 - 0.2) * 100 =
                // 80.00%.
                long originalSizeKB = originalFile.length() / 1024;
                long compressedSizeKB = compressedFile.length() / 1024;
                float compressionRatio = (1 - (float) compressedSizeKB / originalSizeKB) * 100;

                // 记录压缩结果
                CyyLogUtils.d(this, String.format("视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        fileName, compressTime,
                        originalSizeKB, compressedSizeKB,
                        compressionRatio
                ));

                // 在主线程更新UI
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    // Upload and hiding the loading view run on the main thread because the view
                    // model and views are touched there. An empty returned path falls back to the
                    // original file.
                    if (!TextUtils.isEmpty(compressedVideoPath)) {
                        // 压缩成功，使用压缩后的视频
                        viewModel.upload(fileName, compressedVideoPath);
                    } else {
                        // 压缩失败，使用原视频
                        viewModel.upload(fileName, localMedia);
                    }
                    showOrHideLoading(false);
                });

            } catch (Exception e) {
                // 记录错误信息
                long endTime = System.currentTimeMillis();
                // Every failure still uploads the original video and hides loading, so a failed
                // compression does not drop the pick.
                long compressTime = endTime - startTime;
                CyyLogUtils.e(this, String.format("视频压缩失败: %s\n" +
                                "耗时: %d ms\n" +
                                "错误: %s",
                        fileName, compressTime, e.getMessage()));

                // 在主线程处理错误
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    // 压缩失败，使用原视频
                    viewModel.upload(fileName, localMedia);
                    showOrHideLoading(false);
                });
            }
        });
    }

    private void setupFocusListeners() {
        binding.etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Monitoring runs only while the text box has focus and stops once no edit text
                // holds focus.
                if (hasFocus) {
                    keyboardMonitor.startMonitoring();
                } else {
                    if (!hasAnyEditTextFocus()) {
                        keyboardMonitor.stopMonitoring();
                    }
                }
                String trim = binding.etRemark.getText().toString();
                // Losing focus with text present runs a check-only request (tag -1). The text here
                // is untrimmed, unlike the submit path.
                if (!hasFocus && !TextUtils.isEmpty(trim)) {
                    viewModel.getEvaluateModel(trim, -1);
                }
            }
        });
    }

    private boolean hasAnyEditTextFocus() {
        // Only the remark box counts as an edit text on this screen.
        return binding.etRemark.hasFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除监听并释放资源
        keyboardMonitor.removeListener(keyboardListener);
        keyboardMonitor.release();
    }
}
