/*
 * Handles referral jumps that start from ads, and reports ad click, show and close events. Each
 * report method maps an advertisement type code to a fixed pair of page and event names.
 * jump2Referral runs its checks in a fixed order: URL, logged-in user, referral URL, then region.
 * Only when all of them pass does it call advertisementClickReport and then jump.
 */
package com.dortevex.renvevik.common.ui

import android.text.TextUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.common.R
import com.dortevex.renvevik.common.utils.HomeConstants
import com.dortevex.renvevik.commonmodule.constant.ArouterHelper
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.report.EufyEventReport

/**
 * <p>消息中心公共埋点事件提取</p>
 */
object ReferralHelper {

    /*
    passive 跳转进来,Referral 的埋点
     */
    fun jump2Referral(
        advUrl: String?,
        advId: Int,
        advertisementType: Int,
        flavor: String
    ) {
        // An empty or null URL returns at once, with nothing reported or shown, which also makes
        // the advUrl!! below hold.
        if(TextUtils.isEmpty(advUrl)) return
        // With no logged-in user, or when ArouterHelper does not treat the URL as a referral jump,
        // the method ends silently and shows no toast.
        if (UserBean.getUserBean() != null
            && ArouterHelper.isArouterJumpReferral(advUrl)
        ) {
            if(CaringControlUtils.isShowReferral()){
                val userId = UserBean.getUserBean().email
                // The email is the prefix of the guide flag key below, so an empty email returns
                // before any click is reported.
                if(TextUtils.isEmpty(userId)) return
                // The click is reported only after every check has passed. For example, type 3
                // with advId 12 sends HOME_POPUP / HOME_POPUP_CLICK with "12".
                advertisementClickReport(advertisementType, advId.toString())
                // 是否跳过新手引导
                val isShowGuide: Boolean = EufySpHelper.getBoolValue(
                    Utils.getContext(),
                    "${userId}_KEY_IS_SHOWED_REFERRAL_GUIDE",
                    false
                )
                // The per-user guide flag (false when unset) and this flavor's default referral
                // URL are passed to the jump along with the ad URL.
                val defaultReferralUrl = HomeConstants.getReferralUrl(flavor)
                ArouterHelper.arouterJumpGo(advUrl!!, isShowGuide, defaultReferralUrl)
            }else{
                // 区域不匹配
                EufyToast.show(Utils.getContext(), Utils.getContext().getString(R.string.referral_toast_region_unavailable))
            }

        }
    }

    fun advertisementClickReport(advertisementType: Int, advId: String) {
        // Types outside 0 to 4 report nothing.
        when (advertisementType) {
            0 -> EufyEventReport.reportClickEvent("HOME_BANNER", "HOME_BANNER_OPEN", advId)
            1 -> EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_BANNER_CLICK", advId)
            2 -> EufyEventReport.reportClickEvent("NOTIFICATION", "AD_CLICK", advId)
            3 -> EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLICK", advId)
            4 -> EufyEventReport.reportClickEvent("ACTIVITY_MAIN", "ACTIVITY_CLICK", advId)
        }
    }

    /**
     * 广告曝光事件
     */
    fun advertisementShowReport(advertisementType: Int, advId: String) {
        when (advertisementType) {
            0 -> EufyEventReport.reportViewEvent("HOME_BANNER", "HOME_BANNER_SHOW", advId)
            1 -> EufyEventReport.reportViewEvent("SLIDE_MENU", "SLIDE_BANNER_SHOW", advId)
            2 -> EufyEventReport.reportViewEvent("NOTIFICATION", "AD_EXPOSURE", advId)
            3 -> EufyEventReport.reportViewEvent("HOME_POPUP", "HOME_POPUP_SHOW", advId)
            4 -> EufyEventReport.reportViewEvent("ACTIVITY_MAIN", "ACTIVITY_EXPOSE", advId)
        }
    }

    /**
     * 取消弹窗事件
     */
    fun advertisementCancelReport(advertisementType: Int, advId: Int) {
        // Only types 0, 1 and 3 have a close event; any other type reports nothing.
        when (advertisementType) {
            0 -> EufyEventReport.reportClickEvent("HOME_BANNER", "HOME_BANNER_CLOSE", advId.toString()
            )
            1 -> EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_BANNER_CLOSE", advId.toString()
            )
            3 -> EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLOSE", advId.toString()
            )
        }
    }

}
