/*
 * Brings up app-wide services in two entry points. initPrivacySdk sets up sharing, crash
 * reporting, the database copy, camera reporting, behaviour upload and logging. initRetrofit moves
 * credentials kept under legacy preference keys into EufySpHelper, then configures RetrofitManager
 * with them. The object holds no fields, and all state lives in shared preferences.
 */
package com.dortevex.renvevik.help

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.log._AnkerLog
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.CoreSdk
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.renvevik.share.helper.ShareHelper
import com.dortevex.old_configure.buried.ConfigBuriedManager
import java.util.Locale

object SdkInitHelper {

    /**
     * Copies the token and uid only when both are non-empty, then deletes the old keys. Later
     * calls therefore read empty strings and do nothing. The log prints *** for a present token,
     * so the secret is never written out.
     */
    private fun getTokenAndUidFrom1_0Eufy() {
        LogUtil.d(
            this,
            "getTokenAndUidFrom1_0Eufy()"
        )
        val sharedPreferences: SharedPreferences =
            ContextUtil.requireContext().getSharedPreferences("RenveVikSettings", Context.MODE_PRIVATE)
        val oldToken: String? = sharedPreferences.getString("access_token", "") //旧eufy版本，有存放token和uid
        val oldUid: String? = sharedPreferences.getString("user_id", "")
        LogUtil.d(
            this,
            "getTokenAndUidFrom1_0Eufy() token = ${if (TextUtils.isEmpty(oldToken)) "" else "***"}, userId = $oldUid"
        )
        if (!TextUtils.isEmpty(oldToken) && !TextUtils.isEmpty(oldUid)) {
            EufySpHelper.setToken(ContextUtil.requireContext(), oldToken)
            EufySpHelper.setUid(ContextUtil.requireContext(), oldUid)
            sharedPreferences.edit().remove("access_token").remove("user_id").apply()
        }
    }

    private fun initFirebaseCrashlytics(context: Context) {
        // The default FirebaseApp must exist before getInstance. The custom keys are attached to
        // later crash reports.
        FirebaseApp.initializeApp(context)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("Channel", BuildEnv.currentFlavor)
        crashlytics.setCustomKey("Version", "3.0.1")
        crashlytics.setCustomKey("VersionCode", 730)
    }

    /**
     * Runs its steps in a fixed order. The camera event is reported only when no camera is found,
     * and the log flag is set only after the logger's init.
     */
    fun initPrivacySdk(context: Context) {
        ShareHelper.instance.initShare(true)
        initFirebaseCrashlytics(context)
        CoreSdk.initDatabaseCopy(ContextUtil.requireContext())

        // 判断是否支持相机
        if (!AppUtil.hasCamera()) {
            RenveVikGaEventImpl.reportHardwareCamera(false)
        }

        // 用户行为埋点
        ConfigBuriedManager.instance.uploadData()
        _AnkerLog.init()
        LogUtil.isOpenAnkerLog = true
    }

    fun initRetrofit() {
        // Must run first, so that the reads below see any migrated token and uid.
        getTokenAndUidFrom1_0Eufy()
        val context = ContextUtil.requireContext()

        val token = EufySpHelper.getToken(context)
        val uid = EufySpHelper.getUid(context)
        val timeZone = EufySpHelper.getTimezoneId(context)

        // A non-empty request_host from the stored user gives a base URL of that host plus "/v1/";
        // for host "h" this is "h/v1/". Without a user or host, the default initialize is used.
        // Both paths pass the device locale's language code to getlanguage.
        if (UserBean.getUserBean() != null && !TextUtils.isEmpty(UserBean.getUserBean()
                .`realmGet$request_host`())
        ) {
            RetrofitManager.initializeWithBaseUrl(token,
                uid,
                timeZone,
                UserBean.getUserBean().`realmGet$request_host`() + "/v1/",
                EufySpHelper.getlanguage(context, Locale.getDefault().language))
        } else {
            RetrofitManager.initialize(token,
                uid, timeZone,
                EufySpHelper.getlanguage(context, Locale.getDefault().language)
            )
        }
    }

}
