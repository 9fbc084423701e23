/*
 * Radio option tagged with a type string.
 */
package com.dranetor.ui.widget.model;

public class CommonRadioTypeBean extends CommonRadioBean {
    public String type;

    @Override
    public String toString() {
        return "CommonRadioTypeBean{" +
                "type='" + type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public CommonRadioTypeBean() {
    }

    /**
     * Sets content to an empty string and leaves id at 0, so only title and type carry data.
     */
    public CommonRadioTypeBean(String title, String type) {
        super(title, "");
        this.type = type;
    }
}
