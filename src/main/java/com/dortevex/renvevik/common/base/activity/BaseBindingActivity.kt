/*
 * Base activity that inflates a data binding layout through a fixed start-up sequence and offers a
 * shared loading dialog plus one cancellable delayed task. onCreate injects routed extras, applies
 * locale and status bar style, creates the loading dialog, calls onCreateBeforeTask, inflates
 * getLayoutId into mBinding and finally calls onCreateTask. showLoading and delayDoSomething share
 * one Disposable, so starting a new delayed action, including a loading auto-dismiss, cancels the
 * previous one.
 */
package com.dortevex.renvevik.common.base.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

abstract class BaseBindingActivity<T : ViewDataBinding> : StatusBarActivity() {

    companion object {
        /**
         * Default auto-dismiss delay for the loading dialog, in milliseconds (20 seconds).
         */
        private const val AUTO_CLOSE_LOADING_TIME = 20000L
    }

    val TAG: String = javaClass.simpleName

    protected val mContext: Activity
        get() = this

    lateinit var mBinding: T
        protected set

    lateinit var mLoadingDialog: LoadingDialog
        protected set

    private var mDelayDisposable: Disposable? = null

    /**
     * True only between onResume and onPause.
     */
    var isActivityInForeground: Boolean = false
        private set

    override fun onPause() {
        super.onPause()
        isActivityInForeground = false
    }

    override fun onResume() {
        super.onResume()
        isActivityInForeground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending delayed action from running on a destroyed activity.
        cancelDelayDoSomething()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance gets its new intent here instead of in onCreate, so it is kept as the
        // activity's intent and route extras are injected again from it.
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

        LanguageUtil.applyLocale(this)

        applyStatusBarStyle()

        // The dialog is created before onCreateBeforeTask and onCreateTask, so either hook may
        // call showLoading.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this)

        onCreateBeforeTask()
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(mBinding.root)
        // Lets LiveData used in layout expressions update the views while this activity is active.
        mBinding.lifecycleOwner = this

        onCreateTask()
    }

    override fun applyStatusBarStyle() {
        setTransparentStatusBar(true)
        setFitsSystemWindows(true)
        if (EufySpHelper.isDarkMode(this)) {
            setDarkModeStatusBar()
        } else {
            setLightStatusBar()
        }
    }

    abstract fun getLayoutId(): Int

    open fun onCreateBeforeTask() {}
    open fun onCreateTask() {}

    protected fun cancelDelayDoSomething() {
        mDelayDisposable?.dispose()
        mDelayDisposable = null
    }

    protected fun delayDoSomething(delayTime: Long, function: () -> Unit) {
        // Only one delayed action is kept, so each call replaces any action still waiting.
        cancelDelayDoSomething()
        mDelayDisposable = Observable.timer(delayTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                function()
            }
    }

    fun showLoading(
        isAutoDismissDialog: Boolean? = null,
        autoDismissDialogTime: Long? = null
    ) {
        // Does nothing while finishing or while the dialog is already up, so repeated calls
        // neither restart the timer nor show the dialog twice.
        if (!isFinishing()
            && !mLoadingDialog.isShowing
        ) {
            // Arguments override the open defaults. For example, showLoading(true) with no time
            // dismisses after 20000 ms unless getAutoDismissDialogTime is overridden.
            if (isAutoDismissDialog ?: isAutoDismissDialog()) {
                delayDoSomething(autoDismissDialogTime ?: getAutoDismissDialogTime()) {
                    if (mLoadingDialog.isShowing) {
                        dismissLoading()
                    }
                }
            }

            mLoadingDialog.show()
            mLoadingDialog.setCancelable(true)
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    protected fun updateProgress(progress: String) {
        mLoadingDialog.updateProgress(progress)
    }

    open fun isAutoDismissDialog() = false
    open fun getAutoDismissDialogTime() = AUTO_CLOSE_LOADING_TIME
}
