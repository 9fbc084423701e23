/*
 * View callbacks for a paged schedule list, where each page comes with a flag telling whether more
 * remain, plus error reporting by code and message, progress display and last-modified display.
 */
package com.dortevex.renvevik.schedule.vaction;

import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

import java.util.List;

public interface ScheduleVAction2<T> extends BaseViewAction{

    void showTimerListPaged(List<T> list, boolean hasMore);
    void showError(int code, String message);

    void showProgress();

    void hideProgress();

    /**
     * Show info about "last time the schedule was modified info".
     */
    void showLastModified(String name, UpdateMsg updateMsg);
}
