// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
    void onFailure(int n1, String s2, String s3);
    void onFailureWithText(int n1, String s2, OTAErrorMessageBean oTAErrorMessageBean3);
    void onProgress(int n1, int n2);
    void onStatusChanged(int n1, int n2);
    void onSuccess(int n1);
    void onTimeout(int n1);
}
