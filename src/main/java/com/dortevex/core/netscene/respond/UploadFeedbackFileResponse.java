/*
 * Response holding a single url string, read only through getUrl.
 */
package com.dortevex.core.netscene.respond;

public class UploadFeedbackFileResponse extends BaseRespond {
    private String url;

    public String getUrl() {
        return url;
    }
}
