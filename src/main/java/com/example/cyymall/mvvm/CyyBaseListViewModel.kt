/*
 * Base for paged list screens. Subclasses build a request, optionally write the page number into
 * it, and run it with an observer. loadData drives this and publishes each page's items to
 * dataList. isLoading blocks overlapping requests, and hasNextPage is taken from the server
 * response.
 */
package com.example.cyymall.mvvm

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import java.io.Serializable

abstract class CyyBaseListViewModel<T : Serializable, R> : CyyBaseViewModel() {
    var dataList = MutableLiveData<List<T>>()
    var pageNum = 1
        protected set
    var hasNextPage = false
    var isLoading = false
        protected set

    abstract fun initData(bundle: Intent?)
    protected abstract fun createRequest(): R
    protected abstract fun executeRequest(request: R, observer: BaseObserver<ResponseBodyBean<ResPageBean<T>>>)

    protected open fun setPageParams(request: R, page: Int) {}

    fun loadData(isLoadMore: Boolean) {
        // A call made while a request is in flight is dropped, not queued.
        if (isLoading) return
        isLoading = true
        if (isLoadMore) {
            // The page number moves forward before the request is sent and moves back if the
            // request fails.
            pageNum++
        } else {
            pageNum = 1
        }
        val request = createRequest()
        setPageParams(request, pageNum)
        executeRequest(request, BaseObserver(object : ResponseCallback<ResPageBean<T>> {
            override fun onSuccess(
                res: ResPageBean<T>?,
                code: Int
            ) {
                isLoading = false
                showOrHideLoading(false)
                // A null body still clears the loading flag but leaves hasNextPage and dataList
                // unchanged.
                if (res != null) {
                    hasNextPage = res.isHasNextPage
                    // dataList is set to this page's list alone; earlier pages are not merged
                    // here.
                    dataList.value = res.list
                }
            }

            override fun onFault(
                code: String,
                res: ResPageBean<T>? ,
                msg: String
            ) {
                showOrHideLoading(false)
                showOrHideRefresh(false)
                isLoading = false
                // Example: loading more from page 2 sets pageNum to 3, and a failure returns it to
                // 2, so the next attempt asks for page 3 again.
                if (isLoadMore) pageNum--
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
            }
        }))
    }

    fun refreshData() {
        pageNum = 1
        // hasNextPage stays false until the first page's response sets it again.
        hasNextPage = false
        loadData(false)
    }

    fun hasNextPage(): Boolean {
        return hasNextPage
    }

    /**
     * Only clears the counters; a request already in flight still reaches its callback, which sets
     * isLoading and dataList.
     */
    fun reset() {
        pageNum = 1
        hasNextPage = false
        isLoading = false
    }
}
