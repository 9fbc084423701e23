/*
 * Holds sweeper history entries with a separate total count; the list stays null and the count
 * zero until set.
 */
package com.dortevex.lib_tuya.model;

import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

import java.util.List;

public class TuyaSweeperHistory {
    private List<SweeperHistoryBean> datas;
    private int totalCount;

    public List<SweeperHistoryBean> getDatas() {
        return datas;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDatas(List<SweeperHistoryBean> datas) {
        this.datas = datas;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
