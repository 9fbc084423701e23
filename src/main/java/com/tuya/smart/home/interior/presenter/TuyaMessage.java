/*
 * Returns whatever TuyaSmartMessage.getInstance supplies and adds no behaviour of its own.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.sdk.api.ITuyaMessage;

public class TuyaMessage {
    public static ITuyaMessage getInstance(){
        return TuyaSmartMessage.getInstance();
    }
}
