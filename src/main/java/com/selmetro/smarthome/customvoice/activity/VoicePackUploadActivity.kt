/*
 * Uploads the recorded custom voice pack, shows upload progress, and routes the user on success or
 * failure. On creation it reads the target device ids, binds the speed label to the view model's
 * countdown, and starts the upload. A coroutine collects the product codes of supported robot
 * vacuums and gets WAV and MP3 zips from the view model. It hands them to the network helper,
 * whose callbacks drive the percent label, the saved device ids, navigation and an analytics
 * event. A failed upload offers a retry that repeats the whole step, including zip generation.
 */
package com.selmetro.smarthome.customvoice.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.core.netscene.respond.BaseRespond
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackUploadBinding
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.vm.VoicePackUploadVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.DialogUtil
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.report.EufyEventReport
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.HashSet

@Route(path = "/vociepack/voice_pack_upload")
class VoicePackUploadActivity : BaseActivity<ActivityVoicePackUploadBinding, VoicePackUploadVM>() {

    companion object {
        const val ZIP_FILENAME_MP3 = "voiceMp3Zip.zip"
        const val ZIP_FILENAME_WAV = "voiceWavZip.zip"
    }

    /**
     * 获取传递过来的参数
     */
    @Autowired(name = "voiceUploadLanguage")
    @JvmField
    var mSelectLanguage: String = ""

    /**
     * Null when the "voiceUploadDeviceInfoList" extra is absent; in that case a successful upload
     * saves an empty set.
     */
    private var mDeviceList: ArrayList<String>? = null
    /**
     * Set in onCallbackStart; the analytics upload duration is measured from this value.
     */
    private var mStartUploadTime: Long = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voice_pack_upload
    }

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initViewModel(): VoicePackUploadVM {
        return VoicePackUploadVM(this)
    }

    override fun initHeaderInfo(binding: ActivityVoicePackUploadBinding?) {
    }

    override fun initEventData() {
        // Identifies this screen for event reporting; the upload result event below uses the same
        // module string.
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_UPLOAD"
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mDeviceList = intent.getStringArrayListExtra("voiceUploadDeviceInfoList")
        mBinding.tvPercent.text = "0%"
        mBinding.tvUploadSpeed.text = String.format(getString(R.string.voicepack_txt_uploading), 0)
        // Each emitted speed is truncated by toInt before formatting, so 12.9 displays as 12.
        mViewModel.countdownSpeedLiveData.observe(this) {
            mBinding.tvUploadSpeed.text = String.format(getString(R.string.voicepack_txt_uploading), it.toInt())
        }
        uploadVoicePack()
    }

    // 上传，未成功，弹出提示框
    private fun showUploadFail() {
        mBinding.tvPercent.text = "0%"
        // Stops the speed countdown that onCallbackStart began, so the speed label no longer
        // changes after a failure.
        mViewModel.cancelRecordCountDown()
        showUploadFailDialog()
    }

    // 上传未成功，弹出提示框
    private fun showUploadFailDialog() {
        DialogUtil.showConfirmDialog(supportFragmentManager,
                "",
                getString(R.string.voicepack_txt_msg_upload_failed),
                getString(R.string.voicepack_btn_upload),
                getString(R.string.common_cancel),
                false, {
            // Retry reruns the full flow, so product codes are collected again and both zips are
            // regenerated.
            uploadVoicePack()
        }, {
            // Cancel opens the voice pack list and closes this screen instead of retrying.
            Utils.startActivity("/vociepack/my_voice_pack")
            finish()
        })
    }

    // 上传成功，跳到设置名称界面
    private fun showUploadSuccess() {
        // 保存设上传了自定义语音包的设备deviceId
        val uploadVoicePackDeviceSet = HashSet<String>()
        // The set drops duplicate ids; a null or empty list leaves it empty, and the empty set is
        // still saved.
        mDeviceList?.let {
            if (it.isNotEmpty()) {
                it.forEach { deviceId ->
                    uploadVoicePackDeviceSet.add(deviceId)
                }
            }
        }
        EufySpHelper.setCustomVoicePackDeviceId(this, uploadVoicePackDeviceSet)
        mBinding.tvPercent.text = "100%"
        // The percent label is forced to 100 here because the progress listener never shows more
        // than 99.
        mViewModel.cancelRecordCountDown()
        Utils.startActivity("/vociepack/voice_edit_name")
        finish()
    }

    // 上传语音包
    private fun uploadVoicePack() {
        // Runs in the activity's lifecycle scope, so the work is tied to this activity's lifetime.
        lifecycleScope.launch {
            var productCodeStr = ""
            var hasInertialProduct = false
            var hasTuyaDualProduct = false
            DeviceManager.getInstance().devices.filter {
                VoicePackHelp.isSupportCustomVoicePackRobovacProduct(it)
            }.forEach {
                // Each supported device appends "code,". For devices A and B this builds "A,B,"
                // before the trailing comma is trimmed.
                productCodeStr += "${it.productCode},"
                // Because of the else-if, one device sets at most one flag, but different devices
                // can set both flags.
                if (ProductTypeUtils.isInertialWithMapRobovacProduct(it.productCode)) {
                    hasInertialProduct = true
                } else if (ProductTypeUtils.isTuyaAndSupportDualProduct(it.productCode)) {
                    hasTuyaDualProduct = true
                }
            }
            // Drops the trailing comma: "A,B," becomes "A,B". An empty string is left unchanged
            // when no device qualifies.
            if (productCodeStr.length > 1) {
                productCodeStr = productCodeStr.substring(0, productCodeStr.length - 1)
            }
            val language = mSelectLanguage
            // The pair is destructured in order, with the WAV zip first and the MP3 zip second.
            val (wav, mp3) = mViewModel.generateZipFile(hasInertialProduct, hasTuyaDualProduct)
            uploadVoicePack(language, productCodeStr, wav, mp3)
        }
    }

    // 上传语音包
    private fun uploadVoicePack(language: String, productCode: String, wav: File, mp3: File) {
        EufyRetrofitHelper.uploadVoicePack(language, productCode, wav, mp3,
                object : NetCallback<BaseRespond> {
                    override fun onCallbackFail(code: Int, message: String) {
                        LogUtil.d(this, "uploadVoicePack.onCallbackFail() code = $code, message = $message")
                        showUploadFail()
                        reportUploadInfoBigData(mStartUploadTime, false, message)
                    }

                    override fun onCallbackStart() {
                        // Start time and speed countdown are set only when the helper reports the
                        // start, not when the request is built.
                        mStartUploadTime = System.currentTimeMillis()
                        mViewModel.startSpeedCountDown()
                        LogUtil.d(this, "uploadVoicePack.onCallbackStart()")
                    }

                    override fun onCallbackSuccess(respond: BaseRespond) {
                        LogUtil.d(this, "uploadVoicePack.onCallbackSuccess() respond = $respond")
                        showUploadSuccess()
                        reportUploadInfoBigData(mStartUploadTime, true, "")
                    }


                }, { bytesWritten, contentLength, done ->
            val percentage = ((bytesWritten * 1.0 / contentLength) * 100).toInt()
            // 100% is only shown once the upload callback reports success
            val finalPercentage = if (percentage > 98) {
                // Example: 990 of 1000 bytes gives 99, and 1000 of 1000 gives 100, which is
                // lowered to 99 here.
                99
            } else {
                percentage
            }
            LogUtil.d(logTag, "ProgressRequestListener-->percent is $finalPercentage  bytesWritten is $bytesWritten  contentLength is $contentLength done is $done")
            // The label update is posted to the UI thread, so the progress listener can be invoked
            // from any thread.
            runOnUiThread {
                mBinding.tvPercent.text = "$finalPercentage%"
            }
        })
    }

    private fun reportUploadInfoBigData(startTime: Long, isSuccess: Boolean, failMessage: String) {
        // Elapsed milliseconds since mStartUploadTime, reported as upload_duration alongside the
        // result flag and the failure message.
        val totalTime = System.currentTimeMillis() - startTime
        val dataObj = JSONObject()
        dataObj.put("upload_duration", totalTime)
        dataObj.put("result", isSuccess)
        dataObj.put("failMessage", failMessage)
        val audiosArray = JSONArray()
        val folder = VoicePackHelp.getVoicePackPath(activity)
        // Each recording name is looked up as a file in the voice pack folder; names without a
        // file are left out of "audios".
        val voiceNameArray = resources.getStringArray(R.array.custom_voice_wav_record_name)
        voiceNameArray.forEach {
            val voiceMp3File = File(folder, it)
            if (voiceMp3File.exists()) {
                val item = JSONObject()
                item.put("name", it)
                // The file length is scaled by 1000 / 32000.0 and truncated, so a 64000-byte file
                // reports 2000 and a 100-byte file reports 3.
                item.put("duration", (voiceMp3File.length() * 1000 / 32000.0).toInt())
                audiosArray.put(item)
            }
        }
        dataObj.put("audios", audiosArray)
        // Sent under the same module name that initEventData sets, with the JSON object serialized
        // to a string.
        EufyEventReport.reportLogEvent("CUSTOM_VOICE_PACK", "UPLOAD_RESULT", dataObj.toString())
    }
}
