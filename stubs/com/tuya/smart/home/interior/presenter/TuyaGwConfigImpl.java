// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;

public class TuyaGwConfigImpl implements ITuyaActivator {
    public TuyaGwConfigImpl(TuyaGwActivatorBuilder tuyaGwActivatorBuilder1) { }
    public TuyaGwConfigImpl() { }
    public void onDestroy() { }
    public void start() { }
    public void stop() { }
}
