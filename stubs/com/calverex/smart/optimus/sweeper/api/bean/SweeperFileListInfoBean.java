// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api.bean;

public class SweeperFileListInfoBean {
    public Object getExtendData() { return null; }
    public Long getId() { return null; }
}
