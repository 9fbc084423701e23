// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper;

import com.tuya.smart.android.sweeper.enums.SweeperFileDownloadEnum;

public interface ISweeperFileDownloadListener {
    void onProgress(String s1, int n2);
    void onResultStatus(String s1, SweeperFileDownloadEnum sweeperFileDownloadEnum2);
}
