/*
 * Base fragment that implements CyyBaseView by handing loading state to a hosting
 * CyyBaseCommonActivity and showing messages as short toasts. It also offers helpers for launching
 * activities. initViewModel, onShowRefresh and showErrorView only forward to the interface
 * defaults, so subclasses override them for real behaviour.
 */
package com.example.cyymall.mvvm.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.example.cyymall.mvvm.CyyBaseView
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.mvvm.CyyLoadingDialog
import com.example.cyymall.mvvm.activity.CyyBaseCommonActivity

abstract class CyyBaseCommonFragment : Fragment(), CyyBaseView {
    private var progressDialog: CyyLoadingDialog? = null
    override fun initViewModel(viewModel: CyyBaseViewModel, viewLifecycleOwner: LifecycleOwner) {
        super.initViewModel(viewModel, viewLifecycleOwner)
    }

    override fun onShowRefresh(isRefresh: Boolean) {
        super.onShowRefresh(isRefresh)
    }

    override fun showErrorView(isShow: Boolean) {
        super.showErrorView(isShow)
    }

    /**
     * The loading UI belongs to the activity, so nothing is shown when the host is finishing or is
     * not a CyyBaseCommonActivity. requireActivity throws if the fragment is detached.
     */
    override fun showOrHideLoading(isShow: Boolean) {
        if (!requireActivity().isFinishing) {
            val activity = requireActivity()
            if (activity is CyyBaseCommonActivity) {
                activity.showOrHideLoading(isShow)
            }
        }
    }

    /**
     * Shows the numeric code as its decimal text, e.g. 404 toasts "404". It is skipped while the
     * fragment has no context.
     */
    override fun showMessage(code: Int) {
        if (context != null) {
            val toas = Toast.makeText(context, code.toString(), Toast.LENGTH_SHORT)
            toas.show()
        }
    }

    override fun showMessage(info: String) {
        if (context != null) {
            val toas = Toast.makeText(context, info, Toast.LENGTH_SHORT)
            toas.show()
        }
    }

    fun <T> createIntent(clazz: Class<T>) = Intent(context, clazz)

    //<T : Activity> 写在前面是泛型的约束
    fun <T : Activity> startTargetActivity(
        clazz: Class<T>,
        code: Int? = null,
        callback: (Intent.() -> Unit)? = null
    ) {
        // The callback configures the intent before launch, so extras set there are delivered. A
        // non-null code launches for a result with that request code; otherwise the activity is
        // started plainly.
        val intent = createIntent(clazz)
        callback?.invoke(intent)
        if (code != null) startActivityForResult(
            intent,
            code
        ) else startActivity(intent)
    }

}
