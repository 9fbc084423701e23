/*
 * Shows a cleaning description dialog: a ViewPager of guide pages with a row of indicator dots and
 * a Next button, then sizes its window to fit the content. onCreate first gives the window a
 * provisional height of 60% of the screen, then inflates the binding and calls initView. initView
 * builds either all three pages or the one chosen by dotIndex, sets up the dots, and posts
 * caculateHeight, which replaces the window height with one summed from fixed dp sizes and
 * measured views. Both the Next button and the back key call the listener and then dismiss.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.dranetor.map.ui.R
import com.blankj.utilcode.util.ScreenUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.adapter.GuidePagerAdapter
import com.dortevex.renvevik.databinding.DialogCleanDesTwoBinding
import com.dortevex.renvevik.scene.util.SpAndDpUtil

/**
 * With showAll true, all three pages are shown. With showAll false, dotIndex 0 or 1 picks that
 * page, and any other value, including the default -1, picks the third page.
 */
class T2351CleanDescriptionDialog(val mContext: Context, private val dotIndex: Int = -1, private val showAll : Boolean = true, val listener: ViewClickListener? = null) : Dialog(mContext, com.dortevex.renvevik.R.style.CommonDialogStyle) {
    private var mHeight : Int? = null
    /**
     * Assigned in onCreate. Until then, initView returns without doing anything.
     */
    private lateinit var mMainBinding: DialogCleanDesTwoBinding

    /**
     * Adds a fixed 431dp (255 image, 48 button, 104 top and 24 bottom margin) to the measured
     * title, subtitle and indicator row heights. For example, at density 2 the fixed part is 862
     * px.
     */
    private fun caculateHeight(viewPagerItemView : View) {
        // A second post on top of the one in initView, so ll_index has been laid out before its
        // height is read. A GONE row reads as 0.
        mMainBinding.root.post {
            val imgHeight = SpAndDpUtil.dpToPx(255f, mContext)
            // The titles are read from the page passed in. That is the third page when showAll is
            // true, otherwise the only page.
            val tvTitleHeight = getTitleHeight(viewPagerItemView.findViewById(R.id.tv_title))
            val tvSubTitleHeight = getTitleHeight(viewPagerItemView.findViewById(com.dortevex.renvevik.R.id.tv_title_sub))
            val linearHeight = findViewById<LinearLayoutCompat>(com.dortevex.renvevik.R.id.ll_index).height
            val btnHeight = SpAndDpUtil.dpToPx(48f, mContext)
            val marginTop = SpAndDpUtil.dpToPx(104f, mContext)
            val marginBottom = SpAndDpUtil.dpToPx(24f, mContext)
            val totalHeight = imgHeight + tvTitleHeight + tvSubTitleHeight +
                    linearHeight + btnHeight + marginTop + marginBottom

            LogUtil.d("Dialog", "caculateHeight: imageHeight = $imgHeight titleHeight = $tvTitleHeight" +
                    " subTitleHeight = $tvSubTitleHeight buttonHeight = $btnHeight totalHeight = $totalHeight ")
            // Replaces the provisional 60%-of-screen height set in onCreate.
            window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = totalHeight
                lp.gravity = Gravity.CENTER
                it.attributes = lp
            }
        }
    }

    /**
     * Returns the height of a single text line, not of wrapped text. ascent is negative, so with
     * ascent -30, descent 8 and padding 4+4 this gives 30+8+8 = 46.
     */
    private fun getTitleHeight(textView: TextView): Int {
        val textPaint = Paint().apply {
            textSize = textView.textSize
            typeface = textView.typeface
        }
        val fm = textPaint.getFontMetrics()
        return (fm.descent - fm.ascent + textView.paddingTop + textView.paddingBottom).toInt()
    }

    fun initView() {
        // Guards against calls made before onCreate has inflated the binding.
        if (!this::mMainBinding.isInitialized) {
            LogUtil.d("mMainBinding.isInitialized = ${this::mMainBinding.isInitialized}")
            return
        }
        mMainBinding.btnNext.setOnClickListener {
            listener?.onClick()
            dismiss()
        }
        val pagerView = arrayListOf<View>()
        var viewPagerItem: View
        val viewPager: ViewPager = findViewById(com.dortevex.renvevik.R.id.viewpager)
        val mViewPagerAdapter = GuidePagerAdapter()
        viewPager.adapter = mViewPagerAdapter
        // Inflated with a null parent, so the pages' root layout params are not applied from a
        // parent here.
        if(showAll) {
            val view1: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_1, null)
            pagerView.add(view1)
            val view2: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_2, null)
            pagerView.add(view2)
            val view3: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_3, null)
            pagerView.add(view3)
            // The third page is the one measured for the window height.
            viewPagerItem = pagerView[2]
        }else {
            when(dotIndex) {
                0 ->  {
                    val view1: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_1, null)
                    pagerView.add(view1)
                }
                1 -> {
                    val view2: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_2, null)
                    pagerView.add(view2)
                }
                else -> {
                    val view3: View = LayoutInflater.from(mContext).inflate(com.dortevex.renvevik.R.layout.clean_des_item_viewpager_3, null)
                    pagerView.add(view3)
                }
            }
            // The single page is both shown and measured.
            viewPagerItem = pagerView[0]
        }
        mViewPagerAdapter.setPager(pagerView)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Highlights the llIndex child whose index equals the page position and greys all the
            // others. This is skipped when the row is hidden.
            override fun onPageSelected(position: Int) {
                if(mMainBinding.llIndex.visibility == View.GONE) {
                    return
                }
                for (i in mMainBinding.llIndex.children.withIndex()) {
                    if (i.index == position) {
                        i.value.setBackgroundResource(com.dortevex.renvevik.R.drawable.circle_index_bg)
                    } else {
                        i.value.setBackgroundResource(com.dortevex.renvevik.R.drawable.bg_circle_grey)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // With one page there is nothing to swipe, so the dots are hidden.
        if (pagerView.size <= 1) {
            mMainBinding.llIndex.visibility = View.GONE
        }
        if (pagerView.size > 1) {
            // Opens on dotIndex and marks its dot. With the default -1, the pager stays on the
            // first page and the dots keep their layout state.
            if (dotIndex >= 0) {
                viewPager.currentItem = dotIndex
                mMainBinding.llIndex.visibility = View.VISIBLE
                for (i in mMainBinding.llIndex.children.withIndex()) {
                    if (i.index == dotIndex) {
                        i.value.setBackgroundResource(com.dortevex.renvevik.R.drawable.circle_index_bg)
                    } else {
                        i.value.setBackgroundResource(com.dortevex.renvevik.R.drawable.bg_circle_grey)
                    }
                }
            }
        }
        // Deferred until after layout so the page views have their text sizes and paddings
        // applied.
        mMainBinding.root.post {
            caculateHeight(viewPagerItem)
        }
    }

    /**
     * The window attributes are set before super.onCreate. For example, a 2000 px screen gives an
     * initial height of 1200 until caculateHeight runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0,0,0,0)
            val lp = it.attributes
            with(lp){
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = (ScreenUtils.getScreenHeight() *0.6f).toInt()
                gravity = Gravity.CENTER
            }
            it.attributes = lp
            LogUtil.d("T2351CleanDescriptionDialog", "onCreate: lp.height = ${lp.height}")
        }
        super.onCreate(savedInstanceState)
        // This must come before initView, which depends on the binding being initialised.
        mMainBinding = DialogCleanDesTwoBinding.inflate(layoutInflater)
        setContentView(mMainBinding.root)
        initView()
        setCancelable(true)
        // On back key release, acts like Next and returns true to consume the event. Other keys
        // return false and get default handling.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                listener?.onClick()
                dismiss()
                true
            } else {
                false
            }
        }
    }


    /**
     * Click callback
     */
    interface ViewClickListener {
        /**
         * Called before dismiss, both from the Next button and from the back key.
         */
        fun onClick()
    }
}
