// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper.enums;

public enum SweeperFileDownloadEnum {
    DOWNLOAD_FAILED, DOWNLOAD_SUCCESS;
    public int getType() { return 0; }
}
