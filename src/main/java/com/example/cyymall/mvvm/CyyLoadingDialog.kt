/*
 * Builds its whole UI in the initializer: the content comes from a fresh binding inflated with the
 * dialog's own context, and both cancel flags are switched off before any show call.
 */
package com.example.cyymall.mvvm

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.example.cyymall.R
import com.example.cyymall.databinding.QuecCustomLoadingDialogBinding

/**
 * The loading dialog shown by CyyBaseCommonActivity while a request runs; it cannot be cancelled by
 * the user, only hidden by showOrHideLoading(false).
 */
class CyyLoadingDialog(context: Context) : Dialog(context, R.style.cyy_basic_ui_MyDialog) {
    init {
        // Only the binding's root is kept, so its views cannot be reached through this class
        // later.
        setContentView(QuecCustomLoadingDialogBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
