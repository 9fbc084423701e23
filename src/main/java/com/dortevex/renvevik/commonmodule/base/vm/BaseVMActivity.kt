package com.dortevex.renvevik.commonmodule.base.vm

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * 基于 EufyBaseActivity 的 BaseActivity，提供 mBinding 和 vm 的封装
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : EufyBaseViewModel> : EufyBaseActivity() {

    protected lateinit var mBinding: VB
    protected lateinit var mViewModel: VM

    override fun initLayoutView() {
        // The binding is created before the view model, and both exist before initialize() runs in
        // onCreate.
        mBinding = attachViewBinding()
        // Activity-scoped, so a configuration change returns the same instance.
        mViewModel = ViewModelProvider(this).get(attachViewModelClass())
    }

    /**
     * Activity 需要重写此函数，返回相应的 ViewBinding
     */
    abstract fun attachViewBinding(): VB

    /**
     * Activity 需要重写此函数，返回相应的 ViewModel 的 Class 文件对象
     */
    abstract fun attachViewModelClass(): Class<VM>
}
