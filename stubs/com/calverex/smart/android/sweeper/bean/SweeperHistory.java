// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper.bean;

import java.util.List;

/** A page of a robot's cleaning history; setters keep their value. */
public class SweeperHistory {
    private List<SweeperHistoryBean> datas;
    private int totalCount;

    public List<SweeperHistoryBean> getDatas() { return datas; }
    public void setDatas(List<SweeperHistoryBean> datas) { this.datas = datas; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
