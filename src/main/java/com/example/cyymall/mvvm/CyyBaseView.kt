package com.example.cyymall.mvvm

import androidx.lifecycle.LifecycleOwner
import com.example.cyymall.utils.CyyLogUtils

/**
 * Contract for screens that display a view model's loading, refresh, message and error-view state.
 * initViewModel subscribes each of the view model's LiveData fields to the matching method, scoped
 * to the given lifecycle owner. Refresh and error-view handling default to doing nothing.
 */
interface CyyBaseView {
    fun showOrHideLoading(isShow: Boolean)
    fun showMessage(info: String)
    fun showMessage(code: Int)

    fun onShowRefresh(isShow: Boolean){}

    fun showErrorView(isShow: Boolean){}

    fun initViewModel(viewModel: CyyBaseViewModel, owner: LifecycleOwner) {
        // Null values are skipped, so only posted flags, texts and codes reach the view.
        viewModel.showLoadingState.observe(owner) {
            it?.let { isShow ->
                showOrHideLoading(isShow)
                CyyLogUtils.i("showOrHideLoading: ", isShow.toString())
            }
        }
        viewModel.showRefreshState.observe(owner) { it?.let { isShow -> onShowRefresh(isShow) } }
        viewModel.messageState.observe(owner) { it?.let { info -> showMessage(info) } }
        viewModel.messageState2.observe(owner) { it?.let { code -> showMessage(code) } }

        viewModel.showErrorViewState.observe(owner) { it?.let { isShow -> showErrorView(isShow) } }
    }



}
