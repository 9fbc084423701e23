/*
 * Fragment base that gets its view from attachLayoutView and runs initData, initialize,
 * initObserver and initListener once that view exists. It skips the last three if initData returns
 * false. On every onResume it reads dark mode and the configured language, and sets isReverse for
 * Arabic. It then passes both values to initReverseView. The header helper searches the host
 * activity's views, not only this fragment's view.
 */
package com.dortevex.renvevik.commonmodule.base.vm

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.commonmodule.R
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil

abstract class EufyBaseFragment : Fragment(), IVmView {

    protected open var TAG: String = javaClass.simpleName

    protected open var mViewName: String = javaClass.simpleName

    /**
     * requireActivity runs on first access, which must happen while the fragment is attached; the
     * activity is then kept for later calls.
     */
    protected val mContext: Activity by lazy { requireActivity() }

    /**
     * Empty until the first onResume fills it.
     */
    protected var currentLanguage: String = ""

    protected var isReverse = false

    protected var isCurrentDarkMode = false

    open fun initHeaderInfo(title: String, endTitle: String? = null, endIcon: Drawable? = null, titleVisible: Boolean = true,
                            enableBack: Boolean = true) {
        val headerTitle = mContext.findViewById<TextView>(R.id.common_header_title)
        val endTv = mContext.findViewById<TextView>(R.id.common_header_end_tv)
        val icon = mContext.findViewById<ImageView>(R.id.common_header_end_icon)
        val back = mContext.findViewById<ImageView>(R.id.common_header_start_icon)
        headerTitle?.visibility = if (titleVisible) View.VISIBLE else View.GONE
        headerTitle?.text = title
        endTitle?.let { endTv.text = it }
        endIcon?.let { icon.setImageDrawable(it) }
        // Unlike the activity version, turning back off hides the icon.
        if (enableBack) back.setOnClickListener { mContext.finish() } else back.visibility = View.GONE

    }

    override fun startActivityClass(context: Context, c: Class<*>, bundle: Bundle?) {
        super<IVmView>.startActivityClass(context, c, bundle)
    }

    /**
     * inflater and container are ignored; the subclass builds the whole view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            attachLayoutView()

    override fun onResume() {
        super.onResume()
        isCurrentDarkMode = EufySpHelper.isDarkMode(mContext)
        currentLanguage = LanguageUtil.getConfiguredLocale(mContext).language
        // Only the exact code "ar" sets this; "ar" gives true and "en" gives false.
        isReverse = "ar" == currentLanguage
        // Called on every resume, so overrides must be safe to repeat.
        initReverseView(isCurrentDarkMode, isReverse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A false result skips the other init steps, but the fragment stays on screen, unlike the
        // activity, which finishes.
        if (!initData())
            return
        initialize()
        initObserver()
        initListener()
    }

    abstract fun attachLayoutView(): View

    abstract fun initialize()

    open fun initReverseView(isCurrentDarkMode: Boolean, isReverse: Boolean) {

    }

    override fun initData(): Boolean = true

    override fun initObserver() {
    }

    override fun initListener() {
    }
}
