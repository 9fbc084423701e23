/*
 * Base network callback that shows the held action's progress when a request starts and hides it
 * on failure or on success; subclasses add their own result handling.
 */
package com.dortevex.renvevik.schedule;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction;

import java.lang.ref.WeakReference;

/**
 * Shows the progress of the held action while a request runs.
 */
abstract public class LoadingNetCallback<T extends BaseRespond> implements NetCallback<T> {

    /**
     * A weak reference, so a pending request does not keep the action alive; once it has been
     * collected, every callback does nothing.
     */
    private WeakReference<ScheduleVAction> actionRef = null;

    public LoadingNetCallback(ScheduleVAction action) {
        actionRef = new WeakReference<>(action);
    }

    @Override
    public void onStart() {
        if (null != actionRef && null != actionRef.get()) {
            actionRef.get().showProgress();
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (null != actionRef && null != actionRef.get()) {
            actionRef.get().hideProgress();
        }
    }

    @Override
    public void onSuccess(T data) {
        if (null != actionRef && null != actionRef.get()) {
            actionRef.get().hideProgress();
        }
    }

}
