/*
 * Keeps one ViewBinding for the life of the fragment's view. onCreateView stores what the
 * subclass's inflateBinding returns and hands back its root. onViewCreated then calls initialize,
 * and onDestroyView clears the stored binding. So subclasses may use requireBinding only between
 * those two callbacks.
 */
package com.dranetor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding> : Fragment() {

    protected val TAG: String = this::class.java.simpleName

    /**
     * Evaluated on first read and then cached; reading it before the fragment is attached makes
     * requireActivity throw.
     */
    protected val hostContext: Context by lazy { requireActivity() }

    private var binding: VB? = null

    /**
     * 获取binding对象，允许为null，null出异常自己处理
     * */
    protected open fun getBinding(): VB? {
        return binding
    }

    /**
     * 获取binding对象，没有为null就抛出异常
     * */
    protected open fun requireBinding(): VB {
        // Throws NullPointerException before onCreateView has stored a binding or after
        // onDestroyView has cleared it.
        return getBinding()!!
    }

    /**
     * 设置binding对象
     * */
    protected open fun setBinding(binding: VB?) {
        this.binding = binding
    }

    /**
     * 继承的fragment必须实现初始化viewbinding的方法
     * */
    abstract fun inflateBinding(): VB

    /**
     * 继承的fragment实现初始化的方法
     * */
    abstract fun initialize()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setBinding(inflateBinding())
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding fails until the next onCreateView, although the fragment
        // object itself may outlive its view.
        setBinding(null)
    }

}
