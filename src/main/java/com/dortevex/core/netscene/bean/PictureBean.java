/*
 * Holds a picture's url, code and description, each null until set.
 */
package com.dortevex.core.netscene.bean;

public class PictureBean {

    public String url = null;
    public String code = null;
    public String description = null;
}
