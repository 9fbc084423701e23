package com.dortevex.core.netscene.bean;

/**
 * One "for you" card of the caring page: an article or a video (fields as the cards read them).
 */
public class CaringContent {
    public String id;
    public String title;
    public String cover;
    public String author;
    public String type;

    public boolean isVideoType() {
        return "video".equals(type);
    }
}
