/*
 * One product picture: a URL, a description and a code.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class PictureBean {

    public String url;
    public String description;
    public String code;
}
