/*
 * Response envelope mapped by Gson: res_code fills code, alongside message and a generic data
 * payload, each exposed read-only; toString joins all three.
 */
package com.dortevex.renvevik.commonmodule.base.data;

import com.google.gson.annotations.SerializedName;

public class ResponseBean<T> {
    @SerializedName("res_code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "code:"+code +", message:"+message+",data:"+data;
    }
}
