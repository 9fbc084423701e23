package com.dortevex.renvevik.schedule.vaction;

import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

import java.util.List;

/**
 * Schedule view action.
 */
public interface ScheduleVAction<T> extends BaseViewAction{

    /**
     * T is the item type of the list, fixed by whoever implements this view.
     */
    void showTimerList(List<T> list);

    void showProgress();

    void hideProgress();

    /**
     * Show info about "last time the schedule was modified info".
     */
    void showLastModified(String name, UpdateMsg updateMsg);
}
