/*
 * Binds each submitted shop change record to one list row. The row shows the submitting account
 * and the submission time as labelled text, plus a status badge whose text and colours depend on
 * the record's verify status.
 */
package com.draneria.cyymall.ui.shopInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.utils.CyyColorUtil

class ShopModiflyAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_shop_modifly
) : BaseQuickAdapter<ShopSubmitData.ShopSubmitList, BaseViewHolder>(layoutResId) {
    override fun convert(baseViewHolder: BaseViewHolder, bean: ShopSubmitData.ShopSubmitList) {
        // A null phone or time shows the label prefix followed by an empty string, not the word
        // null.
        baseViewHolder.setText(R.id.tvAccount, "最新提交账号：${bean.applyPhone ?: ""}")
        baseViewHolder.setText(R.id.tvTime, "最新提交时间：${bean.createTime ?: ""}")

        // Unknown or missing status leaves the view unchanged
        val status = baseViewHolder.getView<CyyTextView>(R.id.tvStatus)
        // "ok" maps to approved, "apply" to pending and "fail" to rejected.
        // ShopModiflyPopupDialog.initViews repeats the same mapping, so the two must be changed
        // together.
        when (bean.verifyStatus) {
            "ok" -> {
                status.setBackgroundColor(CyyColorUtil.string2Int("#FFEBF9EA"))
                status.text = "审核通过"
                status.setTextColor(CyyColorUtil.string2Int("#FF38B20B"))
            }
            "apply" -> {
                status.setBackgroundColor(CyyColorUtil.string2Int("#FFFFF7F4"))
                status.text = "待审核"
                status.setTextColor(CyyColorUtil.string2Int("#FFFF6900"))
            }
            "fail" -> {
                status.setBackgroundColor(CyyColorUtil.string2Int("#FFFFF8F8"))
                status.text = "审核不通过"
                status.setTextColor(CyyColorUtil.string2Int("#FFFE3132"))
            }
        }
    }
}
