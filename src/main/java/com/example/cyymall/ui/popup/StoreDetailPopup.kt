/*
 * Shows a bottom sheet telling the user that a store has been frozen, along with the contact
 * details of its account manager. The caller sets a shop id through the fluent setter before
 * showing the sheet. onCreateView then requests the frozen-contract info for that id, and on
 * success caches the bean and fills the views. The click handlers read contact data from the
 * cached bean, so until the request succeeds they either do nothing or show an error toast. A long
 * press on the QR code downloads it as a bitmap and writes it to the shared picture store, then
 * launches another app by package name two seconds later.
 */
package com.example.cyymall.ui.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.example.cyymall.R
import com.example.cyymall.databinding.StoreDetailPopupBinding
import com.example.cyymall.nets.responseBean.store.ShopFrozenContractInfoBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StoreDetailPopup : BottomSheetDialogFragment() {
    private lateinit var mBinding: StoreDetailPopupBinding
    private var mListener: StoreDetailListener? = null
    /**
     * Null until the request succeeds; the phone and QR handlers read from here rather than from
     * the views.
     */
    private var mStoreDetailBean: ShopFrozenContractInfoBean? = null
    /**
     * Stays 0 if setShopId is never called, and that 0 is then sent to the request as is.
     */
    private var mShopId: Int=0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        // Restores the id written by onSaveInstanceState, so a recreated sheet requests the same
        // shop; the current value is kept when the key is absent.
        savedInstanceState?.let { mShopId = it.getInt("StoreDetailPopup.shopId", mShopId) }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("StoreDetailPopup.shopId", mShopId)
    }
    override fun onStart() {
        super.onStart()
        // Turns off clipping on the sheet container and its parent so children drawn beyond the
        // sheet's bounds stay visible; the dialog's views exist by onStart.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { it1 ->
            (it1.parent as? ViewGroup)?.clipChildren = false
            (it1 as? ViewGroup)?.clipChildren = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the setup calls below, since all of them reach views
        // through mBinding.
        mBinding = StoreDetailPopupBinding.inflate(inflater, container, false)
        initViews()
        initListeners()
        // Issued on every view creation, so a recreated view fetches the data again.
        getShopFrozenContractInfo(mShopId)

        return mBinding.root
    }
    private fun initViews() {
    }
    private fun initListeners() {
        mBinding.tvClose.setOnClickListener {
            dismiss()
        }

        // Returning true consumes the long press.
        mBinding.ivLinkQrcode.setOnLongClickListener {
            saveQrCodeToAlbum()
            true
        }

        // 点击电话号码复制到剪贴板
        mBinding.tvLinkPhone.setOnClickListener {
            mStoreDetailBean?.businessPhone?.let { phoneNumber ->
                copyPhoneToClipboard(phoneNumber)
            }
        }

        // 点击拨打电话按钮
        mBinding.tvCall.setOnClickListener {
            // The toast appears when either the bean or its phone is null; an empty string still
            // goes on to the dialer.
            mStoreDetailBean?.businessPhone?.let { phoneNumber ->
                callPhone(phoneNumber)
            } ?: CyyIconToast.show("暂无联系电话", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * Returns this for chaining; it must run before onCreateView, where mShopId is read for the
     * request.
     */
    fun setShopId(shopId: Int): StoreDetailPopup {
        mShopId = shopId
        return this
    }
    private fun getShopFrozenContractInfo(shopId: Int) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .getShopFrozenContractInfo(shopId, BaseObserver(object : ResponseCallback<ShopFrozenContractInfoBean> {
                override fun onFault(
                    code: String?,
                    result: ShopFrozenContractInfoBean?,
                    errorMsg: String?
                ) {

                }

                override fun onSuccess(result: ShopFrozenContractInfoBean?, size: Int) {
                    // The response can arrive after the sheet was dismissed or its view destroyed;
                    // this guard keeps setupData off a dead binding. A null result leaves earlier
                    // data untouched.
                    if (!isAdded || view == null) return
                    result?.let { bean ->
                        mStoreDetailBean = bean
                        setupData(bean)
                    }

                }
            }))
    }
    private fun setupData(bean: ShopFrozenContractInfoBean) {
        // dayMsg is inserted through a string template, so a null value shows as the text "null".
        mBinding.tvTip.text = "您好，系统检测您超过${bean.dayMsg}未下单，已自动冻结该门店。\n请联系您的客户经理解冻更新，获取您的最新权益！"
        // 客户经理信息
        mBinding.tvLinkName.text =  bean.businessName ?:"客户经理"
        // A null or empty phone falls back to the placeholder text, and both variants end with the
        // same trailing token.
        mBinding.tvLinkPhone.setOriginalText("电话：${bean.businessPhone?.takeIf { it.isNotEmpty() }?.let { "$it {icon:e613,14,#FFFF5331}" } ?: "暂无 {icon:e613,14,#FFFF5331}"}")

        // 头像
        if (!bean.businessTx.isNullOrEmpty()) {
            // The avatar loads only when a URL is present, with a 32 dp corner radius converted to
            // pixels; otherwise the layout's own image stays.
            CyyGlideUtil.loadRoundCornerImage(requireContext(), bean.businessTx, mBinding.ivLinkHead,
                CyyDimenUtil.dp2px(32f))
        }

        // 二维码
        if (!bean.businessEwm.isNullOrEmpty()) {
            // The stored value is passed as is here, while saveQrCodeToAlbum prepends a fixed CDN
            // prefix before loading the same field.
            CyyGlideUtil.loadImage(requireContext(), bean.businessEwm, mBinding.ivLinkQrcode)
        }
    }
    /**
     * 保存二维码到相册
     */
    private fun saveQrCodeToAlbum() {
        // A null bean, a null field and an empty string all end in the same "not found" toast,
        // through either the outer run block or the else branch.
        mStoreDetailBean?.businessEwm?.let { qrCodeUrl ->
            if (qrCodeUrl.isNotEmpty()) {
                // Glide is bound to this fragment's lifecycle; CustomTarget delivers the raw
                // bitmap instead of drawing it into a view.
                Glide.with(this)
                    .asBitmap()
                    .load("https://cdn.example/"+qrCodeUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            saveBitmapToAlbum(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            CyyIconToast.show("二维码加载失败", 0, CyyIconToast.LEVEL_ERROR)
                        }

                        // No view holds the bitmap, so there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                CyyIconToast.show("二维码不存在", 0, CyyIconToast.LEVEL_ERROR)
            }
        } ?: run {
            CyyIconToast.show("二维码不存在", 0, CyyIconToast.LEVEL_ERROR)
        }
    }
    /**
     * 保存Bitmap到相册
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        try {
            val contentValues = ContentValues().apply {
                // The millisecond timestamp gives distinct names to saves made at least a
                // millisecond apart.
                put(MediaStore.Images.Media.DISPLAY_NAME, "wechat_qrcode_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH exists only from Android 10 (Q); on earlier versions the row is
                // inserted with just a name and a MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/CyyMall")
                }
            }

            // insert returns null when the row cannot be created, which leads to the failure toast
            // in the run block below.
            val uri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // The success toast and the delayed launch run only when the output stream opens; use
            // closes that stream after compress writes JPEG at quality 90.
            uri?.let { imageUri ->
                requireContext().contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    CyyIconToast.show("二维码已保存到相册，请在微信中扫描", 0, CyyIconToast.LEVEL_SUCCESS)
                    // Posted on the root view so the 2000 ms delay gives the user time to read the
                    // toast before another app comes to the front.
                    mBinding.root.postDelayed({
                        openWechat()
                    }, 2000)
                }
            } ?: run {
                CyyIconToast.show("保存失败", 0, CyyIconToast.LEVEL_ERROR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CyyIconToast.show("保存失败：${e.message}", 0, CyyIconToast.LEVEL_ERROR)
        }
    }
    /**
     * 打开微信
     */
    private fun openWechat() {
        try {
            // Returns null when that package is not installed or has no launcher entry, which
            // selects the else branch.
            val intent = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                startActivity(intent)
                CyyIconToast.show("请在微信中扫描相册中的二维码", 0, CyyIconToast.LEVEL_INFO)
            } else {
                CyyIconToast.show("未安装微信", 0, CyyIconToast.LEVEL_ERROR)
            }
        } catch (e: Exception) {
            CyyIconToast.show("打开微信失败", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number prefilled and places no call; an
            // exception such as no matching activity ends in the toast.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        } catch (e: Exception) {
            CyyIconToast.show("无法拨打电话", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * 复制电话号码到剪贴板
     */
    private fun copyPhoneToClipboard(phoneNumber: String) {
        try {
            // ContextCompat looks the service up by class, and the result may be null, hence the
            // safe call below.
            val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("电话号码", phoneNumber)
            clipboardManager?.setPrimaryClip(clip)
            CyyIconToast.show("已复制电话号码：$phoneNumber", 0, CyyIconToast.LEVEL_SUCCESS)
        } catch (e: Exception) {
            CyyIconToast.show("复制失败", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener fires on every layout pass, not just once, so each pass reapplies the
        // transparent background, the height cap and the expanded state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as? BottomSheetDialog
                dialog?.let {
                    val bottomSheet = it.findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                    bottomSheet?.let { sheet ->
                        sheet.setBackgroundResource(android.R.color.transparent)
                        val maxHeight =
                            (CyyDimenUtil.getPhoneHeightPixels() * 0.7f).toInt()
                        if (sheet.height > maxHeight) {
                            val layoutParams = sheet.layoutParams
                            layoutParams.height = maxHeight
                            sheet.layoutParams = layoutParams
                        }
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Together with skipCollapsed, opening expanded means a downward drag goes
                        // straight to hidden instead of stopping at a peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = true
                        behavior.isHideable = true
                    }
                }
            }
        })
    }

    /**
     * Stores the callback in mListener and returns this, so it can be chained with setShopId.
     */
    fun setStoreDetailListener(listener: StoreDetailListener): StoreDetailPopup {
        mListener = listener
        return this
    }

    interface StoreDetailListener {
        fun onReapply()
    }
}
