/*
 * Keeps one shared Tuya activator token for device network configuration. fetchToken clears the
 * cached values, logs in through LibTuyaUser to get a home id, and then asks ThingHomeSdk for an
 * activator token for that home. On success it stores the token, a slice of it as shortToken, and
 * the elapsedRealtime when it arrived. isTokenValid accepts a token for eight minutes after that
 * time. getRegionCode takes the token's first two characters, or falls back to the saved user
 * settings.
 */
package com.dortevex.configure.common.manager

import android.os.SystemClock
import android.text.TextUtils
import com.galnolor.tuya.account.LibTuyaUser
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.respond.UserSettingsResponseBean
import com.dortevex.renvevik.buried.EufySkyEyeEventReport
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper
import com.calverex.smart.android.user.api.IUidLoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import kotlin.math.abs

class TuyaActivatorTokenManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy init creates exactly one instance, even when threads race on first
         * access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TuyaActivatorTokenManager()
        }
        private val TAG = TuyaActivatorTokenManager::class.simpleName
    }

    var token: String? = null
    var tokenTimestamp: Long = 0L
    var shortToken: String? = null
    var homeId: Long? = null
    /**
     * With token "AB…" this returns "AB". With no token it returns the settings' tuya_region_code,
     * or "" if any step of that chain is null.
     */
    fun getRegionCode(): String {
        return if (TextUtils.isEmpty(token)) {
            RenveVikSpHelper.getUserSettings()?.setting?.home_setting?.tuya_home?.tuya_region_code
                ?: ""
        } else {
            token!!.substring(0, 2)
        }
    }

    fun fetchToken(callback: IThingActivatorGetToken? = null) {
        // Clearing first makes isTokenValid return false while the request is in flight, so the
        // old token is not used in the meantime.
        token = null
        shortToken = null
        tokenTimestamp = 0L

        loginAndGetToken(object : IThingActivatorGetToken {
            override fun onFailure(errorCode: String, errorMsg: String) {
                LogUtil.d(TAG, "getTuyaToken Fail,errorCode = $errorCode,errorMsg = $errorMsg")
                callback?.onFailure(errorCode, errorMsg)
                EufySkyEyeEventReport.instance.reportTuyaTokenResult(false, errorCode, errorMsg)
            }

            override fun onSuccess(token: String) {
                LogUtil.d(TAG, "getTuyaToken Success,token = $token")
                this@TuyaActivatorTokenManager.token = token
                // Takes characters 2 through 9, the eight characters that follow the two-character
                // region prefix read by getRegionCode.
                this@TuyaActivatorTokenManager.shortToken = this@TuyaActivatorTokenManager.token?.substring(2, 10)
                // elapsedRealtime is monotonic, so changing the wall clock does not stretch or
                // shorten validity.
                this@TuyaActivatorTokenManager.tokenTimestamp = SystemClock.elapsedRealtime()
                callback?.onSuccess(token)
                EufySkyEyeEventReport.instance.reportTuyaTokenResult(true)
            }

        })
    }

    private fun loginAndGetToken(callback: IThingActivatorGetToken) {
        LibTuyaUser.getInstance().login(object : IUidLoginCallback {
            override fun onSuccess(user: User?, homeId: Long) {
                // The home id is stored before the token request, so it is available to readers
                // once login succeeds.
                this@TuyaActivatorTokenManager.homeId = homeId
                LogUtil.d(TAG, "getTuyaToken homeId = $homeId")
                ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, callback)
            }

            override fun onError(code: String?, error: String?) {
                // Login errors go to the same onFailure, so fetchToken's callback and the event
                // report also see them.
                callback.onFailure(code, error)
            }
        })
    }

    fun isTokenValid(): Boolean {
        // The window is 8*60*1000 = 480000 ms. After fetchToken resets the values, the token is
        // null, so this returns false.
        return !token.isNullOrEmpty() &&
                (abs(tokenTimestamp - SystemClock.elapsedRealtime()) < 8 * 60 * 1000)
    }
}
