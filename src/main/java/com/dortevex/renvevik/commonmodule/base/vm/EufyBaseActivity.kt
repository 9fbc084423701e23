/*
 * Runs an activity's setup in a fixed order inside onCreate and switches the window content
 * between the normal layout, a cached empty page and a cached error page. onCreate first calls
 * initLayoutView, then injects ARouter arguments and applies locale and status bar style. If
 * initData() returns false it calls finish(); otherwise it runs initBundle, initialize,
 * initObserver and initListener. The empty and error pages are built once, on their first request.
 * The activity is their click listener, so retry goes to onRetry and both back buttons call
 * finish().
 */
package com.dortevex.renvevik.commonmodule.base.vm

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.UiUtils
import com.dortevex.renvevik.commonmodule.R
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil

/**
 * @description 在 BaseActivity 基础上, 实现 init() 范式
 */
abstract class EufyBaseActivity : StatusBarActivity(), IViewAction, IVmView, View.OnClickListener {

    /**
     * 正常展示内容的页面布局
     */
    private var mContentLayout: View? = null

    /**
     * 为空页面的布局
     */
    private var mEmptyLayout: View? = null

    /**
     * 错误页面的布局
     */
    private var mErrorLayout: View? = null

    /**
     * 初始化加载对话框
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        // Built on first access, so calling hideLoading before any showLoading creates the dialog
        // only to dismiss it.
        LoadingDialog.createLoadingDialog(this)
    }

    abstract fun initLayoutView()

    /**
     * @description 实现此函数，完成页面的初始化
     *
     * 此方法调用前，activity onCreate()函数已完成 ARouter 的注入
     */
    abstract fun initialize()

    /**
     * An override that returns false makes onCreate finish the activity before initBundle,
     * initialize, initObserver or initListener run.
     */
    override fun initData(): Boolean = true

    override fun initObserver() {
    }

    override fun initListener() {
    }

    override fun onRetry() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first, so subclass fields exist before ARouter.getInstance().inject(this), initData() and
        // initialize() use them.
        initLayoutView()
        // Injection comes after initLayoutView, so routed fields are not yet set while
        // BaseVMActivity creates the binding and ViewModel there.
        ARouter.getInstance().inject(this)
        LanguageUtil.applyLocale(this)
        applyStatusBarStyle()
        // The return after finish() stops every later init step, so code in those steps can rely
        // on initData having passed.
        if (!initData()) {
            finish()
            return
        }
        // savedInstanceState is null on a fresh start and holds saved state after recreation.
        initBundle(savedInstanceState)
        initialize()
        initObserver()
        initListener()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only injection is repeated for a new intent; none of the init steps run again.
        ARouter.getInstance().inject(this)
    }

    override fun onClick(v: View) {
        // Only these three ids react; any other view given this listener is ignored.
        when (v.id) {
            R.id.retry_btn -> onRetry()
            R.id.prompt_back, R.id.prompt_empty_back -> finish()
        }
    }

    override fun showContentLayout() {
        //初始化正常布局
        if (mContentLayout == null) {
            // The cached view is child 0 of the content frame at the first call. That call must
            // therefore happen while the normal layout is still shown, before an empty or error
            // page replaces it.
            mContentLayout = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        }
        showLayout(mContentLayout!!)
    }

    override fun showLoading(msg: String?) {
        // msg may be null, and it is passed to updateProgress as is.
        mLoadingDialog.show()
        mLoadingDialog.updateProgress(msg)
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun showMsg(msg: String) = EufyToast.show(this, msg)


    /** 设置等于空时候的界面值 */
    override fun showEmptyLayout(pageTitle: String, pageContent: String?) {
        // Because the page is cached, later calls with a different title or text still show the
        // texts from the first call.
        if (mEmptyLayout == null) {
            //初始化空页面
            val mPageContent = pageContent ?: getString(R.string.common_empty_data_tip)
            mEmptyLayout = initEmptyLayout(pageTitle, mPageContent)
        }
        showLayout(mEmptyLayout!!)
        //state layout要填充全屏
        setFitsSystemWindows(true)
    }

    override fun showErrorLayout(pageTitle: String, pageContent: String?) {
        if (mErrorLayout == null) {
            //初始化错误页面
            val mPageContent = pageContent ?: getString(R.string.common_page_loading_fail)
            // The same caching as the empty page applies: only the first call's title and text are
            // used.
            mErrorLayout = initErrorLayout(pageTitle, mPageContent)
        }
        showLayout(mErrorLayout!!)
        //state layout要填充全屏
        setFitsSystemWindows(true)
    }

    override fun startActivityClass(context: Context, c: Class<*>, bundle: Bundle?) {
        // Uses IVmView's implementation, chosen by name with super<IVmView>.
        super<IVmView>.startActivityClass(context, c, bundle)
    }

    open fun isCurrentShowErrorLayout(): Boolean {
        // Returns false until an error page has been built; after that it checks whether that page
        // is currently in the content frame.
        return mErrorLayout != null && UiUtils.isChildShown(UiUtils.getAndroidContentView(currentActivity), mErrorLayout)
    }

    private fun showLayout(layout: View) {
        val androidContentView = UiUtils.getAndroidContentView(currentActivity)
        // An empty frame means no layout was set yet, so the page is added directly instead of
        // replacing anything.
        if (androidContentView.getChildAt(0) == null) {
            androidContentView.addView(layout)
        } else {
            //判断 layout 是否已经存在 content 中，即已经显示中
            if (UiUtils.isChildShown(androidContentView, layout)) {
                LogUtil.d(this, "此布局已经处于显示状态了，无需再次显示")
                return
            }
            // Replaces the whole content. For example, after showErrorLayout, showContentLayout
            // puts the cached normal layout back and removes the error page.
            setContentView(layout)
        }
    }

    private fun initEmptyLayout(pageTitle: String, pageContent: String): View {
        // Inflated with no parent; showLayout attaches it later.
        val emptyLayout = View.inflate(currentActivity, R.layout.common_include_loading_empty_layout, null)
        emptyLayout.findViewById<View>(R.id.prompt_empty_back).setOnClickListener(this)
        val titleTv = emptyLayout.findViewById<TextView>(R.id.prompt_empty_title)
        titleTv.text = pageTitle
        val contentTv = emptyLayout.findViewById<TextView>(R.id.prompt_empty_tv)
        contentTv.text = pageContent
        return emptyLayout
    }

    private fun initErrorLayout(title: String, errorContent: String): View {
        val errorLayout = View.inflate(currentActivity, R.layout.common_include_loading_error_layout, null)
        errorLayout.findViewById<View>(R.id.retry_btn).setOnClickListener(this)
        errorLayout.findViewById<View>(R.id.prompt_back).setOnClickListener(this)
        val contentTv = errorLayout.findViewById<TextView>(R.id.prompt_tv)
        contentTv.text = errorContent
        val titleTv = errorLayout.findViewById<TextView>(R.id.title_tv)
        titleTv.text = title
        return errorLayout
    }

    /**
     * 在 initialize() 之前调用，可用于处理 savedInstanceState。
     */
    open fun initBundle(savedInstanceState: Bundle?) {
    }

    open fun initHeaderInfo(title: String, endTitle: String? = null, endIcon: Drawable? = null, titleVisible: Boolean = true,
                            enableBack: Boolean = true) {
        // The title is updated null-safely. endTv, icon and backIv are used directly, so they must
        // exist whenever endTitle or endIcon is given or enableBack is true.
        val headerTitle = findViewById<TextView>(R.id.common_header_title)
        val endTv = findViewById<TextView>(R.id.common_header_end_tv)
        val icon = findViewById<ImageView>(R.id.common_header_end_icon)
        val backIv = findViewById<ImageView>(R.id.common_header_start_icon)
        headerTitle?.visibility = if (titleVisible) View.VISIBLE else View.GONE
        headerTitle?.text = title
        endTitle?.let { endTv.text = it }
        endIcon?.let { icon.setImageDrawable(it) }
        // With enableBack false the back icon stays visible and gets no listener, unlike the
        // fragment version, which hides it.
        if (enableBack) backIv.setOnClickListener { this@EufyBaseActivity.finish() }

    }
}
