/*
 * Shows a demo catalog of UI components as a vertical list and launches a screen for the tapped
 * entry. Each list entry carries an action key. handleItemAction maps that key either to a router
 * path that is started directly or to a fragment class that openDetails hands to
 * EufyUiDetailsActivity through intent extras. initialize must run after setContentView, because
 * it looks up the header views and the RecyclerView from the binding.
 */
package com.dranetor.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.databinding.ActivityEufyUiTestBinding
import com.dranetor.ui.fragment.CheckInputListFragment
import com.dranetor.ui.fragment.InputListFragment
import com.dranetor.ui.fragment.SettingListFragment
import com.dranetor.ui.fragment.TipFragment
import com.dranetor.ui.widget.FlowTipView
import com.dranetor.ui.widget.SimpleDecoration
import com.dranetor.ui.widget.list.adapter.SimpleInfoAdapter
import com.dranetor.ui.widget.list.bean.SimpleCheckBean
import com.dranetor.ui.widget.list.bean.SimpleInfoBean
import com.dranetor.ui.widget.list.bean.SimpleInputBean
import com.dranetor.ui.widget.list.bean.SimpleSettingBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldelia.eufycommon.base.EufyStatusActivity
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils

@Route(path = "/eufy_ui/activity/main")
class EufyUiTestActivity : EufyStatusActivity() {

    private val binding by lazy { ActivityEufyUiTestBinding.inflate(layoutInflater) }

    private var adapter = SimpleInfoAdapter()

    /**
     * Built lazily on first access in initialize, with a vertical orientation and the
     * simple_divider drawable.
     */
    private val decoration: SimpleDecoration by lazy {
        val activity = mContext
        val divider = R.drawable.simple_divider
        SimpleDecoration(activity, LinearLayoutManager.VERTICAL, 16, divider)
    }

    /**
     * The last string of each entry is the key handleItemAction matches; the bean class names used
     * as keys serve only as labels and map to fragment classes, not to the beans themselves.
     */
    private fun createInfoList(): MutableList<SimpleInfoBean> {
        return mutableListOf(
            SimpleInfoBean(
                "Home New", "新首页", "/eufy/home/activity/main"
            ),
            SimpleInfoBean(
                "FlowTipView", "悬浮在顶部的警告提示", FlowTipView::class.java.name
            ),
            SimpleInfoBean(
                "Simple Check", "可选择的列表", SimpleCheckBean::class.java.name
            ),
            SimpleInfoBean(
                "Simple Input", "可输入的列表", SimpleInputBean::class.java.name
            ),
            SimpleInfoBean(
                "Simple Setting", "设置信息列表", SimpleSettingBean::class.java.name
            )
        )
    }

    /**
     * Reads the tapped item from this activity's adapter data by position and casts it, so the
     * data list must hold only SimpleInfoBean entries.
     */
    private fun onItemClicked(
        activity: EufyUiTestActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        activity.handleItemAction(activity.adapter.data[position] as SimpleInfoBean)
    }

    private fun handleItemAction(item: SimpleInfoBean) {
        // Keys compare as strings, either a router path or a fully qualified class name; for
        // example, tapping "Simple Check" gives the key SimpleCheckBean's name and opens
        // CheckInputListFragment titled "Simple Check".
        when (item.actionKey) {
            "/eufy/home/activity/main" -> {
                Utils.startActivity("/eufy/home/activity/main", null)
            }
            FlowTipView::class.java.name -> {
                openDetails(item.title, TipFragment::class.java.name, null)
            }
            SimpleInputBean::class.java.name -> {
                openDetails(item.title, InputListFragment::class.java.name, null)
            }

            SimpleCheckBean::class.java.name -> {
                openDetails(item.title, CheckInputListFragment::class.java.name, null)
            }

            SimpleSettingBean::class.java.name -> {
                openDetails(item.title, SettingListFragment::class.java.name, null)
            }
            else -> {
                LogUtil.d("can't find action for this key :${item.actionKey}")

            }
        }
    }

    /**
     * Extras use the details activity's constant keys; a null args is stored as a null bundle,
     * which the details activity replaces with an empty Bundle.
     */
    private fun openDetails(title: String, className: String, args: Bundle?) {
        Utils.startActivity("/eufy_ui/activity/details", Bundle().apply {
            putString(EufyUiDetailsActivity.FRAGMENT_TITLE, title)
            putString(EufyUiDetailsActivity.FRAGMENT_CLASS, className)
            putBundle(EufyUiDetailsActivity.FRAGMENT_ARGS, args)
        })
    }


    /**
     * Same header setup as in the details activity, without the option to hide the whole header;
     * when enabled, the back icon finishes this activity.
     */
    private fun initHeaderInfo(
        title: String, endTitle: String? = null, endIcon: Drawable? = null, titleVisible: Boolean = true, enableBack: Boolean = true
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

        if (enableBack) {
            headerStartIcon.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Replaces the adapter's data with the catalog, then attaches the layout manager, decoration
     * and adapter before registering clicks; click positions index into that same data list.
     */
    private fun initialize() {
        LogUtil.msg(EufyUiTestActivity::class.java.name)
        initHeaderInfo("Eufy Ui")
        adapter.data = createInfoList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this.mContext)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(fun(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            onItemClicked(this, adapter, view, position)
        })
    }

    /**
     * The content view is set before initialize so the binding lookups find the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        initStatusBar()
        initialize()
    }


}
