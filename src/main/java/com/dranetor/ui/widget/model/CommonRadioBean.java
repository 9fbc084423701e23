/*
 * Describes one radio option by id, title and content, held in public fields that callers read and
 * write directly; the subclasses in this package each add one extra value on top of these three.
 */
package com.dranetor.ui.widget.model;

public class CommonRadioBean {
    public int id;
    public String title;
    public String content;

    @Override
    public String toString() {
        return "CommonRadioBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public CommonRadioBean() {
    }

    /**
     * Leaves id at its default 0, so every option built this way has id 0.
     */
    public CommonRadioBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public CommonRadioBean(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
