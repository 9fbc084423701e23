/*
 * ARouter provider contract for OTA dialogs: one shows a modal while a device's upgrade is in
 * progress, the other shows upgrade information for a device, and both take a nullable choice
 * callback for the user's response.
 */
package com.dortevex.renvevik.arouter

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback

interface IOTAProvider : IProvider {

    /**
     * 显示OTA升级中的模态框
     * @param deviceId 设备id
     * @param activity 页面
     * @param commonChoiceCallback 点击取消
     */
    fun showOtaForceDialog(deviceId: String, activity: Activity, commonChoiceCallback: CommonChoiceCallback?)

    /**
     * 显示OTA升级的信息
     */
    fun showOtaUpgradeDialog(
            activity: Activity, devId: String, upgradeMsg: String,
            commonChoiceCallback: CommonChoiceCallback?
    )
}
