// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api.enums;

public enum SweeperFileDownloadEnum {
    ;
    public String getType() { return null; }
}
