/*
 * Represents one tab of the FAQ item list: an id, a name, the question-and-answer models it owns,
 * and a checked flag that marks the tab whose FAQ is shown. Only the flag has a setter; the item
 * list is stored and returned by reference, so callers share one list.
 */
package com.dortevex.renvevik.help.faq.bean;

import java.util.List;

/**
 * FAQ界面ItemList的Tab List中每个Tab对象
 *
 */
public class FaqTabBean {

    /**
     * tabId
     */
    private long tabId;


    /**
     * tabName
     */
    private String name;

    /**
     * 该Tab所属的问答列表（Item List）
     */
    private List<FaqItemModel> faqItemModels;

    /**
     * checked=true标识这个tab是需要显示faq的
     */
    private boolean checked = false;


    public FaqTabBean(long tabId, String name, List<FaqItemModel> faqItemModels, boolean checked){
        this.tabId = tabId;
        this.name = name;
        this.faqItemModels = faqItemModels;
        this.checked = checked;
    }

    public List<FaqItemModel> getFaqItemModels(){
        return faqItemModels;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Item models print with Object's default toString, because FaqItemModel does not override it.
     */
    @Override
    public String toString() {
        return "FaqTabBean{" +
                "id=" + tabId +
                ", name='" + name + '\'' +
                ", faqItemModels=" + faqItemModels +
                ", isChecked=" + checked +
                '}';
    }
}
