/*
 * Hosts a single fragment chosen at runtime. The launching intent names the fragment class, its
 * arguments and a header title. onCreate sets the layout, then handleIntent reads the extras,
 * creates the fragment by reflection inside ext_container and configures the shared header, hiding
 * it when the title is blank.
 */
package com.dranetor.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranetor.ui.databinding.ActivityEufyUiDetailsBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldelia.eufycommon.base.EufyStatusActivity
import com.dortevex.basiccomp.utils.LogUtil

@Route(path = "/eufy_ui/activity/details")
class EufyUiDetailsActivity : EufyStatusActivity() {
    /**
     * Extra keys that launchers must use when building the intent bundle.
     */
    companion object {
        const val FRAGMENT_TITLE = "fragment_title"
        const val FRAGMENT_CLASS = "fragment_class"
        const val FRAGMENT_ARGS = "fragment_args"
    }

    private val binding by lazy { ActivityEufyUiDetailsBinding.inflate(layoutInflater) }

    lateinit var fragmentTitle: String
    lateinit var fragmentClassName: String
    lateinit var fragmentArguments: Bundle


    /**
     * Fills the common header views; the end text and icon are set only when supplied, and hiding
     * the header is skipped quietly if the layout has no header_layout.
     */
    private fun initHeader(
        title: String = "",
        endTitle: String? = null,
        endIcon: Drawable? = null,
        titleVisible: Boolean = true,
        enableBack: Boolean = true,
        headerVisible: Boolean = true
    ) {
        val headerTitle = binding.root.findViewById<TextView>(R.id.common_header_title)
        val headerEndTv = binding.root.findViewById<TextView>(R.id.common_header_end_tv)
        val headerEndIcon = binding.root.findViewById<ImageView>(R.id.common_header_end_icon)
        val headerStartIcon = binding.root.findViewById<ImageView>(R.id.common_header_start_icon)

        headerTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
        headerTitle.text = title

        if (endTitle !== null) {
            headerEndTv.text = endTitle
        }

        if (endIcon !== null) {
            headerEndIcon.setImageDrawable(endIcon)
        }

        // The back icon finishes this activity only when enableBack is true.
        if (enableBack) {
            headerStartIcon.setOnClickListener(fun(view: View) {
                onBackClicked(this, view)
            })
        }
        if (!headerVisible) {
            binding.root.findViewById<View>(R.id.header_layout)?.apply {
                visibility = View.GONE
            }
        }
    }

    private fun onBackClicked(activity: EufyUiDetailsActivity, view: View) {
        activity.finish()
    }

    /**
     * Missing extras fall back to an empty title, an empty class name and an empty Bundle.
     */
    private fun handleIntent(savedInstanceState: Bundle?) {
        fragmentTitle = intent.getStringExtra(FRAGMENT_TITLE) ?: ""
        fragmentClassName = intent.getStringExtra(FRAGMENT_CLASS) ?: ""
        fragmentArguments = intent.getBundleExtra(FRAGMENT_ARGS) ?: Bundle()

        if (fragmentClassName.isEmpty()) {
            LogUtil.d("fragment class name is null")
        } else if (savedInstanceState == null) {
            loadFragment(fragmentClassName, fragmentArguments)
        }

        if (fragmentTitle.isBlank()) {
            initHeader(headerVisible = false)
        } else {
            initHeader(fragmentTitle)
        }
    }

    /**
     * The named class must extend Fragment and have a public no-argument constructor; the title
     * doubles as the fragment's tag.
     */
    private fun loadFragment(className: String, arguments: Bundle) {
        val targetClass = Class.forName(className)
        val targetFragment = targetClass.newInstance() as Fragment
        targetFragment.arguments = arguments
        supportFragmentManager.beginTransaction().run {
            replace(R.id.ext_container, targetFragment, fragmentTitle)
            commit()
        }

    }

    /**
     * The content view is set before handleIntent so the header lookups and ext_container exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        initStatusBar()
        handleIntent(savedInstanceState)
    }
}
