/*
 * Shows the device-offline tips dialog once the control guide has been dismissed for the current
 * user and this product, picking the dialog variant by product code.
 */
package com.dortevex.renvevik.utils;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.OfflineDialog;

public class OfflineUtils {
    /**
     * Returns the shown dialog, or null when the guide is not yet dismissed; an exception from the
     * user lookup or the preference read is printed and also gives null, so callers must handle
     * null.
     */
    public static EufyDialog showOfflineDialog(Context context, String productCode) {
        try {
            UserBean userBean = UserBean.getUserBean();
            boolean haveShownGuide = SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode);
            LogUtil.debugClass(OfflineUtils.class,
                    "showOfflineDialogIfEnforce() productCode = " + productCode + ", haveShownGuide = " +
                            haveShownGuide + ", userBean.id = " + userBean.realmGet$id());
            if (haveShownGuide) {
                // Codes accepted by isRobovac get showDeviceOfflineTips2; every other product gets
                // showDeviceOfflineTips.
                if(ProductsConstantsUtils.isRobovac(productCode)) {
                    return OfflineDialog.showDeviceOfflineTips2(context);
                }else {
                    return OfflineDialog.showDeviceOfflineTips(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
