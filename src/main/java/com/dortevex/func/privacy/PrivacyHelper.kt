/*
 * Decides at startup whether the privacy update page must be shown, then opens either that page or
 * the device list. The page is shown only when there is a current user in the China mobile region
 * and the agreement flag is still unset. The privacy page writes that flag once the user agrees.
 */
package com.dortevex.func.privacy

import android.util.Log
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean

class PrivacyHelper private constructor(){
    private object SingleTonHoler {
        val instance = PrivacyHelper()
    }

    companion object {
        val instance: PrivacyHelper = SingleTonHoler.instance
    }

    /**
     * 需要显示页面？
     */
    private fun needShowDialog(): Boolean {
        // With no current user there is no prompt, so a null user returns false.
        val userBean = UserBean.getUserBean()
        return if (userBean != null) {
            Log.i("2222222222222","userinfo 判断不为NULL =${userBean}")
            if (!userBean.isChinaRegionMobileUser) {
                return false
            }
            !EufySpHelper.getBoolean(ContextUtil.requireContext(), "SP_PRIVACY_UPDATE_NO_NEED_SHOW")
        } else {
            Log.i("2222222222222","userinfo 判断为NULL =${userBean}")
            false
        }
    }

    /**
     * 跳转主页
     */
    fun go2MainActivity() {
        // When the privacy page opens, that page's agree action goes on to the device list
        // instead.
        if (!showPrivacyDialog()) {
            Utils.startActivity("/main/device_list")
        }
    }

    /**
     * Opens the privacy update page when needed.
     * @return true if the page was opened
     */
    fun showPrivacyDialog(): Boolean {
        return if (needShowDialog()) {
            Utils.startActivity("/eufycommon/activity/privacy")
            true
        } else {
            false
        }
    }
}
