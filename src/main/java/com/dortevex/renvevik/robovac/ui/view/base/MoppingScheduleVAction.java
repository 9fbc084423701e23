/*
 * Extends the schedule view-action contract with a callback that delivers a list, a flag and map
 * data.
 */
package com.dortevex.renvevik.robovac.ui.view.base;

import com.dranetor.map.edit.data.MapCommonData;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction2;

import java.util.List;

public interface MoppingScheduleVAction<T> extends ScheduleVAction2<T> {

    void onNotifyAdapter(List<T> list, boolean b, MapCommonData unit);
}
