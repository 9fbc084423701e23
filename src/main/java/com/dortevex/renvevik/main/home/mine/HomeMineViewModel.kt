/*
 * Builds the two row groups of the mine settings screen as SimpleSettingBean lists, each row
 * pairing a title string, an icon and an actionKey. caringShow is a snapshot taken once at
 * construction. Both builders query CaringControlUtils, DeviceManager and the new-tips flags again
 * on every call, so which rows appear depends on when the caller rebuilds the lists. Icons load
 * through mContext from EufyBaseViewModel.
 */
package com.dortevex.renvevik.main.home.mine

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranetor.ui.widget.list.bean.SimpleSettingBean
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.vm.EufyBaseViewModel
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

class HomeMineViewModel : EufyBaseViewModel() {
    /**
     * Filled from CaringControlUtils.isShowCaring() in init and never refreshed here, while
     * getItemGroup1 checks the same flag again each time it runs.
     */
    private val mCaringShow = MutableLiveData<Boolean>()
    val caringShow: LiveData<Boolean> = mCaringShow

    init {
        initLiveData()
    }

    private fun initLiveData() {
        mCaringShow.setLiveDataValue(CaringControlUtils.isShowCaring())
    }

    /**
     * Starts with five fixed rows in this order: integrations, widget, dark mode, language,
     * timezone. The conditional rows are then inserted, so the final order depends on which
     * conditions hold.
     */
    fun getItemGroup1(): List<SimpleSettingBean> = mutableListOf(
        SimpleSettingBean(
            R.string.menu_third_party_integration,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_smart),
            actionKey = "/menu/smart_integrations"
        ),
        SimpleSettingBean(
            R.string.common_widget,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_widget),
            actionKey = "/menu/widget_settings"
        ),
        SimpleSettingBean(
            R.string.sidemenu_dark_mode,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_darkmode),
            actionKey = "/menu/dark_mode"
        ),
        SimpleSettingBean(
            R.string.common_language,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_language),
            actionKey = "/menu/language"
        ),
        SimpleSettingBean(
            R.string.common_timezone,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_timezone),
            actionKey = "/menu/timezone"
        )
    ).apply {
        if (CaringControlUtils.isShowCaring()) {
            // Index 0 puts sharing ahead of the fixed rows. For example, with sharing, exclusive
            // and lab all present the list has eight rows, with sharing first and lab last.
            add(
                0,
                SimpleSettingBean(
                    R.string.dev_share_title,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_device_sharing),
                    actionKey = "/main/menu/share"
                )
            )
        }
        // Only the first matching device is considered, so the exclusive row is added at most once
        // however many qualifying devices exist.
        val device =
            DeviceManager.getInstance().devices.firstOrNull {
                //修改专属提示
                ProductTypeUtils.isTuyaWetDryVacCleanerProduct(it.productCode)
            }
        LogUtil.msg(device)
        device?.let {
            val exclusiveBean = SimpleSettingBean(
                R.string.menu_change_mach_logo,
                ContextCompat.getDrawable(mContext, R.drawable.ic_mach_set_exclusive),
                actionKey = "/menu/exclusive"
            )
            add(exclusiveBean)
        }
        // Appended after the exclusive row, so it is last when present. The third argument is the
        // common "new" string while hasEufyLabNewTips is true, otherwise null.
        if (VoicePackHelp.isShowEufyLab(DeviceManager.getInstance().devices)) {
            val isNew = EufySpHelper.hasEufyLabNewTips(mContext)
            val item = SimpleSettingBean(
                R.string.sidemenu_title_lab,
                ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_eufylab),
                if (isNew) getString(R.string.common_new) else null,
                actionKey = "/menu/eufy_lab"
            )
            add(item)
        }
    }

    /**
     * Unlike the other rows, this actionKey is the visit string resource text itself, not a
     * "/menu/..." route.
     */
    fun getItemGroup2(): List<SimpleSettingBean> = mutableListOf(
        SimpleSettingBean(
            R.string.menu_visit_eufy,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_visiteufy),
            actionKey = getString(R.string.menu_visit_eufy)
        ),
        SimpleSettingBean(
            R.string.menu_about_eufy,
            ContextCompat.getDrawable(mContext, R.drawable.ic_iconl_solnetec_mine_abouteufy),
            actionKey = "/menu/about"
        )
    ).apply {
        // Referral is inserted at index 0, ahead of the visit and about rows. It uses the same
        // new-or-null third argument, driven by its own tips flag.
        if (CaringControlUtils.isShowReferral()) {
            val isNew = EufySpHelper.hasReferralNewTips(mContext)
            add(
                0,
                SimpleSettingBean(
                    R.string.sidemenu_referral,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_icon_outline_activity),
                    if (isNew) getString(R.string.common_new) else null,
                    actionKey = "/main/menu/referral/guide"
                )
            )
        }
    }
}
