package com.dortevex.renvevik.help.callus.bean;

/**
 * One row of the call-us list: type 0 a group title, 1 a contact entry, 2 the bottom padding. An
 * entry carries its card background and whether its divider shows.
 */
public class CallUsModel {
    public int type;
    public CallUsBean callUsBean;
    public String title;
    public int backgroundResId;
    public int dividerVisibility;

    public CallUsModel(int type, CallUsBean callUsBean, String title, int backgroundResId, int dividerVisibility) {
        this.type = type;
        this.callUsBean = callUsBean;
        this.title = title;
        this.backgroundResId = backgroundResId;
        this.dividerVisibility = dividerVisibility;
    }
}
