// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.home.sdk.builder.APConfigBuilder;

public class APSearchUDP {
    public APSearchUDP(APConfigBuilder aPConfigBuilder1) { }
    public APSearchUDP() { }
    public void onDestroy() { }
    public void setActiveGWListener(BaseECSearch.ActiveGWListener activeGWListener1) { }
    public void setActiveToken(ActiveTokenBean activeTokenBean1) { }
    public void startSearch() { }
    public void startSearchWithoutLoop() { }
}
