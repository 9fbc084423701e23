/*
 * Shows a device's usage guide as pages in a ViewPager2 with dot indicators, opened by route with
 * a device id. onCreateTask checks the device and its product's guide list, then hands that list
 * to a NewGuideViewModel and builds the pager and dots from it. Next buttons, the toolbar back
 * click and system back all go through handlerViewPageBack, which moves between pages or leaves
 * the guide at either end. A page-change callback keeps the dots in step with the current page and
 * blocks swiping on some pages.
 */
package com.solnetec.novice_guidance.device_usage_guidance.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dranetor.ui.widget.SwitchView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.databinding.ActivityNewGuideBinding
import com.solnetec.novice_guidance.device_usage_guidance.adapter.NewGuideAdapter
import com.solnetec.novice_guidance.device_usage_guidance.devices.DeviceUsageGuidanceFactory
import com.solnetec.novice_guidance.device_usage_guidance.viewmodel.NewGuideViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

/**
 * desription: 新手引导
 */
@Route(path = "/novice_guidance/new_guide/index")
class NewGuideActivity : BaseBindingActivity<ActivityNewGuideBinding>() {

    companion object {
        private const val TAG = "NewGuideActivity"
    }

    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String? = null
    private var device: Device? = null

    @Autowired(name = "product_code")
    @JvmField
    var productCode: String? = null

    private var adapter = NewGuideAdapter()
    private lateinit var viewModel: NewGuideViewModel
    private lateinit var indicatorViews: Array<ImageView>

    override fun getLayoutId(): Int = R.layout.activity_new_guide

    /**
     * Moves by step pages from curIndex. Going before the first page opens the device list route.
     * Going past the last page records the guide as shown for this user and device, opens the
     * device's main control screen and finishes. For example, with 3 pages, index 2 plus step 1
     * gives 3, which equals count, so the guide completes.
     */
    private fun handlerViewPageBack(curIndex: Int, step: Int) {
        val adapter = mBinding.guideViewpager.adapter!!
        val count = adapter.itemCount
        val nextIndex = curIndex + step
        //回到上一页面
        if (nextIndex < 0) {
            Utils.startActivity("/main/device_list")
            return
        } else if (nextIndex < count) {
            mBinding.guideViewpager.setCurrentItem(nextIndex, true)
        } else {
            //完成引导页 进入设备控制页面
            SpHelper.setControlGuideShown(UserBean.getUserBean().id, deviceId)
            val device = DeviceManager.getInstance().getDeviceById(deviceId)
            CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device)
            finish()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Reads indicatorViews, which initIndicator fills, so that call must have run before
            // any page is selected.
            for (i in indicatorViews.indices) {
                indicatorViews[i].alpha = if (position == i) 1f else 0.2f
            }

            // Pages whose funType is 1 cannot be swiped, so the user leaves them through buttons
            // or back. The position indexes viewModel.guideDataList, whose items match the
            // adapter's copy in the same order.
            mBinding.guideViewpager.isUserInputEnabled =
                viewModel.guideDataList[position].funType != 1
        }
    }

    private fun initIndicator() {
        val pageSize = adapter.data.size

        val selectedDrawable: Drawable? = ContextCompat.getDrawable(
            this@NewGuideActivity, R.drawable.new_guide_page_indicator_icon_selected
        )
        val margin: Int = SizeUtils.dp2px(4F)

        // Builds one dot per adapter item, all with the same drawable. Only dot 0 starts fully
        // opaque and the rest start at 0.2 alpha, matching the callback's styling.
        indicatorViews = Array(pageSize) {
            val indicator = ImageView(this)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            layoutParams.setMargins(margin, 0, margin, 0)
            mBinding.indicatorLl.addView(indicator, layoutParams)
            indicator.setImageDrawable(selectedDrawable)
            if (it != 0) {
                indicator.alpha = 0.2f
            }

            indicator
        }
    }

    private fun initViewModel() {
        viewModel = NewGuideViewModel(deviceId)
    }

    private fun initViewPager() {
        // The first child of ViewPager2 is its internal RecyclerView; turning off its over-scroll
        // removes the edge effect at both ends.
        val recyclerView = mBinding.guideViewpager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }

        adapter.setNewInstance(viewModel.guideDataList.toMutableList())
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bt_next -> {
                    handlerViewPageBack(position, 1)
                }

                R.id.iv_play -> {
                    viewModel.openGuideLink(position, this@NewGuideActivity)
                }

                R.id.switch_view -> {
                    val state = (view as SwitchView).isOpened()
                    viewModel.onGuideStateChanged(position, state)
                    LogUtil.d("$TAG $state")
                }
            }
        }
        mBinding.guideViewpager.adapter = adapter
        //选中某页
        mBinding.guideViewpager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Does not call super, so back steps one page back instead of closing; on the first page it
     * opens the device list.
     */
    override fun onBackPressed() {
        handlerViewPageBack(mBinding.guideViewpager.currentItem, -1)
    }

    override fun onCreateTask() {
        super.onCreateTask()
        // Each guard finishes the activity before any view setup if there is no device id, no
        // known device, or no guidance for the device's product code.
        if (deviceId == null) {
            finish()
            return
        }
        device = DeviceManager.getInstance().getDeviceById(deviceId)
        if (device == null) {
            finish()
            return
        }

        val preLearningList =
            DeviceUsageGuidanceFactory.getUsageGuidance(device!!.productCode)
        if (preLearningList == null || preLearningList.isEmpty()) {
            finish()
            return
        }

        // The order is needed: the view model takes deviceId, initViewPager copies guideDataList
        // into the adapter, and initIndicator sizes the dots from that adapter data.
        initViewModel()

        viewModel.guideDataList = preLearningList

        //设置view
        mBinding.click = ClickProxy()
        initViewPager()
        initIndicator()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.guideViewpager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    inner class ClickProxy {
        /**
         * Behaves like system back: one page back, or the device list from the first page.
         */
        fun onBackClick() {
            handlerViewPageBack(mBinding.guideViewpager.currentItem, -1)
        }
    }
}
