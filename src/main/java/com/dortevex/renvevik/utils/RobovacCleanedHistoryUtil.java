package com.dortevex.renvevik.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.device.Device;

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
}
