/*
 * Serializable holder pairing a public string value with a private nested record of an integer
 * info type and a result string.
 */
package com.dortevex.lib_tuya.controller;

import java.io.Serializable;

/**
 * 错误状态等上报的数据
 */
public class T218XDpInfoResult implements Serializable {

    public String value;
    private DInfoBean dInfo;

    public static class DInfoBean implements Serializable{

        private int infoType;
        private String result;
    }



}
