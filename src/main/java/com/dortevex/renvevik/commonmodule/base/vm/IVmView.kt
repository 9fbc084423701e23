package com.dortevex.renvevik.commonmodule.base.vm

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The init() steps the vm base screens (EufyBaseActivity, EufyBaseFragment) run, and their
 * activity start by class.
 */
interface IVmView {

    /** False stops the steps after it. */
    fun initData(): Boolean

    fun initObserver()

    fun initListener()

    fun startActivityClass(context: Context, c: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, c)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}
