/*
 * Holds a single process-wide schedule update listener in a static field so one screen can notify
 * another. addListener replaces any earlier listener, removeListener clears it only when given
 * that same instance, and notifyScheduleUpdate does nothing while no listener is set.
 */
package com.dortevex.renvevik.robovac.schedule;

import com.dortevex.core.netscene.respond.WeeklySeparateOption;

public class ScheduleObservableManager
{
    public interface onScheduleUpdateListener
    {
        void onScheduleUpdated(boolean byUserClick, WeeklySeparateOption timerItem);
    }

    private static onScheduleUpdateListener updateListener = null;

    public static void addListener(onScheduleUpdateListener observable) {
        updateListener = observable;
    }

    public static void removeListener(onScheduleUpdateListener observable) {
        if (observable == updateListener) {
            updateListener = null;
        }
    }

    public static void notifyScheduleUpdate(boolean byUserClick, WeeklySeparateOption timerItem) {
        if (updateListener != null) {
            updateListener.onScheduleUpdated(byUserClick, timerItem);
        }
    }
}
