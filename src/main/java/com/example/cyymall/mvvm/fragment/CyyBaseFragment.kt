/*
 * Base fragment that builds a ViewBinding for its view and then runs subclass setup in a fixed
 * order. onCreateView creates the binding and returns its root. onViewCreated optionally registers
 * with the default EventBus, then calls initView before initData. onDestroyView unregisters.
 * Subclasses either override getViewBinding or declare the binding class as the first type
 * argument of their direct superclass.
 */
package com.example.cyymall.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class CyyBaseFragment<T : ViewBinding> : CyyBaseCommonFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * 获取ViewBinding，重写该方法可直接创建ViewBinding
     */
    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null

    abstract fun initData()
    abstract fun initView(savedInstanceState: Bundle?)

    /*
    * 设置EventBus的开关，有需求的再打开
    * */
    open fun valveEventBus(): Boolean {
        return false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers only when valveEventBus returns true and the fragment is not already
        // registered, so a recreated view does not register twice.
        if (!EventBus.getDefault().isRegistered(this) && valveEventBus())
            EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // valveEventBus is checked again here, so it must return the same value for the view's
        // whole lifetime for unregister to pair with register.
        if (EventBus.getDefault().isRegistered(this) && valveEventBus())
            EventBus.getDefault().unregister(this)
    }

    /**
     * 创建ViewBinding
     */
    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // 优先获取子类直接提供的ViewBinding
        getViewBinding(inflater, container)?.let { return it }

        //获取View的绑定对象
        val viewBindingType = javaClass.genericSuperclass
        // Index 0 of the direct superclass's type arguments is used. It matches both
        // CyyBaseFragment<FooBinding> and CyyBaseVMFragment<FooBinding, FooVM>. A deeper or
        // still-generic subclass falls through to the exception.
        if (viewBindingType is ParameterizedType) {
            //获取泛型类型的具体的实际类型，并强转为Class
            val viewBindingClass = viewBindingType.actualTypeArguments[0] as Class<T>
            // Calls the binding class's static inflate(LayoutInflater) by reflection, so null is
            // passed as the receiver.
            return viewBindingClass.getDeclaredMethod(//获取ViewBinding所表达的布局
                "inflate",//方法名
                LayoutInflater::class.java//参数
            ).invoke(null, layoutInflater) as T//对于静态方法不需要传入对象，传入null
        }
        throw IllegalStateException("无法获取ViewBinding的类型")
    }
}
