/*
 * Static helpers that build client and device identifiers, choose a country code from the
 * DomainManager test mode, and read a stream into bytes. getOpenUdid and getUUID both read through
 * ContextUtils, so ContextUtils.init must run before either is called. When ANDROID_ID is empty,
 * getUUID keeps one random UUID in private shared preferences, so the fallback id stays the same
 * across launches.
 */
package com.galnolor.aiot_sdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.galnolor.aiot_sdk.user.DomainManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

class Utils {
    companion object{

        /**
         * Example: appName "app", uid "42" and model "X" give "android-app-42-acme_android_X_42",
         * so the uid appears twice.
         */
        fun getClientId(appName: String, uid: String): String {
            val s = "acme_android_" + Build.MODEL + "_" + uid
            return "android-" + appName + "-" + uid + "-" + s
        }

        @SuppressLint("HardwareIds")
        fun getOpenUdid(uid: String?): String{
            var androidId = Settings.Secure.getString(
                ContextUtils.getContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            if (TextUtils.isEmpty(androidId)) {
                androidId = getUUID()
            }

            val openUdid = Build.MODEL + "-" + androidId
            // Every space is removed, since Build.MODEL may contain spaces.
            return " ".toRegex().replace(openUdid, "")
        }

        fun getSystemCountry(): String {
            // Test mode gives CN and any other mode gives US; the device locale is not read.
            return if (DomainManager.isTestMode()) "CN" else "US"
        }

        fun getUUID(): String? {
            val sp = ContextUtils.getContext().getSharedPreferences("shared_preferences_open_udid", Context.MODE_PRIVATE)
            var uuid = sp.getString("key_open_uuid", "")
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString()
                // commit writes synchronously, so the new id is stored before it is returned and
                // later calls read the same value.
                sp.edit().putString("key_open_uuid", uuid).commit()
            }
            return uuid
        }

        /**
         * Reads in 1024-byte chunks until read returns -1. Returns null if a read throws, and
         * closes the passed stream in either case.
         */
        fun inputStream2ByteArray(inputStream: InputStream): ByteArray? {
            val bos = ByteArrayOutputStream()
            val bytes = ByteArray(1024)
            try {
                var amount: Int
                while ((inputStream.read(bytes).also { amount = it }) != -1) {
                    bos.write(bytes, 0, amount)
                }
                return bos.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }


}
