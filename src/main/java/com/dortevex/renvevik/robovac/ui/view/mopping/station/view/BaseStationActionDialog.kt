/*
 * Shows a full-screen dialog with a tip text and either a drawable image or a looping PAG
 * animation loaded from assets, plus back and settings buttons. onCreate sizes the window, calls
 * super.onCreate, inflates the binding and only then runs initView, because initView needs the
 * binding. Button clicks and the back key are passed to an optional ViewClickListener. On key
 * release, the back key also dismisses the dialog.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.DialogBaseStationActionBinding
import org.libpag.PAGFile

class BaseStationActionDialog(
    val mContext: Context,
    val mTips: String,
    private val mAnimationType: Int = 0,
    val mAnimId: Int = 0,
    private val mAnimationPath: String = ""
) :
    Dialog(mContext, R.style.RobovacRoomSceduleDialog) {

    private lateinit var mMainBinding: DialogBaseStationActionBinding

    private var mViewClickListener: ViewClickListener? = null

    fun initView() {
        // mAnimationType 0 shows the mAnimId drawable and 1 plays the PAG file at mAnimationPath;
        // any other value touches neither view and leaves them as the layout defines them.
        if (mAnimationType == 0) {
            mMainBinding.viewCleaningAnim.visibility = View.VISIBLE
            mMainBinding.viewCleaningAnim.setImageResource(mAnimId)
        } else if (mAnimationType == 1) {
            mMainBinding.pagViewAnim.visibility = View.VISIBLE
            // Playback is stopped and animations cleared before the new composition is assigned.
            mMainBinding.pagViewAnim.stop()
            mMainBinding.pagViewAnim.clearAnimation()
            val pagFile = PAGFile.Load(Utils.getContext().assets, mAnimationPath)
            mMainBinding.pagViewAnim.composition = pagFile
            mMainBinding.pagViewAnim.repeatCount = -1
            mMainBinding.pagViewAnim.play()
        }
        mMainBinding.txtCleaningTips.text = mTips

        // The lambdas read mViewClickListener only when a click happens, so a listener set after
        // show() still receives clicks; with a null listener the clicks do nothing.
        mMainBinding.ivBack.setOnClickListener {
            mViewClickListener?.onClickBack()
        }

        mMainBinding.ivSetting.setOnClickListener {
            mViewClickListener?.onClickSetting()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window gravity, padding and size are set before super.onCreate, and its width and
        // height come from DensityUtil's screen size so the dialog fills the screen. If
        // getWindow() is null, none of this is applied.
        val windowAttributes = getWindow()?.run {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            window!!.attributes.apply {
                width = DensityUtil.getScreenWidth(context)
                height = DensityUtil.getScreenHeight(context)
            }
        }
        windowAttributes?.also {
            getWindow()!!.attributes = it
        }

        super.onCreate(savedInstanceState)
        // mMainBinding is lateinit and first assigned here, so calling initView before onCreate
        // throws UninitializedPropertyAccessException.
        mMainBinding = DialogBaseStationActionBinding.inflate(layoutInflater)
        setContentView(mMainBinding.root)
        initView()
        setCancelable(true)
        setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                mViewClickListener?.onKeyBack()
                dismiss()
                true
            } else {
                false
            }
        }
    }


    fun setViewClickListener(listener: ViewClickListener?) {
        mViewClickListener = listener
    }

    interface ViewClickListener {
        fun onClickBack()
        fun onClickSetting()
        fun onKeyBack()
    }
}
