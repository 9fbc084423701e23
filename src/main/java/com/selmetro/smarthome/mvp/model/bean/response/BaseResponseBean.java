/*
 * Common response envelope that carries a numeric result code and a message.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class BaseResponseBean {

    public int res_code;
    public String message;
}
