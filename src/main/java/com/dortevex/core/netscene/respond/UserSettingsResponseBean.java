package com.dortevex.core.netscene.respond;

import com.dortevex.core2.netscene.request.UserSettingBody;

public class UserSettingsResponseBean extends BaseRespond {
    private UserSettingBody.SettingBean setting;

    public UserSettingBody.SettingBean getSetting() {
        return setting;
    }
}
