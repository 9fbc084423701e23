package com.dortevex.renvevik.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.device.Device;

import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;

public class RobovacCleanedHistoryUtil {

    private static boolean isSupportedProduct(Device robo) {
        return ProductTypeUtils.isCoreProduct(robo.getProductCode());
    }

    private static boolean isKoreaUser() {
        // With no stored user this counts as not a Korea user.
        return UserBean.getUserBean() != null && TextUtils.equals("KR", UserBean.getUserBean().realmGet$country());
    }

    private static boolean isKoreanLanguage(Context context) {
        return TextUtils.equals("ko", LanguageUtil.getSavedLanguage(context));
    }


    /**
     * History shows only for supported product codes, and then only when the account country is KR
     * or the app language is Korean.
     */
    public static boolean shouldShowHistory(Context context, Device robo) {
        return isSupportedProduct(robo) && (isKoreaUser() || isKoreanLanguage(context));
    }

    /** A T2150-family robot whose cleaned history is not shown (the rule above). */
    public static boolean isNotShowT2150CleanedHistory(Context context, Device robo) {
        return !shouldShowHistory(context, robo);
    }

    /** A map-switch robot (T2257) shows its map only while the user's map switch is on. */
    public static boolean isShowT2257Map(Device robo) {
        return RenveVikSpHelper.isT2257MapSwitch(robo.getId());
    }
}
