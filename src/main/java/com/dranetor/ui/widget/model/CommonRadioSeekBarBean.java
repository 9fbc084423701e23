/*
 * Radio option that also carries a list of scale labels for a seek bar.
 */
package com.dranetor.ui.widget.model;

import java.util.List;

public class CommonRadioSeekBarBean extends CommonRadioBean {
    public List<String> seekBarScale;

    @Override
    public String toString() {
        return "CommonRadioSeekBarBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", seekBarScale=" + seekBarScale +
                '}';
    }

    public CommonRadioSeekBarBean() {
    }

    /**
     * The subtitle becomes the inherited content field and id stays 0; the scale list is stored as
     * the same reference, so later changes to it show through.
     */
    public CommonRadioSeekBarBean(String title, String subTitle, List<String> scale) {
        super(title, subTitle);
        this.seekBarScale = scale;
    }
}
