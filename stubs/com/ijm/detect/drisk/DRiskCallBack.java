// Stand-in for the DRisk app-security SDK's check callback (a native SDK, not served).
package com.ijm.detect.drisk;

import android.content.Context;

public interface DRiskCallBack {
    void onReceive(Context context, int type, boolean result);
}
