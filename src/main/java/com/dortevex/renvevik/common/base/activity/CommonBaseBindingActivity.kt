/*
 * Splits onCreateTask into ordered hooks: initViewModel, then checkData, then view, data,
 * observer, listener and extra setup, each open for subclasses.
 */
package com.dortevex.renvevik.common.base.activity

import androidx.databinding.ViewDataBinding

abstract class CommonBaseBindingActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {

    /**
     *  数据是否初始化成功
     */
    private var mInitSuccess: Boolean = false

    protected fun isInitSuccess(): Boolean {
        return mInitSuccess
    }

    override fun onCreateTask() {
        super.onCreateTask()

        initViewModel()

        // When checkData returns false, the activity finishes, every later hook is skipped and
        // isInitSuccess stays false. initViewModel has already run by this point.
        if (!checkData()) {
            finishAfterTransition()
            return
        }
        mInitSuccess = true

        initView()
        initData()
        initObserver()
        initListener()
        doOtherThings()
    }

    open fun initViewModel() {}

    open fun checkData() = true

    open fun initView() {}

    open fun initData() {}

    open fun initObserver() {}

    open fun initListener() {}

    open fun doOtherThings() {}
}
