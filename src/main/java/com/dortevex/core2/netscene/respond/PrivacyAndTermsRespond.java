package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * The URLs stay null and the flag stays false until the response fills them.
 */
public class PrivacyAndTermsRespond extends BaseRespond {
    public int data_policy_time = 0;
    public boolean data_policy_updated = false;
    public String data_policy_url = null;
    public String privacy_url = null;
    public String terms_url = null;
}
