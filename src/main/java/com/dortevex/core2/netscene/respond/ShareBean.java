/*
 * Holds four share strings, body, channel, link and subject, behind getters and setters. It
 * implements Serializable, and since every field is a String, an instance can be written through
 * Java serialization as it is. It does not extend BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import java.io.Serializable;

public class ShareBean implements Serializable {

    private String share_body;
    private String share_chanel;
    private String share_link;
    private String share_subject;

    public String getShare_body() {
        return share_body;
    }

    public String getShare_chanel() {
        return share_chanel;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getShare_subject() {
        return share_subject;
    }

    public void setShare_body(String share_body) {
        this.share_body = share_body;
    }

    public void setShare_chanel(String share_chanel) {
        this.share_chanel = share_chanel;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }
}
