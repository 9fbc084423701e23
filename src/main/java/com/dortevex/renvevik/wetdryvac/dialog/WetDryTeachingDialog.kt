/*
 * Full-screen dialog that streams a video from a URL given at creation and shows a caption beneath
 * it. newInstance stores the URL and caption in the arguments, and onCreateView reads them back.
 * onViewCreated then starts playback, and onStart styles the window. Taps from the bound layout go
 * through ClickProxy to an optional OnWetDryTeachingListener, and the dialog also dismisses itself
 * when the video finishes.
 */
package com.dortevex.renvevik.wetdryvac.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.DialogWetDryTeachingBinding

/**
 * desc 控制流程教学视频播放
 *
 */

class WetDryTeachingDialog : DialogFragment() {
    private lateinit var mBinding: DialogWetDryTeachingBinding
    private lateinit var mVideoUrl: String
    private lateinit var mVideoDescribe: String
    private var mListener: OnWetDryTeachingListener? = null

    companion object{
        private const val VIDEO_URL = "videoUrl"
        private const val VIDEO_DESCRIBE = "videoDescribe"

        /**
         * The values travel through the arguments rather than the constructor so they survive the
         * fragment being recreated.
         */
        fun newInstance(videoUrl:String,videoDescribe:String):WetDryTeachingDialog{
            val bundle = Bundle()
            bundle.putString(VIDEO_URL,videoUrl)
            bundle.putString(VIDEO_DESCRIBE,videoDescribe)
            val dialog = WetDryTeachingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    interface OnWetDryTeachingListener{
        fun close()
        fun learnMore()
        fun videoPlay()
    }

    private fun initVideo() {
        // The loading indicator stays visible until the player reports that it is prepared.
        mBinding.videoTeaching.setOnPreparedListener { player ->
            LogUtil.d("-----prepare-----")
            mBinding.pbLoading.visibility = View.GONE
        }

        // The dialog closes on its own once playback ends.
        mBinding.videoTeaching.setOnCompletionListener{ player ->
            dismissAllowingStateLoss()
        }

        mBinding.videoTeaching.setVideoPath(mVideoUrl)
        mBinding.videoTeaching.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_wet_dry_teaching,container, false) as DialogWetDryTeachingBinding
        mBinding.click = ClickProxy()

        val videoUrl = arguments?.getString(VIDEO_URL)
        val videoDescribe = arguments?.getString(VIDEO_DESCRIBE)

        // Without both arguments the dialog dismisses itself. Returning null means onViewCreated
        // is not called, so the lateinit fields are never read uninitialised.
        if (videoUrl == null || videoDescribe == null){
            dismissAllowingStateLoss()
            return null
        }

        mVideoUrl = videoUrl
        mVideoDescribe = videoDescribe

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(false)

        // Sets a transparent background with a half-strength dim and makes the width and height
        // fill the screen. The attributes are then assigned back so the window applies the
        // changes.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.dimAmount = 0.5f
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = window?.attributes
        window?.setWindowAnimations(R.style.wetDryTeachDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVideo()
        mBinding.tvDetail.text = mVideoDescribe
    }



    inner class ClickProxy{
        fun close(){
            mListener?.close()
        }
        fun learnMore(){
            mListener?.learnMore()
        }
        /**
         * Unlike close and learnMore, which only notify the listener, this also dismisses the
         * dialog.
         */
        fun playVideo(){
            mListener?.videoPlay()
            dismissAllowingStateLoss()
        }
    }

    fun setOnWetDryTeachingListener(listener: OnWetDryTeachingListener){
        mListener = listener
    }
}
