/*
 * Gives each activity a typed binding, made either by an override of getViewBinding or by
 * reflection on the declared generic argument. onCreate sets mContext and binding before
 * setContentView and before the init hooks run, so initView and initData can already use both.
 * onDestroy undoes the EventBus registration under the same valveEventBus condition, so the
 * registration lasts for the activity's lifetime.
 */
package com.example.cyymall.mvvm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every activity: creates the ViewBinding and sets it as content, registers with EventBus
 * when valveEventBus() says so, then calls initView and initData. initListener is not called
 * here; subclasses call it from initData.
 */
public abstract class CyyBaseActivity<T extends ViewBinding> extends CyyBaseCommonActivity {
    protected T binding;
    /** This activity; subclasses pass it wherever a Context, an Activity or a FragmentActivity is wanted. */
    protected AppCompatActivity mContext;

    public AppCompatActivity getMContext() {
        return mContext;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // The isRegistered check keeps register from running twice for the same object; EventBus
        // throws on a second registration.
        if (valveEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // valveEventBus must give the same answer here as in onCreate; otherwise a registration is
        // left in place or an unregister is attempted for nothing.
        if (valveEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取ViewBinding，重写该方法可直接创建ViewBinding
     */
    public T getViewBinding() {
        return null;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    public abstract void initData();

    protected void initListener() {
    }

    /*
     * 设置EventBus的开关，有需求的再打开
     */
    public boolean valveEventBus() {
        return false;
    }

    /**
     * Uses getViewBinding() when a subclass provides it, otherwise calls the static
     * inflate(LayoutInflater) of the first type argument of the direct superclass.
     */
    @SuppressWarnings("unchecked")
    private T createViewBinding() {
        T viewBinding = getViewBinding();
        if (viewBinding != null) {
            return viewBinding;
        }
        // getGenericSuperclass looks only one level up. A subclass whose direct parent is not
        // generic therefore gets no ParameterizedType and reaches the IllegalStateException below.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<T> bindingClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                // The static inflate is invoked with a null receiver. An exception thrown inside
                // inflate arrives wrapped in InvocationTargetException and is rethrown as
                // IllegalStateException with that exception as its cause.
                return (T) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class)
                        .invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("无法创建ViewBinding", e);
            }
        }
        throw new IllegalStateException("无法获取ViewBinding的类型");
    }
}
