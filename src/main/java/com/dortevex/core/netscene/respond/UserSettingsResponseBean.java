/*
 * Response carrying a UserSettingBody.SettingBean, with getters for it and for the res_code field
 * it inherits from BaseRespond.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core2.netscene.request.UserSettingBody;

public class UserSettingsResponseBean extends BaseRespond {
    private UserSettingBody.SettingBean setting;

    public int getRes_code() {
        return res_code;
    }

    public UserSettingBody.SettingBean getSetting() {
        return setting;
    }
}
