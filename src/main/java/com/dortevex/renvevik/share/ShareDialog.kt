/*
 * Shows a full-width bottom dialog that shares one bitmap to a social app or saves it to the
 * device. showDialog stores the activity, bitmap and tag that the click handlers read, then shows
 * the dialog. On first show, onCreate inflates the layout and attaches the listeners. Each share
 * click reports its channel, checks that the app's package is installed, writes the bitmap to a
 * file and hands that file to ShareHelper. The dialog then dismisses, and the temporary file is
 * deleted when ShareHelper reports an outcome.
 */
package com.dortevex.renvevik.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.weldelia.eufyutils.utils.file.FileHelp
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ShareDialogBinding
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.share.helper.ShareHelper
import com.dortevex.renvevik.share.helper.ShareResultListener
import java.io.File

/**
 * des：
 * 1.分享完成关闭时候，不使用cancel，而使用dismiss
 */
class ShareDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {

    private val TAG = "ShareDialog"
    private lateinit var mBinding: ShareDialogBinding
    /**
     * Assigned only in showDialog; click handlers and galleryAddPic read it, so the dialog has to
     * be opened through showDialog.
     */
    private lateinit var mActivity: Activity
    private var mShareBitmap: Bitmap? = null
    /**
     * Passed to ShareHelper unchanged with every share; it stays empty until showDialog sets it.
     */
    private var mShareTag = ""

    /**
     * With setCancelable(true) this runs on a back press, while the dialog's own buttons close
     * through dismissDialog, so this log marks only user cancellation.
     */
    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }

    private fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var layoutInflater = layoutInflater
        // The root is inflated without a parent, so its own layout size is not applied; the window
        // attributes below set the width and height instead.
        mBinding = DataBindingUtil.inflate<ShareDialogBinding>(layoutInflater, R.layout.share_dialog, null, false) as ShareDialogBinding
        val dialogWindow: Window? = window
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            // Assigning attributes back to the window is what makes it apply the new width and
            // height.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        setContentView(mBinding.root)
        setCancelable(true)

        initClick()
    }

    private fun initClick() {

        mBinding.ivFacebook.setOnClickListener {
            // The click is reported before the install check, so it counts even when the app is
            // missing and nothing is shared.
            reportShareChannelClick("1")
            if (AppUtil.isAppInstalled(mActivity, "com.facebook.katana")) {
                shareByChannel("FACEBOOK", mShareBitmap);
                // The dialog closes right after the share is handed off; the result arrives later
                // through a listener that never touches the dialog.
                dismissDialog()
            } else {
                showNotInstallAppToast()
            }
        }

        mBinding.ivTwitter.setOnClickListener {
            reportShareChannelClick("2")
            if (AppUtil.isAppInstalled(mActivity, "com.twitter.android")) {
                shareByChannel("TWITTER", mShareBitmap);
                dismissDialog()
            } else {
                showNotInstallAppToast()
            }
        }

        mBinding.ivWhatsapp.setOnClickListener {
            reportShareChannelClick("4")
            if (AppUtil.isAppInstalled(mActivity, "com.whatsapp")) {
                shareByChannel("WHATSAPP", mShareBitmap);
                dismissDialog()
            } else {
                showNotInstallAppToast()
            }
        }

        mBinding.ivInstgram.setOnClickListener {
            reportShareChannelClick("3")
            if (AppUtil.isAppInstalled(mActivity, "com.instagram.android")) {
                shareByChannel("INSTAGRAM", mShareBitmap);
                dismissDialog()
            } else {
                showNotInstallAppToast()
            }
        }

        mBinding.ivSaveLocal.setOnClickListener {
            reportShareChannelClick("0")
            // This saved file is kept, unlike the temporary share files, and the gallery is told
            // to scan it only when a path comes back; the dialog dismisses either way.
            var imagePath = FileHelp.saveBitmap(mShareBitmap);
            if (StringUtils.isNotEmpty(imagePath)) {
                galleryAddPic(imagePath!!)
            }
            dismissDialog()
        }

        mBinding.tvCancel.setOnClickListener {
            dismissDialog()
        }
    }

    //上报用户的分享渠道
    private fun reportShareChannelClick(valueStr: String) {
        // Sends a click event under fixed category and event names, with the channel code as its
        // value: 0 save, 1 Facebook, 2 Twitter, 3 Instagram, 4 WhatsApp.
        EufyEventReport.reportClickEvent(
            "HOME_ANNUAL_REPORT",
            "HOME_ANNUAL_REPORT_SHARE_CHANNEL",
            valueStr
        )
    }

    /**
     * 1.将指定的bitmap转换为文件
     * 2.将生成的文件交由ShareHelper分享
     * 3.生成的分享图片文件，在分享完之后删除
     */
    private fun shareByChannel(channel: String, bitmap: Bitmap?) {
        // When saveBitmap gives no path, as for a null bitmap or a failed save, nothing is shared
        // and no message is shown.
        var imagePath = FileHelp.saveBitmap(bitmap)
        if (!imagePath.isNullOrEmpty()) {
            // The listener captures this call's imagePath, so each share deletes only the file it
            // created, even if another share starts meanwhile.
            ShareHelper.instance.imageShare(
                channel, mShareTag, imagePath,
                object : ShareResultListener {
                    override fun onCancel(platformName: String?, code: Int) {
                        // All three outcomes pass the same saved path to FileUtils.delete; only
                        // onComplete delays it.
                        FileUtils.delete(imagePath)
                    }

                    override fun onError(platformName: String?, code: Int, throwable: Throwable?) {
                        FileUtils.delete(imagePath)
                    }

                    override fun onComplete(
                        platformName: String?,
                        code: Int,
                        hashMap: java.util.HashMap<String, Any>?
                    ) {
                        //5秒后删除分享图片
                        Handler(Looper.getMainLooper()).postDelayed(
                            { FileUtils.delete(imagePath) },
                            5000
                        )
                    }
                }
            )
        }
    }

    /**
     * 函数说明：通知相册更新
     *
     */
    private fun galleryAddPic(imagePath: String) {
        // Broadcasts a file Uri for the saved image so the media scanner indexes it and it shows
        // up in gallery apps.
        var mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        var f = File(imagePath)
        var contentUri: Uri = Uri.fromFile(f)
        mediaScanIntent.setData(contentUri)
        mActivity.sendBroadcast(mediaScanIntent)
    }

    private fun showNotInstallAppToast() {
        // All four share buttons show this same message when their app's package is not found.
        ToastUtils.showShort("The application has not been installed. Please install the application before sharing。")
    }

    /**
     * Despite its name, sharePath holds the bitmap itself. Each call overwrites the stored fields,
     * and the listeners read them at click time, so a reused dialog acts on the latest bitmap and
     * tag.
     */
    fun showDialog(activity: Activity, sharePath: Bitmap?, shareTag: String) {
        LogUtil.d(TAG, "showDialog")
        mActivity = activity
        mShareBitmap = sharePath
        mShareTag = shareTag
        show()
    }

    interface DialogCloseListener {
        fun dialogDismiss()
    }
}
