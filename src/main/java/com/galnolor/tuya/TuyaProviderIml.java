/*
 * Passes account requests from the TuyaProvider interface to the LibTuyaUser singleton. The class
 * is registered under an ARouter path, so callers can look it up by that string. Before it stores
 * an account, it resolves a phone country code: it uses the supplied code, or else looks up the
 * country abbreviation in the default country list.
 */
package com.galnolor.tuya;

import android.content.Context;
import android.text.TextUtils;

import com.dranetor.utils.provider.TuyaProvider;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.tuya.account.LibTuyaUser;
import com.calverex.smart.android.base.bean.CountryBean;
import com.calverex.smart.android.base.provider.ApiUrlProvider;

import java.util.ArrayList;

@Route(path = "/tuya/TuyaProvider/path",name = "TuyaProvider")
public class TuyaProviderIml implements TuyaProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setEufyInfo(String account, String countryAbbr, String countryCode) {
        countryCode = getPhoneCode(countryAbbr, countryCode);
        LibTuyaUser.getInstance().setAccount(account, countryCode);
    }

    /**
     * A non-empty code is kept as given. Only when the code is empty and an abbreviation exists
     * does the method scan the default countries and return the first entry whose abbreviation
     * matches, ignoring case. For example, code null and abbr "de" returns the code of the entry
     * whose abbr is "DE". With no match, or with no abbreviation, the result is "" instead of
     * null.
     */
    private String getPhoneCode(String countryAbbr, String code) {

        String countryCode = code;
        if (TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryAbbr)) {
            ArrayList<CountryBean> countryBeans = ApiUrlProvider.getDefaultCountryData();
            if (countryBeans != null && countryBeans.size() > 0) {
                for (CountryBean countryBean : countryBeans) {
                    if (countryAbbr.equalsIgnoreCase(countryBean.getAbbr())) {
                        return countryBean.getCode();
                    }
                }
            }
        }

        return TextUtils.isEmpty(countryCode) ? "" : countryCode;
    }

    @Override
    public String getHomeId() {
        return LibTuyaUser.getInstance().getGroupId();
    }


    @Override
    public void deleteAccount() {
        LibTuyaUser.getInstance().deleteAccount2(null);
    }

    @Override
    public void logoutAccount() {
        LibTuyaUser.getInstance().logout2(null);
    }
}
