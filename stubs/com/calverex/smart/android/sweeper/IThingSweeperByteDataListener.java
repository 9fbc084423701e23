// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper;

import com.calverex.smart.android.sweeper.bean.SweeperByteData;

public interface IThingSweeperByteDataListener {
    void onFailure(int n1, String s2);
    void onSweeperByteData(SweeperByteData sweeperByteData1);
}
