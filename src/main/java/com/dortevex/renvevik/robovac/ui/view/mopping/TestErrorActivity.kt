/*
 * Displays a T2320 robovac's current error codes or remind codes as plain text. The device id and
 * the mode arrive as routed extras. initComp looks up the device, chooses a code list by type, and
 * writes one "code: message" line per entry into tv_content.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.databinding.ActivityTestErrorBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.robovac.error.T2320ErrorUtil
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel

@Route(path = "/robovac/test/error")
class TestErrorActivity : BaseActivity<ActivityTestErrorBinding, EmptyViewModel>() {

    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null

    /**
     * A value of 0 selects error codes, and any other value selects remind codes.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    override fun initHeaderInfo(headerInfo: ActivityTestErrorBinding?) {
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_test_error
    }

    override fun initComp(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

        // The cast throws if the lookup returns null or a device of another type.
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) as RobovacT2320

        if (type == 0) {
            //ErrorCode
            val errorCodes: MutableList<Int> = device.status.errorCode
            val sb = StringBuilder("")
            // When the list is empty, the text view is never written, so it keeps whatever the
            // layout gives it.
            if (errorCodes.isNotEmpty()) {
                errorCodes.forEach {
                    val errorCode = it.toString()
                    val errorMsg = T2320ErrorUtil.getErrorMsg(it);
                    // For example, code 12 becomes the line "12: <message> \n", with a space
                    // before the newline.
                    sb.append("${errorCode}: ${errorMsg} \n")
                }
                findViewById<TextView>(R.id.tv_content).text = sb.toString()
            }

        } else {
            //RemindCode
            val remindCodes = device.status.remindCode
            val sb = StringBuilder("")
            if (remindCodes.isNotEmpty()) {
                remindCodes.forEach {
                    val remindCode = it.toString()
                    // Remind codes are translated through the same getErrorMsg lookup that error
                    // codes use.
                    val remindMsg = T2320ErrorUtil.getErrorMsg(it);
                    sb.append("${remindCode}: ${remindMsg} \n")
                }
                findViewById<TextView>(R.id.tv_content).text = sb.toString()
            }
        }

    }
}
