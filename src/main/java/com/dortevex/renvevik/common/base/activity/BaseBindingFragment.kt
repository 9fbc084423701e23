/*
 * Base fragment that inflates getLayoutId through data binding in onCreateView, ties the binding
 * to the view lifecycle and hands it to onCreateTask before returning its root. onDestroyView
 * unbinds it.
 */
package com.dortevex.renvevik.common.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    protected lateinit var mBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the container with attach set to false lets layout params resolve without adding
        // the view to the container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        onCreateTask(mBinding)
        return mBinding.root
    }

    abstract fun getLayoutId(): Int

    open fun onCreateTask(binding: T) {}

    override fun onDestroyView() {
        super.onDestroyView()

        mBinding.unbind()
    }
}
