/*
 * Base fragment that adds a ViewModel to CyyBaseFragment. The ViewModel is created in onCreate,
 * before any view exists. initView then passes it to initViewModel and calls startObserver, so
 * subclasses that override initView must keep that behaviour. Its class comes from
 * getViewModelClass, or else from the second type argument of the direct superclass.
 */
package com.example.cyymall.mvvm.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.example.cyymall.mvvm.CyyBaseViewModel
import java.lang.reflect.ParameterizedType

abstract class CyyBaseVMFragment<T : ViewBinding, VM : CyyBaseViewModel> : CyyBaseFragment<T>() {

    /**
     * When true, the ViewModel is scoped to the host activity, so sibling fragments receive the
     * same instance. It is read in onCreate, so an override must already hold its value by then.
     */
    open var useSharedViewModel = false
    lateinit var viewModel: VM
    //获取ViewModel的Class
    protected open fun getViewModelClass(): Class<VM>? = null
    abstract fun startObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel(viewModel, this)
        startObserver()
    }

    //创建ViewModel
    private fun createViewModelNew(storeOwner: ViewModelStoreOwner): VM {
        getViewModelClass()?.let {
            return ViewModelProvider(storeOwner)[it]
        }
        //获取泛型的Class
        val viewModelType = javaClass.genericSuperclass
        if (viewModelType is ParameterizedType) {
            //获取viewModel的泛型类型，并强转为 class
            val viewModelClass = viewModelType.actualTypeArguments[1] as Class<VM>
            return ViewModelProvider(
                storeOwner//传入VM的归属，当前Fragment或者Activity
            )[viewModelClass]
        }
        throw IllegalStateException("无法获取ViewModel的类型")
    }

    private fun createViewModel(): VM {
        val activity = requireActivity()
        // A finishing activity falls back to fragment scope even when sharing is requested.
        return if (activity.isFinishing) {
            //请求的activity已经结束
            createViewModelNew(this)
        } else if (useSharedViewModel) {
            //使用共享实例
            createViewModelNew(activity)
        } else {
            //使用本地实例
            createViewModelNew(this)
        }
    }
}
