/*
 * Radio option that also carries a text value, held in the public inputText field.
 */
package com.dranetor.ui.widget.model;

public class CommonRadioInputTextBean extends CommonRadioBean {

    public String inputText;

    @Override
    public String toString() {
        return "CommonRadioInputTextBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", inputText='" + inputText + '\'' +
                '}';
    }

    public CommonRadioInputTextBean() {
    }

    /**
     * The third argument goes into inputText, not content, and content is set to an empty string.
     */
    public CommonRadioInputTextBean(int id, String title, String descrition) {
        super(id, title, "");
        this.inputText = descrition;
    }
}
