package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class UploadFeedbackFileResponse extends BaseRespond {
    private String url;

    public String getUrl() {
        return url;
    }
}
