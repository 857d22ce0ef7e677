/*
 * Supplies the CyyBaseView callbacks for activities: a single, lazily created loading dialog
 * toggled by showOrHideLoading, and short toasts for messages. onDestroy releases the dialog so it
 * does not outlive the activity's window.
 */
package com.example.cyymall.mvvm.activity

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.cyymall.mvvm.CyyBaseView
import com.example.cyymall.mvvm.CyyLoadingDialog

abstract class CyyBaseCommonActivity : AppCompatActivity(), CyyBaseView {
    private var progressDialog: CyyLoadingDialog? = null

    /**
     * Shows one loading dialog per activity; a second show while it is up does nothing.
     */
    override fun showOrHideLoading(isShow: Boolean) {
        // While the activity is finishing, neither show nor dismiss runs here; onDestroy dismisses
        // the dialog instead.
        if (isFinishing) return
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = CyyLoadingDialog(this)
            }
            // !! is needed because progressDialog is a mutable property, which Kotlin will not
            // smart-cast after the null check.
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showMessage(code: Int) {
        // The int is turned into text first, so 500 shows "500"; passed raw, it would pick the
        // makeText overload that treats the int as a resource id.
        Toast.makeText(this, code.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(info: String) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // The dialog's window belongs to this activity, so it goes with it.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
