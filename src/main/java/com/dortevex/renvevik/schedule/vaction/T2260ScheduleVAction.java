/*
 * View callback that extends the schedule view contract so the schedule list arrives together with
 * the parsed map data.
 */
package com.dortevex.renvevik.schedule.vaction;

import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;

import java.util.List;

public interface T2260ScheduleVAction<T> extends ScheduleVAction2<T> {
    /**
     * 更新Adapter
     * @param data
     * @param mIsSetting
     */
    void onNotifyAdapter(List<T> data, boolean mIsSetting, T2260MapData mapData);
}
