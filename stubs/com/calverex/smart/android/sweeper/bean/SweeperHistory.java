// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper.bean;

import java.util.List;

public class SweeperHistory {
    public List<SweeperHistoryBean> getDatas() { return null; }
}
