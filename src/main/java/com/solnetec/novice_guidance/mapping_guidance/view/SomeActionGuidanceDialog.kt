/*
 * Shows a full-screen, undimmed overlay that highlights one view taken from the param bean and
 * places a step arrow, an optional top image and tip text around it. When the dialog is shown,
 * onDialogShown gets the hole's screen position from computeGuidancePosition. It compares that
 * position with half the visible screen to pick above or below and left or right placement, then
 * sets FrameLayout margins for the arrow and the tip block. mBinding is assigned only in initView,
 * so every other method that reads it depends on initView having run first. Clicks on the
 * highlight view go to the callback given to setCallback.
 */
package com.solnetec.novice_guidance.mapping_guidance.view

import android.app.Activity
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.databinding.DialogSomeActionGuidanceBinding
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.dortevex.renvevik.utils.ScreenUtils

/**
 * @Desc some action guidance dialog
 */
internal class SomeActionGuidanceDialog(
    private val mParamBean: GuidanceDialogParamBean,
    private val mActivity: Activity
) : BaseGuidanceDialog(mActivity) {

    /**
     * Stays null until setCallback is called; until then the safe call in notifyOk makes clicks on
     * the overlay do nothing.
     */
    private var callback: GuidanceCallback? = null
    private lateinit var mBinding: DialogSomeActionGuidanceBinding

    companion object {
        fun create(
            paramBean: GuidanceDialogParamBean,
            activity: Activity
        ): SomeActionGuidanceDialog {
            return SomeActionGuidanceDialog(paramBean, activity)
        }
    }


    /**
     * Returns the top-left x and y for the highlight hole so that it frames the given view, in the
     * overlay's coordinates. The status bar height is removed and the content view's screen offset
     * is added back.
     */
    private fun computeGuidancePosition(view: View, statusHeight: Int): IntArray {
        val viewPosition = IntArray(2)
        val holeWidth = mBinding.viewGuidanceGroupview.lightWidth
        val holeHeight = mBinding.viewGuidanceGroupview.lightHeight
        val contentRect = IntArray(2)
        // If the window or content view is missing, contentRect stays {0, 0} and the final offset
        // adds nothing.
        window?.decorView?.findViewById<View>(android.R.id.content)?.getLocationOnScreen(contentRect)
        if (view is TextView) {
            view.getLocationInWindow(viewPosition)
            // The parent must be a View, or this cast throws.
            val parentView = view.getParent() as View
            val parentRect = IntArray(2)
            parentView?.getLocationInWindow(parentRect)
            val viewWidth = view.getMeasuredWidth()
            // Centres the hole horizontally on the text, e.g. x 100, width 60, hole width 80 gives
            // 100 + 30 - 40 = 90.
            viewPosition[0] = viewPosition[0] + viewWidth / 2 - holeWidth / 2
            // The text view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            val viewLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            val topMargin = viewLayoutParams.topMargin
            // The vertical position comes from the parent's top plus the view's own top margin,
            // not from the view's measured position, raised by dp_7 and shifted up by the status
            // bar height.
            viewPosition[1] =
                parentRect[1] + topMargin - getDimension2(R.dimen.dp_7).toInt() - statusHeight
        } else {
            view.getLocationInWindow(viewPosition)
            val viewWidth = view.getMeasuredWidth()
            val viewHeight = view.getMeasuredHeight()
            // Centres the hole on the view in both axes, whether the view is wider or narrower
            // than the hole, e.g. view x 100, width 60, hole 80 gives 100 - 10 = 90.
            if (viewWidth > holeWidth) {
                viewPosition[0] += (viewWidth - holeWidth) / 2
            } else {
                viewPosition[0] -= (holeWidth - viewWidth) / 2
            }
            // The status bar height is removed before vertical centring, matching the TextView
            // branch.
            viewPosition[1] -= statusHeight
            if (viewHeight > holeHeight) {
                viewPosition[1] += (viewHeight - holeHeight) / 2
            } else {
                viewPosition[1] -= (holeHeight - viewHeight) / 2
            }
        }
        viewPosition[0] += contentRect[0]
        viewPosition[1] += contentRect[1]
        return viewPosition
    }


    private fun notifyOk(view: View) {
        this.callback?.onOk()
    }

    /**
     * When true, the image gets a fixed dp_156 height with dp_18 side margins and no padding; when
     * false, it wraps its content with dp_44 horizontal padding instead.
     */
    private fun updateTopIconLayout(it: Boolean) {
        val topIconParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (it) getDimension2(R.dimen.dp_156).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        topIconParams.topMargin = getDimension2(R.dimen.dp_18).toInt()
        topIconParams.leftMargin = if (it) getDimension2(R.dimen.dp_18).toInt() else 0
        topIconParams.rightMargin = if (it) getDimension2(R.dimen.dp_18).toInt() else 0
        mBinding.imgCreateMapIcon.layoutParams = topIconParams

        mBinding.imgCreateMapIcon.setPadding(
            if (it) 0 else getDimension2(R.dimen.dp_44).toInt(),
            0,
            if (it) 0 else getDimension2(R.dimen.dp_44).toInt(),
            0
        )
    }


    /**
     * style the tip text
     */
    private fun setStyledTipText(tipContent: String, textView: TextView) {
        val spannable = SpannableString(tipContent)
        // Enlarges only the first four characters to dp_16; a tipContent shorter than four
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannable.setSpan(
            AbsoluteSizeSpan(getDimension2(R.dimen.dp_16).toInt()),
            0,
            4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }


    override fun initView() {
        mBinding = DialogSomeActionGuidanceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getActivity(): Activity {
        return mActivity
    }

    override fun onDialogShown() {
        val visibleRect = Rect()
        getActivity().window
            ?.decorView
            ?.getWindowVisibleDisplayFrame(visibleRect)
        //status_bar_height
        val statusHeight = visibleRect.top
        // The bean must carry a guidance view, or this throws NullPointerException.
        val guidanceView: View = mParamBean.guidanceView!!

        /** 1. calculate the highlighted view position */
        val holePosition: IntArray = computeGuidancePosition(guidanceView, statusHeight)
        mBinding.viewGuidanceGroupview.setLightStartPosition(holePosition)
        /** 2. calculate the icon of tip position */
        val screenWidth: Int = ScreenUtils.getScreenWidth(getActivity())
        // The height excludes the status bar, which matches the statusHeight already removed from
        // the hole's y.
        val screenHeight: Int = visibleRect.bottom - visibleRect.top
        // A hole whose top is at or above mid-height counts as the top half, e.g. hole y 400 on a
        // visible height of 1000 puts the arrow below it.
        val isIconShowAtTop: Boolean = holePosition[1] <= screenHeight / 2
        val isHoleInLeftSide = holePosition[0] <= screenWidth / 2
        val offsetSize: Int = getDimension2(R.dimen.dp_5).toInt()

        val iconSize: Int = getDimension2(R.dimen.dp_20).toInt()
        // Centres the arrow under or over the hole, e.g. hole x 90, light width 80, icon 20 gives
        // 90 + 30 = 120.
        val iconXOffset: Int =
            holePosition[0] + (mBinding.viewGuidanceGroupview.lightWidth - iconSize) / 2
        val stepIconResId: Int
        val iconYOffset: Int
        /** 2.1 if the highlight hole lies in top half of screen, then icon should be placed below it **/
        if (isIconShowAtTop) {
            stepIconResId = R.mipmap.novice_guidance_step_up_icon
            // Hole in the top half: the up arrow sits dp_5 below the hole's bottom edge.
            iconYOffset =
                holePosition[1] + mBinding.viewGuidanceGroupview.lightHeight + offsetSize
        } else {
            stepIconResId = R.mipmap.novice_guidance_step_down_icon
            // Hole in the bottom half: the down arrow sits dp_5 above the hole's top edge.
            iconYOffset = holePosition[1] - offsetSize - iconSize
        }
        mBinding.imgNoviceGuidanceStep.setImageResource(stepIconResId)
        val parentLayoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
        parentLayoutParams.topMargin = iconYOffset
        parentLayoutParams.marginStart = iconXOffset
        mBinding.imgNoviceGuidanceStep.layoutParams = parentLayoutParams
        mBinding.txtGuidanceTips.visibility = if (mParamBean.isNeedShowTips) View.VISIBLE else View.GONE

        //top icon
        if (mParamBean.needShowTopIcon) {
            mBinding.imgCreateMapIcon.visibility = View.VISIBLE
            updateTopIconLayout(mParamBean.finishIconIsGif)
            mBinding.imgCreateMapIcon.setBackgroundResource(
                if (mParamBean.finishIconIsGif) R.drawable.shape_top_icon_radiu_14 else R.drawable.shape_top_icon_radiu_0
            )
            //load pic
            if (mParamBean.finishIconIsGif) {
                Glide.with(getActivity()).load(mParamBean.finishIconId)
                    .into(mBinding.imgCreateMapIcon)
            } else {
                mBinding.imgCreateMapIcon.setImageResource(mParamBean.finishIconId)
            }
        } else {
            mBinding.imgCreateMapIcon.visibility = View.GONE
        }
        // show the tip content
        setStyledTipText(mParamBean.tipContent, mBinding.txtNoviceGuidanceStep)
        /** 3. calculate the content of tip position */
        val contentWidth: Int = getDimension2(R.dimen.dp_310).toInt()
        val marginDistance: Int =  getDimension2(R.dimen.dp_9).toInt()
        val tipTopMargin: Int = getDimension2(R.dimen.dp_10).toInt()
        val contentXOffset: Int = if (isHoleInLeftSide) {
            // highlighted view lies in left side
            iconXOffset - marginDistance
        } else {
            // Simplifies to iconXOffset + iconSize + marginDistance - contentWidth, so the block's
            // right edge sits dp_9 past the arrow's right edge, e.g. 500 + 20 + 9 - 310 = 219.
            screenWidth - (screenWidth - iconXOffset - iconSize - marginDistance + contentWidth)
        }
        val contentParamsFl = FrameLayout.LayoutParams(contentWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        if (isIconShowAtTop) {
            //if the tip lies in top half  -> set the tip under highlighted view
            contentParamsFl.gravity = Gravity.TOP
            contentParamsFl.marginStart = contentXOffset
            // The tip sits dp_10 below the arrow's top margin, which places it under the arrow and
            // hole.
            contentParamsFl.topMargin = iconYOffset + tipTopMargin
        } else {
            //if the tip lies in bottom half ->  set the tip above high view
            contentParamsFl.gravity = Gravity.BOTTOM
            contentParamsFl.marginStart = contentXOffset
            // Measured from the bottom of the visible height, this puts the block's bottom dp_10
            // above the arrow's top.
            contentParamsFl.bottomMargin = screenHeight - iconYOffset - getDimension2(R.dimen.dp_10).toInt()
        }

        mBinding.llyCreateMapContent.layoutParams = contentParamsFl

        /** 3.1 set the click event listener */
        mBinding.viewGuidanceGroupview.setOnClickListener {
            notifyOk(it)
        }
    }

    fun setCallback(listener: GuidanceCallback) {
        this.callback = listener
    }


    /**
     * Together with the overrides below, this makes the window full screen, centred and undimmed,
     * so only the overlay's own drawing darkens the screen.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


}
