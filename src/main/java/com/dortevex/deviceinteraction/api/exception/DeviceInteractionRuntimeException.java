/*
 * Unchecked counterpart that carries an error code. Its message is "error code:" plus the code,
 * with no text lookup, and the cause is kept in a private field that getCause returns.
 */
package com.dortevex.deviceinteraction.api.exception;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Wraps an exception types and error codes thrown by the module under me.
 */
public class DeviceInteractionRuntimeException extends RuntimeException {

    private Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    public DeviceInteractionRuntimeException(@Code int errorCode, Throwable cause) {
        super("error code:" + errorCode, cause);

        this.cause = cause;
    }

    @IntDef({
            Code.CODE_IRREGULAR_PAYLOAD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
        // Same value, 17, as CODE_IRREGULAR_PAYLOAD in DeviceInteractionException.
        int CODE_IRREGULAR_PAYLOAD = 17;
    }
}
