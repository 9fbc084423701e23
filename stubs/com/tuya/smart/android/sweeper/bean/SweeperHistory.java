// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper.bean;

import java.util.List;

public class SweeperHistory {
    public List<SweeperHistoryBean> getDatas() { return null; }
}
