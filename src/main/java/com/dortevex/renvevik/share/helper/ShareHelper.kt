/*
 * Shares an image, with optional text, to one of four social platforms through ShareSDK and
 * reports the outcome back. imageShare picks the platform from the channel name, fills a
 * ShareParams with the text and image, and attaches a listener that logs each result and forwards
 * it to a ShareResultListener. Only then does it start the share. initShare reports the user's
 * privacy-policy consent to MobSDK. Callers reach both methods through the single lazily created
 * instance.
 */
package com.dortevex.renvevik.share.helper

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.instagram.Instagram
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.whatsapp.WhatsApp
import com.mob.MobSDK
import com.mob.OperationCallback
import com.dortevex.basiccomp.utils.LogUtil

class ShareHelper private constructor() {
    companion object {
        const val TAG: String = "ShareHelper"
        /**
         * Created on first access under a lock; the private constructor makes this the only
         * instance.
         */
        val instance: ShareHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareHelper()
        }
    }

    // 设置分享图片：http 开头的用网络地址，否则用本地路径
    private fun setImagePath(param: Platform.ShareParams, imagePath: String){
        if(imagePath.startsWith("http")){
            param.setImageUrl(imagePath)
        } else {
            param.setImagePath(imagePath)
        }
    }


    fun imageShare(
        @ShareChannel shareChannel: String,
        text: String?,
        imagePath: String,
        listener: ShareResultListener?
    ) {
        val shareParams = Platform.ShareParams()
        // An unrecognised channel gives a null platform, so the listener and share calls below are
        // skipped and the listener is never called.
        val platform: Platform? = when (shareChannel) {
            ShareChannel.FACEBOOK -> {
                val platform = ShareSDK.getPlatform(Facebook.NAME)
                if (!text.isNullOrEmpty()) {
                    // Facebook receives the text as a hashtag, not as body text.
                    shareParams.setHashtag(text)
                }
                platform
            }
            ShareChannel.TWITTER -> {
                val platform = ShareSDK.getPlatform(Twitter.NAME)
                if (!text.isNullOrEmpty()) {
                    shareParams.setText(text)
                }
                platform
            }
            ShareChannel.INSTAGRAM -> {
                val platform = ShareSDK.getPlatform(Instagram.NAME)
                if (!text.isNullOrEmpty()) {
                    shareParams.setText(text)
                }
                platform
            }
            // WhatsApp shares only the image; any text is ignored.
            ShareChannel.WHATSAPP -> ShareSDK.getPlatform(WhatsApp.NAME)
            else -> null
        }

        setImagePath(shareParams, imagePath)

        // Set before share() is called; each callback reports the platform's name, and with a null
        // listener the outcome is only logged.
        platform?.setPlatformActionListener(object : PlatformActionListener{
            override fun onComplete(platform: Platform, action: Int, data: HashMap<String, Any>?) {
                listener?.onComplete(platform.name,  action, data)
                LogUtil.d(TAG, "imageShare onComplete platform.name is ${platform.name} $data")
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable?) {
                listener?.onError(platform.name,  action, throwable)
                LogUtil.d(TAG, "imageShare onError  platform.name is ${platform.name} throwable is ${throwable?.message}")
            }

            override fun onCancel(platform: Platform, action: Int) {
                listener?.onCancel(platform.name,  action)
                LogUtil.d(TAG, "imageShare onCancel  platform.name is ${platform.name}")
            }

        })
        platform?.share(shareParams)
    }

    /**
     * The submission result is only logged; callers get no success or failure signal.
     */
    fun initShare(isGranted: Boolean){
        // 将用户是否同意隐私政策上报给SDK
        MobSDK.submitPolicyGrantResult(isGranted, object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                // 提交完成
                LogUtil.d(TAG, "Privacy agreement authorization result submitted successfully: $data")
            }

            override fun onFailure(t: Throwable?) {
                // 提交失败
                LogUtil.e(TAG, "Privacy agreement authorization result submitted failed: $t")
            }
        })
    }
}
