// Stand-in for the DRisk app-security SDK's data callback (a native SDK, not served).
package com.ijm.detect.drisk;

import android.content.Context;

public interface DRiskDataCallBack {
    void onReceive(Context context, int type, Object obj);
}
