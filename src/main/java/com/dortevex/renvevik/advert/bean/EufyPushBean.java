package com.dortevex.renvevik.advert.bean;

/**
 * A push message kept to be shown in the app as a dialog: title, body, event type and link, with
 * whether it was viewed or dismissed.
 */
public class EufyPushBean {
    private String title;
    private String body;
    private String type;
    private String url;
    private boolean viewed = false;
    private boolean dismissed = false;
    /**
     * Delay in ms before the dialog is shown, as for adverts.
     */
    private Long displayDuration = 3000L;

    public EufyPushBean(String title, String body, String type, String url) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public Long getDisplayDuration() {
        return displayDuration;
    }
}
