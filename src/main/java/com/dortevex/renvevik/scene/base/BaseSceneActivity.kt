/*
 * A base activity that inflates the subclass layout, gets a ViewModel of the subclass's class,
 * then runs initView, initData and initObserver in that order. showLayout swaps the window content
 * between the content, empty-state and error-state views. A loading dialog is created lazily and
 * can be dismissed automatically by a runnable posted on a main-thread handler. Retry clicks reach
 * onRetry, back clicks finish the activity, and BaseViewAction calls are routed to these methods.
 */
package com.dortevex.renvevik.scene.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.UiUtils
import com.dortevex.renvevik.commonmodule.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog

abstract class BaseSceneActivity<T : ViewModel> : StatusBarActivity(), BaseViewAction,
    View.OnClickListener {
    private var mErrorLayout: View? = null
    private var mContentLayout: View? = null
    private var mEmptyLayout: View? = null
    /**
     * Delay in milliseconds, used only when isAutoCloseLoading is true at the time showDialog
     * runs.
     */
    var autoCloseLoadingTime: Long = 20000L
    var isAutoCloseLoading = false
    /**
     * Posts the auto-dismiss runnable; onDestroy clears everything it holds.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    protected var mLoadingDialog: LoadingDialog? = null
    protected var mViewModel: T? = null

    private fun initEmptyLayout(pageTitle: String, pageContent: String): View {
        val view = View.inflate(this, R.layout.common_include_loading_empty_layout, null)
        view.findViewById<View>(R.id.prompt_empty_back).setOnClickListener(this)
        view.findViewById<TextView>(R.id.prompt_empty_title).text = pageTitle
        view.findViewById<TextView>(R.id.prompt_empty_tv).text = pageContent
        return view
    }

    /**
     * pageContent defaults to empty; both texts are set only at inflation.
     */
    private fun initErrorLayout(pageTitle: String, pageContent: String = ""): View {
        val view = View.inflate(this, R.layout.common_include_loading_error_layout, null)
        view.findViewById<View>(R.id.retry_btn).setOnClickListener(this)
        view.findViewById<View>(R.id.prompt_back).setOnClickListener(this)
        view.findViewById<TextView>(R.id.prompt_tv).text = pageContent
        view.findViewById<TextView>(R.id.title_tv).text = pageTitle
        return view
    }

    /**
     * Adds the view directly when the content root has no child, logs and returns when the view is
     * already shown, and otherwise replaces the content with setContentView.
     */
    private fun showLayout(layout: View) {
        val androidContentView: ViewGroup? = UiUtils.getAndroidContentView(this)
        if (androidContentView!!.getChildAt(0) == null) {
            androidContentView.addView(layout)
            return
        }
        var contains = UiUtils.isChildShown(androidContentView, layout)
        if (contains) {
            LogUtil.d(this, "\u6b64\u5e03\u5c40\u5df2\u7ecf\u5904\u4e8e\u663e\u793a\u72b6\u6001\u4e86\uff0c\u65e0\u9700\u518d\u6b21\u663e\u793a")
            return
        }
        setContentView(layout)
    }

    protected abstract fun initLayout(): Int

    protected abstract fun initViewModel(): Class<T>

    protected abstract fun initData()

    protected abstract fun initView()

    protected abstract fun initObserver()

    /**
     * Injected fields are set before any init hook runs, and the content view exists before
     * initView, so initData and initObserver can rely on views being bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Kept so that showContentLayout can bring back the same view after an empty or error
        // layout.
        mContentLayout = View.inflate(this, initLayout(), null)
        setContentView(mContentLayout)
        // Obtained through the activity's ViewModelStore, so the instance survives recreation.
        mViewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(initViewModel())
        initView()
        initData()
        initObserver()
    }

    open fun showContentLayout() {
        if (mContentLayout == null) {
            mContentLayout = View.inflate(this, initLayout(), null)
        }
        showLayout(mContentLayout!!)
    }

    /**
     * Dismisses the dialog; only posted by autoDismissDig after the dialog has been created.
     */
    private val mRunnable = Runnable { mLoadingDialog!!.dismiss() }
    /**
     * The dialog is created once and reused; the auto-close countdown is scheduled before it is
     * shown.
     */
    open fun showDialog() {
        if (mLoadingDialog == null) {

            mLoadingDialog = LoadingDialog.createLoadingDialog(this)
        }

        if (isAutoCloseLoading) {
            autoDismissDig()
        }
        mLoadingDialog!!.show()
    }

    /**
     * Removing the pending runnable first restarts the countdown; calls at 0 s and 5 s with 20000
     * ms dismiss at 25 s.
     */
    fun autoDismissDig() {
        mHandler.removeCallbacks(mRunnable)
        if (mLoadingDialog != null) {
            mHandler.postDelayed(mRunnable, autoCloseLoadingTime)
        }
    }

    open fun dismissDialog() {
        // Skipped while the activity is finishing or when the dialog is not showing.
        if (mLoadingDialog != null && !isFinishing && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }

    open fun showEmptyLayout(pageTitle: String, pageContent: String) {
        // The view is cached, so the title and text from the first call stay on later calls.
        if (mEmptyLayout == null) {
            mEmptyLayout = initEmptyLayout(pageTitle, pageContent)
        }
        showLayout(mEmptyLayout!!)
        setFitsSystemWindows(true)
    }

    open fun showErrorLayout(pageTitle: String) {
        // Supplies the common loading-failure string as the page content.
        showErrorLayout(
            pageTitle, getString(R.string.common_page_loading_fail))
    }

    open fun showErrorLayout(pageTitle: String, pageContent: String) {
        if (mErrorLayout == null) {
            mErrorLayout = initErrorLayout(pageTitle, pageContent)
        }
        showLayout(mErrorLayout!!)
        setFitsSystemWindows(true)
    }

    open fun onRetry() {}
    // BaseViewAction's loading and error steps are the ones above
    override fun showLoading3() = showDialog()

    override fun hideLoading() = dismissDialog()

    /**
     * Shows the content layout, not a separate loading view.
     */
    override fun showLoadingPage() = showContentLayout()

    /**
     * The message becomes the error page title, with the default failure text as content.
     */
    override fun showError(msg: String) = showErrorLayout(msg)

    override fun onClick(v: View) {
        val id = v.id
        // onRetry does nothing unless a subclass overrides it; either back button finishes the
        // activity.
        if (id == R.id.retry_btn) {
            onRetry()
        } else if (id == R.id.prompt_back || id == R.id.prompt_empty_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a pending auto-dismiss so it cannot run after destruction, then closes a dialog
        // that is still showing.
        mHandler.removeCallbacksAndMessages(null)
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }
}
