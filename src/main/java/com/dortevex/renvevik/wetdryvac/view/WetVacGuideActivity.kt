/*
 * Shows a two-page quick-start guide for a wet/dry vacuum before the user reaches its control
 * panel. onCreateTask fills mWetVacGuideDataList according to mProductCode, gives the list to
 * WetVacGuideAdapter inside a ViewPager2, and then builds one indicator dot per page in
 * indicatorLl. The page's Next button, the on-screen back button and the back key all go through
 * handlerViewPageBack. That method moves one page, leaves to the device list from before the first
 * page, or, past the last page, records the guide as shown and opens the control panel.
 * mPageChangeCallback keeps the dots' alpha in step with the selected page.
 */
package com.dortevex.renvevik.wetdryvac.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityWetdryvacGuideBinding
import com.dortevex.renvevik.wetdryvac.adapter.WetVacGuideAdapter
import com.dortevex.renvevik.wetdryvac.data.WetVacGuideData

import kotlin.jvm.JvmField

@Route(path = "/wet_dry_vac_cleaner/guide")
class WetVacGuideActivity : BaseBindingActivity<ActivityWetdryvacGuideBinding>() {

    /**
     * Passed on to the control panel and used, together with the user id, when the guide is marked
     * as shown; it may be null.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    /**
     * "T2750" gets its own first-page text and second-page image, and any other value, including
     * null, gets the default set.
     */
    @Autowired(name = "product_code")
    @JvmField
    var mProductCode: String? = null

    /**
     * Bound to the layout as mBinding.click; back() steps one page back, the same as the back key.
     */
    inner class ClickProxy {
        fun back() {
            handlerViewPageBack(mBinding.guideViewpager.currentItem, -1)
        }
    }

    private val mWetVacGuideDataList = mutableListOf<WetVacGuideData>()
    private var mGuideAdapter: WetVacGuideAdapter = WetVacGuideAdapter()
    private var mSelectDrawable: Drawable? = null
    /**
     * One dot per guide page, filled by initIndicator after the pager is set up and read by
     * mPageChangeCallback.
     */
    private lateinit var mIndicatorIvs: Array<ImageView?>

    /**
     * Picks the video from the language returned by getlanguage, which is given the device
     * locale's language as its second argument; unmatched languages get the English default.
     * Example: "de" with "T2750" gives the T2750 German file, while "zh" gives one file for every
     * product.
     */
    private fun getVideoPath(): String {
        val language = EufySpHelper.getlanguage(this, LocaleListCompat.getDefault().get(0)!!.language)
        val defaultPath =
            if (mProductCode == "T2750") "https://media.example/upload_file/prod/T2750_quickstart_en.mp4"
            else "https://media.example/upload_file/prod/T2770_quickstart_en.mp4"

        return when (language) {
            "en" -> {
                defaultPath
            }
            "de" -> {
                if (mProductCode == "T2750") "https://media.example/upload_file/prod/T2750_quickstart_de.mp4"
                else "https://media.example/upload_file/prod/T2770_quickstart_de.mp4"
            }
            "ja" -> {
                if (mProductCode == "T2750") "https://media.example/upload_file/prod/T2750_quickstart_jp.mp4"
                else "https://media.example/upload_file/prod/T2770_quickstart_jp.mp4"
            }
            "zh-TW", "zh" -> {
                "https://media-cn.example/T2770/T2770GeneraluseCN.mp4"
            }
            else -> defaultPath
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wetdryvac_guide
    }

    /**
     * Order matters: the data must exist before the adapter receives it, and initIndicator sizes
     * the dots from the adapter's data.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.click = ClickProxy()
        initData()
        initViewPager()
        initIndicator()
    }

    /**
     * guideType 1 marks the video page, which is the only one given a path, and 0 marks an
     * image-only page; both branches add exactly two entries.
     */
    private fun initData() {
        when (mProductCode) {
            "T2750" -> {
                mWetVacGuideDataList.add(
                    WetVacGuideData(1,
                        R.drawable.wet_vac_guide_one, getVideoPath(), R.string.wetvac_2750_guide_1_title, R.string.wetvac_2750_guide_1_des)
                )
                mWetVacGuideDataList.add(
                    WetVacGuideData(0,
                        R.drawable.wet_vac_2750_guide_two, "", R.string.wetvac_guide_2_title, R.string.wetvac_guide_2_des)
                )
            }
            else -> {
                mWetVacGuideDataList.add(
                    WetVacGuideData(1,
                        R.drawable.wet_vac_guide_one, getVideoPath(), R.string.wetvac_guide_1_title, R.string.wetvac_guide_1_des)
                )
                // Item 2
                mWetVacGuideDataList.add(
                    WetVacGuideData(0,
                        R.drawable.wet_vac_guide_two, "", R.string.wetvac_guide_2_title, R.string.wetvac_guide_2_des)
                )
            }
        }
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Example: selecting page 1 sets dot 1 to full alpha and dot 0 to 0.3.
            mIndicatorIvs.forEachIndexed { index, imageView ->
                imageView?.alpha = if (position == index) 1.0f else 0.3f
            }
        }
    }

    private fun initViewPager() {
        // ViewPager2's first child is its inner RecyclerView; turning off over-scroll removes the
        // edge glow on the first and last pages.
        val recyclerView = mBinding.guideViewpager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }

        mGuideAdapter.setNewInstance(mWetVacGuideDataList)
        // bt_next advances one page, and iv_play opens the page's video.
        mGuideAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bt_next -> {
                    handlerViewPageBack(position, 1)
                }
                R.id.iv_play -> {
                    val data = adapter.data[position] as WetVacGuideData
                    if (data.guideType == 1) {
                        if (data.guidePath.isNullOrEmpty()) return@setOnItemChildClickListener
                        val uri: Uri = Uri.parse(data.guidePath)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (data.guidePath!!.contains(".mp4")) {
                            intent.setDataAndType(uri, "video/*")
                        }
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        mBinding.guideViewpager.adapter = mGuideAdapter
        mBinding.guideViewpager.registerOnPageChangeCallback(mPageChangeCallback)
    }

    /**
     * With two pages: going back from page 0 gives -1, which opens the device list without
     * finishing this screen. Next on page 0 gives 1 and scrolls there. Next on page 1 gives 2,
     * equal to count, so the guide is marked shown for this user and device, and the control panel
     * opens with deviceId before this screen finishes.
     */
    private fun handlerViewPageBack(position: Int, offest: Int) {
        // 处理页面的返回按钮
        var newPosition = position
        val count = mBinding.guideViewpager.adapter!!.itemCount
        newPosition += offest
        if (newPosition < 0) {
            Utils.startActivity("/main/device_list")
        } else if (newPosition < count) {
            // 滑动到目标页
            mBinding.guideViewpager.setCurrentItem(newPosition, true)
        } else {
            // 跳转到控制页面
            SpHelper.setControlGuideShown(UserBean.getUserBean().id, mDeviceId)
            val bundle = Bundle()
            bundle.putString("deviceId", mDeviceId)
            Utils.startActivity("/wet_dry_vac_cleaner/control_panel/path/2770", bundle)
            finish()
        }
    }

    /**
     * super is not called, so the back key steps through the pages instead of closing the screen
     * directly.
     */
    override fun onBackPressed() {
        handlerViewPageBack(mBinding.guideViewpager.currentItem, -1)
    }

    /**
     * Every dot uses the selected drawable and only the 0.3 alpha marks unselected ones, matching
     * the callback; 4dp on each side gives 8dp between dots.
     */
    private fun initIndicator() {
        val count = mGuideAdapter.data.size
        mSelectDrawable = ContextCompat.getDrawable(this, R.drawable.robovac_2260_page_indicator_icon_selected)
        val margin = SizeUtils.dp2px(4f)
        mIndicatorIvs = arrayOfNulls<ImageView>(mGuideAdapter.data.size)
        for (index in 0 until count) {
            val imageView = ImageView(this)

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            params.setMargins(margin, 0, margin, 0)
            mBinding.indicatorLl.addView(imageView, params)
            imageView.setImageDrawable(mSelectDrawable)
            if (index != 0) imageView.alpha = 0.3F

            mIndicatorIvs[index] = imageView
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initViewPager.
        mBinding.guideViewpager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }
}
