/*
 * Shows a site notice as a bottom sheet whose content entries are listed through a RecyclerView
 * adapter. Data may arrive before or after the view exists: setSiteNoticeData stores it and passes
 * it to the adapter if there is one, and initViews applies the stored data once it creates the
 * adapter. After the first layout pass, the sheet gets a transparent background, is capped at 65%
 * of the screen height and is opened fully expanded. Both buttons dismiss the dialog, and
 * onDismiss then notifies an optional listener.
 */
package com.example.cyymall.ui.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.popup.adapter.SiteNoticeAdapter
import com.example.cyymall.utils.CyyDimenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SiteNoticePopupDialog : BottomSheetDialogFragment() {

    private lateinit var rootView: View
    private lateinit var rvNoticeContent: RecyclerView
    private lateinit var btnConfirm: CyyTextView
    private lateinit var tvClose: CyyTextView
    private var siteNoticeAdapter: SiteNoticeAdapter? = null
    private var siteNoticeData: SitNoticeNew? = null

    /**
     * Returns this dialog so calls can be chained. Before onCreateView the adapter is still null,
     * so the data is only stored here and applied later by initViews.
     */
    fun setSiteNoticeData(data: SitNoticeNew) = apply {
        this.siteNoticeData = data
        siteNoticeAdapter?.setData(data.contentList)
    }

    /**
     * Popup的消失监听
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Only one listener is held, so a later call to setOnDismissListener replaces the earlier one.
     */
    private var dismissListener: OnDismissListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = SiteNoticePopupDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用自定义样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initViews runs before the view is returned because the lateinit fields and the adapter
        // must exist before onViewCreated and any later setSiteNoticeData call.
        rootView = inflater.inflate(R.layout.dialog_site_notice_popup, container, false)
        initViews()
        return rootView
    }

    private fun initViews() {
        rvNoticeContent = rootView.findViewById(R.id.rvNoticeContent)
        btnConfirm = rootView.findViewById(R.id.btnConfirm)
        tvClose = rootView.findViewById(R.id.tvClose)
        btnConfirm.setOnClickListener {
            dismiss()
        }
        // 设置适配器
        siteNoticeAdapter = SiteNoticeAdapter()
        rvNoticeContent.layoutManager = LinearLayoutManager(context)
        rvNoticeContent.adapter = siteNoticeAdapter
        tvClose.setOnClickListener { dismiss() }

        // 如果有传入的数据，设置数据
        siteNoticeData?.let {
            siteNoticeAdapter?.setData(it.contentList)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework has handled the dismissal, whichever button caused it.
        dismissListener?.onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 在布局绘制后设置BottomSheetBehavior
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as? BottomSheetDialog
                dialog?.let {
                    val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        // 设置背景透明
                        sheet.setBackgroundResource(android.R.color.transparent)

                        // Example: on a 2000-pixel-high screen maxHeight is 1300, so a sheet
                        // measured at 1500 is cut to 1300, while one at 1000 keeps its height.
                        val maxHeight = (CyyDimenUtil.getPhoneHeightPixels() * 0.65f).toInt()
                        if (sheet.height > maxHeight) {
                            val layoutParams = sheet.layoutParams
                            layoutParams.height = maxHeight
                            sheet.layoutParams = layoutParams
                        }

                        // Expanded state with skipCollapsed means a downward drag hides the sheet
                        // without stopping at a peek height, and isHideable permits that hide.
                        val behavior = BottomSheetBehavior.from(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = true
                        behavior.isHideable = true
                    }
                }

                // 移除监听器，避免重复调用
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
