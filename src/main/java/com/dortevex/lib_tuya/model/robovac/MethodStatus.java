/*
 * Tracks the outcome of a device method call: method names the call, result holds a one-letter
 * state, and error carries an optional code. The three is-checks compare result against S, O and
 * F. Any other value, including null, makes all three return false. clear resets every field to
 * null so the object can be reused.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 数据表内Method能return的值
 */
public class MethodStatus {


    private static final String START = "S";
    private static final String FAIL = "F";
    private static final String OK = "O";

    /**
     * The room-divide error codes fall between -103 and -106, and the room-merge codes between
     * -123 and -127, all stored as strings.
     */
    public static final String EDIT_ROOM_DIVIDE_ERROR_AREA_SMALL = "-104";
    public static final String EDIT_ROOM_DIVIDE_ERROR_LINE_SHORT = "-103";
    public static final String EDIT_ROOM_DIVIDE_ERROR_ROOM_TOO_MANY = "-106";
    public static final String EDIT_ROOM_MERGE_ERROR_ROOM_COORDINATE_FAR = "-123";
    public static final String EDIT_ROOM_MERGE_ERROR_ROOM_PIXEL_FAR = "-124";
    public static final String EDIT_ROOM_MERGE_ERROR_ROOM_HUGE = "-126";
    public static final String EDIT_ROOM_MERGE_ERROR_ROOM_ABNORMAL = "-127";

    /**
     * 执行的方法关键字
     */
    public String method = null;

    /**
     * 执行该method的结果
     * S/O/F
     */
    private String result = null;
    public String error;

    public void clear() {
        this.method = null;
        this.result = null;
        this.error = null;
    }

    /**
     * TextUtils.equals accepts null, so a null result returns false instead of throwing.
     */
    public boolean isSuccess() {
        return TextUtils.equals(OK, result);
    }

    public boolean isLoading() {
        return TextUtils.equals(START, result);
    }

    public boolean isFail() {
        return TextUtils.equals(FAIL, result);
    }

    @NonNull
    @Override
    public String toString() {
        return "MethodStatus{" +
                "method='" + method + '\'' +
                ", result='" + result + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
