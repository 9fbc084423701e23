// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;

public class TuyaSubDevActivatorImpl implements ITuyaActivator {
    public TuyaSubDevActivatorImpl(TuyaGwSubDevActivatorBuilder tuyaGwSubDevActivatorBuilder1) { }
    public TuyaSubDevActivatorImpl() { }
    public void onDestroy() { }
    public void start() { }
    public void stop() { }
}
