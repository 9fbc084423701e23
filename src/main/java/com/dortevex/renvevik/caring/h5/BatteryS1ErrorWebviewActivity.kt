/*
 * Opens a web form about a device battery problem. It checks the optional device id against
 * DeviceManager, stores session, device and app-version values as cookies for urlText, and then
 * loads that URL. mDeviceId comes from the "device_id" route extra and may never be set, so each
 * use checks isInitialized first. mDevice holds the device that the lookup found, or null.
 */
package com.dortevex.renvevik.caring.h5

import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.utils.CookieUtils
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

@Route(path = "/robovac/control_panel/battery_s1_error_handing_form")
class BatteryS1ErrorWebviewActivity : CommonWebViewActivity() {
    @Autowired(name = "device_id")
    lateinit var mDeviceId: String
    private var mDevice: Device? = null

    override fun initComp(savedInstanceState: Bundle?) {
        // Monkey-test builds close the screen at once and load nothing.
        if (BuildEnv.sIsMonkey) {
            finish()
            return
        }

        startShowTime = System.currentTimeMillis() / 1000
        // Picks one of two fixed URLs based on the BuildEnv.sIsMp flag.
        alexaCode = if (BuildEnv.sIsMp) {
            "https://api.cloud.example/?code"
        } else "https://ci.cloud.example/?code"
        // A non-empty id that matches no known device closes the screen. A missing or empty id
        // goes on with no device, so the mac_address and product_code cookies are left out.
        if (::mDeviceId.isInitialized && !TextUtils.isEmpty(mDeviceId)) {
            val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
            if (device == null) {
                finish()
                return
            }
            mDevice = device
        }
        initWebView()
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true)
        val cookies = mutableMapOf<String, String>()
        // This check does not test for an empty id, so an empty id is still sent as an empty
        // device_id cookie.
        if (::mDeviceId.isInitialized) {
            cookies["device_id"] = mDeviceId
        }
        cookies["token"] = EufySpHelper.getToken(this)
        mDevice?.let {
            cookies["mac_address"] = it.macAddress
            cookies["product_code"] = it.productCode
        }
        val appVersion = AppUtils.getAppVersion(Utils.getContext())
        cookies["app_version"] = appVersion
        // The cookies are synced before loadUrl so that the first page request can carry them.
        CookieUtils.syncCookie(this, urlText, cookies)
        loadUrl(urlText)
    }
}
