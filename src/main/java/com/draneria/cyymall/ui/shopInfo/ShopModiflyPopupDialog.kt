/*
 * Shows the details of one submitted shop change record in a bottom sheet. newInstance passes the
 * record in through the fragment arguments. onCreateView inflates the binding and fills it from
 * the record, including a status badge styled like the list rows and a round-cornered logo. On the
 * first layout pass, onViewCreated makes the sheet transparent, 90 percent of the screen tall and
 * fully expanded. An optional listener is told when the dialog is dismissed.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.cyymall.R
import com.example.cyymall.databinding.DialogShopModiflyPopupBinding
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class ShopModiflyPopupDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogShopModiflyPopupBinding
    /**
     * This listener is set through setOnDismissListener and called from onDismiss. While it is
     * null, dismissal notifies nobody.
     */
    private var dismissListener: OnDismissListener? = null

    companion object {
        @JvmStatic
        fun newInstance(bean: ShopSubmitData.ShopSubmitList): ShopModiflyPopupDialog {
            val dialog = ShopModiflyPopupDialog()
            val bundle = Bundle()
            // initViews reads the record back under the key "DATA". Because it is kept in the
            // fragment arguments, the record is restored with the fragment when the fragment is
            // recreated.
            bundle.putSerializable("DATA", bean)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container; the root is returned instead, and the
        // fragment adds it itself.
        binding = DialogShopModiflyPopupBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        // If the argument is missing or has another type, bean is null. In that case every field
        // keeps its layout default, but the two close buttons are still wired.
        val bean =
            if (arguments?.getSerializable("DATA") is ShopSubmitData.ShopSubmitList) {
                arguments?.getSerializable("DATA") as ShopSubmitData.ShopSubmitList
            } else null
        bean?.let { shopData ->
            binding.tvModiflyName.text = shopData.updateMsg
            when (shopData.verifyStatus) {
                "ok" -> {
                    binding.tvModiflyStatus.setBackgroundColor(CyyColorUtil.string2Int("#FFEBF9EA"))
                    binding.tvModiflyStatus.text = "审核通过"
                    binding.tvModiflyStatus.setTextColor(CyyColorUtil.string2Int("#FF38B20B"))
                }
                "apply" -> {
                    binding.tvModiflyStatus.setBackgroundColor(CyyColorUtil.string2Int("#FFFFF7F4"))
                    binding.tvModiflyStatus.text = "待审核"
                    binding.tvModiflyStatus.setTextColor(CyyColorUtil.string2Int("#FFFF6900"))
                }
                "fail" -> {
                    binding.tvModiflyStatus.setBackgroundColor(CyyColorUtil.string2Int("#FFFFF8F8"))
                    binding.tvModiflyStatus.text = "审核不通过"
                    binding.tvModiflyStatus.setTextColor(CyyColorUtil.string2Int("#FFFE3132"))
                }
            }
            binding.tvModiflyContent.text = shopData.updateMsg
            binding.tvModiflyAccount.text = shopData.applyPhone
            binding.tvModiflyTime.text = shopData.createTime
            binding.tvModiflyName.text = shopData.contractName
            binding.tvModiflyLinke.text = shopData.contractPhone
            // Province, city and area are joined with single spaces, for example "A B C".
            binding.tvModiflyPostion.text =
                shopData.deliveryAddressProvince + " " + shopData.deliveryAddressCity + " " + shopData.deliveryAddressArea
            binding.tvModiflyAddress.text = shopData.deliveryAddressDetail

            // The logo is drawn with 12 dp rounded corners, converted to pixels for the current
            // screen density.
            CyyGlideUtil.loadRoundCornerImage(
                binding.ivShopPic.context,
                shopData.shopLogo,
                binding.ivShopPic,
                CyyDimenUtil.dp2px(12f)
            )

        }
        // Both the confirm button and the close button only dismiss the dialog; nothing is saved
        // or sent.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * The base dismissal runs first, and only then is the optional listener notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container can be found and resized only once the dialog has been laid out. The
        // listener removes itself at the end, so later layouts do not reset the height or the
        // expanded state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as? BottomSheetDialog
                dialog?.let {
                    val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        // Set the background to transparent
                        sheet.setBackgroundResource(android.R.color.transparent)
                        // Set the height to 90% of the screen height
                        val desiredHeightInDp = (CyyDimenUtil.getPhoneHeightPixels() * 0.90f).toInt()
                        val layoutParams = sheet.layoutParams
                        layoutParams.height = desiredHeightInDp
                        // The layout params are assigned back so the new height is applied on the
                        // next layout.
                        sheet.layoutParams = layoutParams
                        // Initialize the BottomSheetBehavior
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Set the state to expanded
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed set and the sheet hideable, dragging the sheet down
                        // hides it instead of stopping at a collapsed peek height.
                        behavior.skipCollapsed = true
                        behavior.isHideable = true
                    }
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
