/*
 * Base activity that creates its view model and wires it up before the subclass begins observing.
 * initView creates the view model, passes it to initViewModel, links a title bar's back action to
 * finish, and then calls startObserver, so observers see an assigned viewModel. The view model
 * class comes from getViewModelClass when a subclass overrides it, or else from the second type
 * argument of the direct generic superclass.
 */
package com.example.cyymall.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.ui.custom_view.CyyTitleBar
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus
import java.lang.reflect.ParameterizedType

/**
 * ViewModel基类
 * @param VM: 继承自CyyBaseViewModel的ViewModel类型
 */
abstract class CyyBaseVMActivity<T : ViewBinding, VM : CyyBaseViewModel> : CyyBaseActivity<T>() {

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化ViewModel
        viewModel = createViewModel()

        // 设置ViewModel
        initViewModel(viewModel, this)

        // 尝试设置返回按钮（如果layout中有CyyTitleBar）
        setupTitleBarIfExists()

        startObserver()
    }

    /**
     * 如果布局中有 CyyTitleBar 或 CyyTitleBarPlus，自动设置返回事件
     */
    private fun setupTitleBarIfExists() {
        // Both lookups use R.id.titleBar, and whichever of the two types that view is gets finish
        // as its back action. Any exception here is swallowed, so a layout without a title bar
        // still opens.
        try {
            // 尝试查找布局中的 CyyTitleBar
            val titleBar = binding.root.findViewById<View>(R.id.titleBar)
            if (titleBar is CyyTitleBar) {
                titleBar.setBackListener { finish() }.build()
            }
            // 尝试查找布局中的 CyyTitleBarPlus
            val titleBarPlus = binding.root.findViewById<View>(R.id.titleBar)
            if (titleBarPlus is CyyTitleBarPlus) {
                titleBarPlus.setLeftIconClickListener { finish() }
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 创建ViewModel实例
     */
    private fun createViewModel(): VM {
        // 优先使用子类显式提供的 ViewModel Class
        val explicit = getViewModelClass()
        if (explicit != null) {
            return ViewModelProvider(this)[explicit]
        }

        // 反射回退逻辑，仅当子类未显式覆盖时使用
        if (javaClass.genericSuperclass is ParameterizedType) {
            // Only the direct superclass's type arguments are read, with index 1 as VM. A subclass
            // that extends this class through a non-generic intermediate class has no
            // ParameterizedType here and ends at the exception below.
            ParameterizedType::class.java.cast(javaClass.genericSuperclass)?.let { argsClass ->
                @Suppress("UNCHECKED_CAST")
                val vmClass = argsClass.actualTypeArguments[1] as Class<VM>
                return ViewModelProvider(this)[vmClass]
            }
        }
        // Reached when no class was supplied and the type arguments could not be read.
        throw IllegalStateException("无法获取ViewModel的类型")
    }

    /**
     * 子类可覆写以提供明确的 ViewModel 类型
     */
    protected open fun getViewModelClass(): Class<VM>? = null

    /**
     * 开始观察ViewModel的数据变化
     */
    abstract fun startObserver()
}
