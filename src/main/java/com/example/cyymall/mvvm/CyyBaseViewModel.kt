/*
 * Base view model whose LiveData fields carry loading, refresh, message and error-view state to a
 * CyyBaseView. Its setters use postValue, so they can be called from any thread. It wraps
 * coroutine launching and keeps a shared table mapping error codes to events, which are posted on
 * the default EventBus when a registered code is reported.
 */
package com.example.cyymall.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.cyymall.mvvm.base.CyyBaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class CyyBaseViewModel : ViewModel(){

    companion object {
        /**
         * The table lives in the companion, so registrations are shared by every view model
         * instance and outlive each one; it is a plain HashMap with no locking.
         */
        val errorEventMap = HashMap<Int, Any>()
    }


    val showLoadingState = MutableLiveData<Boolean>()
    val showRefreshState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val messageState: MutableLiveData<String> by lazy { MutableLiveData() }
    val messageState2: MutableLiveData<Int> by lazy { MutableLiveData() }

    val context: CyyBaseApp by lazy {
        CyyBaseApp.getInstance() }

    val showErrorViewState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * block runs synchronously on the caller's thread; loading is shown here but never hidden.
     */
    fun runAsyncTask(isShowLoading: Boolean = true, block: () -> Unit) {
        if (isShowLoading) {
            showOrHideLoading(true)
        }
        block()
    }

    fun showOrHideLoading(isShow: Boolean) {
        showLoadingState.postValue(isShow)
    }
    fun showOrHideRefresh(isShow:Boolean){
        showRefreshState.postValue(isShow)
    }

    fun showMessage(info: String) {
        messageState.postValue(info)
    }

    fun showMessage(res: Int) {
        messageState2.postValue(res)
    }
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // Launched on viewModelScope, so the block is cancelled when the view model is cleared.
        viewModelScope.launch {
            block()
        }
    }

    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        // Switches to the IO dispatcher and suspends the caller until block finishes; block's
        // result is discarded.
        withContext(Dispatchers.IO) {
            block()
        }
    }

    fun handlerError(code: Int,msg:String="") {
        sendErrorEvent(code)
    }


    fun getErrorMsg(code: Int, msg: String=""): String {
        return ""
    }

    fun handlerError(code: Int, msg: String="", isShowErrorView: Boolean=false) {
        // Posts the event registered for this code, if any, and only then shows the error view
        // when asked.
        this@CyyBaseViewModel.sendErrorEvent(code)
        if (isShowErrorView) {
            showErrorViewState.postValue(true)
        }
    }

    /**
     * 发送错误事件
     */
    fun sendErrorEvent(code: Int) {
        if (errorEventMap.containsKey(code)) {
            EventBus.getDefault().post(errorEventMap[code])
        }
    }

    /**
     * 隐藏错误ErrorView
     */
    fun hideErrorView() {
        // Posts false only while the current value is true; postValue applies later, so a
        // just-posted true may not yet be visible here.
        if (showErrorViewState.value != null && showErrorViewState.value==true) {
            showErrorViewState.postValue(false)
        }
    }

    fun addErrorEvent(code: Int, event: Any) {
        // Registering the same code again replaces the earlier event.
        errorEventMap[code]=event
    }
    fun removeErrorEvent(code: Int) {
        if (errorEventMap.containsKey(code)) {
            errorEventMap.remove(code)
        }
    }

}
