package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import com.dortevex.core2.netscene.request.UserSettingBody;

public class UserSettingsResponseBean extends BaseRespond {
    private UserSettingBody.SettingBean setting;

    public UserSettingBody.SettingBean getSetting() {
        return setting;
    }
}
