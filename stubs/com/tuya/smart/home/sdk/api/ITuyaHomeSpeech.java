// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.api.ITuyaDataCallback;

public interface ITuyaHomeSpeech {
    void sendVoiceCommand(String s1, ITuyaDataCallback<String> iTuyaDataCallback2);
}
