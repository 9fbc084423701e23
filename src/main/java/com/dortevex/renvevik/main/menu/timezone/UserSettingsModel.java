/*
 * Sends the user-settings requests for the time-zone screen: register starts loading the account
 * settings, and saveSettings sends a changed setting, with each result delivered to the given
 * NetCallback.
 */
package com.dortevex.renvevik.main.menu.timezone;

import androidx.annotation.NonNull;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class UserSettingsModel extends BaseModel {
    public static void register(NetCallback<UserSettingsResponseBean> syncLoadListener) {
        RetrofitHelper.loadAccountSettings(syncLoadListener);
    }

    public void saveSettings(@NonNull NetCallback<UserSettingsResponseBean> netCallback, UserSettingBody userSettingBody) {
        // When the body and its setting are both present, the setting is sent. With a non-null
        // callback and a missing body or setting, onFail gets code 0 at once and no network call
        // is made.
        if (userSettingBody != null && userSettingBody.getSetting() != null || netCallback == null) {
            RetrofitHelper.loadUserSettings(userSettingBody.getSetting(), netCallback);
        } else {
            netCallback.onFail(0, "the userSettingBody or SettingBean is null.");
        }
    }
}
