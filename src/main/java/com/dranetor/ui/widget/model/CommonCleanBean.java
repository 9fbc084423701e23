/*
 * Carries five text values for one entry: title, subtitle, size, detail and remark. Title,
 * subtitle and size can be written through setters, while detail and remark have only getters
 * here.
 */
package com.dranetor.ui.widget.model;

public class CommonCleanBean {
    private String title;
    private String subtitle;
    private String size;
    private String detail;
    private String remark;

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getSize() {
        return size;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }

    public void setSize(String size){
        this.size = size;
    }

    public void setTitle(String title){
        this.title = title;
    }
}
