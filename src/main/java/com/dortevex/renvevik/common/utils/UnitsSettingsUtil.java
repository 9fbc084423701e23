/*
 * Decides whether areas use metric units. A stored preference wins; otherwise only a China-region
 * mobile user gets metric, and a null user gets feet.
 */
package com.dortevex.renvevik.common.utils;

import android.content.Context;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.core2.storage.db.table.UserBean;

public class UnitsSettingsUtil {
    public static boolean isAreaMUnits(Context context, UserBean userBean) {
        if (com.weldelia.eufycommon.helper.EufySpHelper.isContainsAreaMUnits(context)) {
            return com.weldelia.eufycommon.helper.EufySpHelper.isAreaMUnits(context);
        }
        // no stored unit setting: fall back to the user's region
        if (userBean != null) {
            return userBean.isChinaRegionMobileUser();
        } else {
            return false;
        }
    }
}
