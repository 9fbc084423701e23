/*
 * Checked exception that carries an integer error code from the Code set, with a message built
 * from the code and from the text getErrorMessage returns for it. Callers pass the code alone or
 * with a cause. The cause goes both to the Throwable superclass and to a private field, and
 * getCause returns that field.
 */
package com.dortevex.deviceinteraction.api.exception;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wraps an exception types and error codes thrown by the module under me.
 */
public class DeviceInteractionException extends Exception {

    /**
     * Shadows Throwable's own cause; it is assigned only in the two-argument constructor and never
     * reassigned.
     */
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    public DeviceInteractionException(@Code int errorCode) {
        // Delegates with a null cause, so getCause returns null for exceptions built this way.
        this(errorCode, null);
    }

    public DeviceInteractionException(@Code int errorCode, Throwable cause) {
        // The message is "error code:", then the code, then ", ", then its text. For a code with
        // no case in getErrorMessage, such as 15, string concatenation turns the null into "null",
        // giving "error code:15, null".
        super("error code:" + errorCode + ", " + getErrorMessage(errorCode), cause);

        this.cause = cause;
    }

    @IntDef({
            Code.CODE_UNKNOWN,
            Code.CODE_SOCKET_ERROR,
            Code.CODE_INIT_ERR,
            Code.CODE_NO_CONTROLLER_FOR_THIS_DRIVER,
            Code.CODE_MQTT_DRIVER_UNAVAILABLE,
            Code.CODE_TCP_INVOKER_UNAVAILABLE,
            Code.CODE_DECRYPT_ERR,
            Code.CODE_ENCRYPT_ERR,
            Code.CODE_WRONG_MSG_TYPE,
            Code.CODE_MAGICIAN_GET_ERROR,
            Code.CODE_READ_BYTE_ERROR,
            Code.CODE_NO_CONTROLLER_FOR_CURRENT_MODEL_CODE,
            Code.CODE_LOCALCODE_ISNULL,
            Code.CODE_REQUIRE_PRED,
            Code.CODE_IRREGULAR_PAYLOAD,
            Code.CODE_MQTT_TOPICS_SUBSCRIBE_FAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
        // The values are fixed and sparse: 16 is unused, so the codes run from 0 to 15 and then
        // skip to 17.
        int CODE_SDK_EXCEPTION = 0;
        int CODE_UNKNOWN = 1;
        int CODE_MQTT_TOPICS_SUBSCRIBE_FAIL = 2;
        int CODE_REQUIRE_PRED = 3;

        /**
         * 控制这个设备的sn是空的
         */
        int CODE_LOCALCODE_ISNULL = 4;
        int CODE_READ_BYTE_ERROR = 5;
        int CODE_SOCKET_ERROR = 6;

        int CODE_DECRYPT_ERR = 7;

        int CODE_ENCRYPT_ERR = 8;

        int CODE_WRONG_MSG_TYPE = 9;

        int CODE_MAGICIAN_GET_ERROR = 10;

        int CODE_INIT_ERR = 11;

        int CODE_NO_CONTROLLER_FOR_THIS_DRIVER = 12;
        /**
         * 表示你当前执行此控制命令的MQTT客户端已离线, MQTT driver is currently unavailable.
         */
        int CODE_MQTT_DRIVER_UNAVAILABLE = 13;

        int CODE_TCP_INVOKER_UNAVAILABLE = 14;

        int CODE_NO_CONTROLLER_FOR_CURRENT_MODEL_CODE = 15;
        int CODE_IRREGULAR_PAYLOAD = 17;
    }


    /**
     * Maps a code to a fixed message. Codes 15 and 17, and any unlisted value, fall to default and
     * return null, so callers building text must allow for null.
     */
    public static String getErrorMessage(@Code int errorCode) {
        switch (errorCode) {
            case Code.CODE_SDK_EXCEPTION:
                return "\u667a\u80fd\u8bbe\u5907\u63a7\u5236\u5e93\u51fa\u9519\u4e86\uff0c\u53ef\u80fd\u4ee3\u7801\u903b\u8f91\u6709\u95ee\u9898";
            case Code.CODE_UNKNOWN:
                return "\u672a\u77e5\u7684\u9519\u8bef";
            case Code.CODE_MQTT_TOPICS_SUBSCRIBE_FAIL:
                return "\u8ba2\u9605MQTT\u4e3b\u9898\u5931\u8d25";
            case Code.CODE_REQUIRE_PRED:
                return "\u7f3a\u5c11\u5148\u51b3\u6761\u4ef6";
            case Code.CODE_LOCALCODE_ISNULL:
                return "local code \u662f\u7a7a\u7684";
            case Code.CODE_READ_BYTE_ERROR:
                return "\u89e3\u6790\u4ece\u8bbe\u5907\u8bfb\u53d6\u51fa\u6765\u7684\u6570\u636e\u51fa\u9519";
            case Code.CODE_SOCKET_ERROR:
                return "socket\u51fa\u9519";
            case Code.CODE_DECRYPT_ERR:
                return "\u89e3\u5bc6\u51fa\u9519";
            case Code.CODE_ENCRYPT_ERR:
                return "\u52a0\u5bc6\u51fa\u9519";
            case Code.CODE_WRONG_MSG_TYPE:
                return "\u8bfb\u53d6\u5230\u4e00\u4e2a\u9519\u8bef\u7684\u6d88\u606f\u7c7b\u578b";
            case Code.CODE_MAGICIAN_GET_ERROR:
                return "\u83b7\u53d6\u9b54\u672f\u5b50\u51fa\u9519";
            case Code.CODE_INIT_ERR:
                return "\u521d\u59cb\u5316\u51fa\u9519";
            case Code.CODE_NO_CONTROLLER_FOR_THIS_DRIVER:
                return "\u65e0\u6cd5\u627e\u5230\u6b64\u9a71\u52a8\u7c7b\u578b\u7684\u63a7\u5236\u5668";
            case Code.CODE_MQTT_DRIVER_UNAVAILABLE:
                return "MQTT\u9a71\u52a8\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u65ad\u5f00\u957f\u8fde\u63a5\u4e86";
            case Code.CODE_TCP_INVOKER_UNAVAILABLE:
                return "TCP\u9a71\u52a8\u4e2d\u7684\u547d\u4ee4\u53d1\u9001\u7ebf\u7a0b\u672a\u542f\u52a8";
            default:
                return null;
        }
    }
}
