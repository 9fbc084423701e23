// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api;

import com.calverex.smart.optimus.sweeper.api.enums.SweeperFileDownloadEnum;

public interface ISweeperFileDownloadListener {
    void onProgress(String s1, int n2);
    void onResultStatus(String s1, SweeperFileDownloadEnum sweeperFileDownloadEnum2);
}
