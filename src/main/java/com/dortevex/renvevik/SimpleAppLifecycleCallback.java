/*
 * Tracks the app moving between background and foreground. Going to the background reports use
 * time and arms a two-minute alarm. A receiver registered at the same moment catches that alarm's
 * broadcast and kills the package's background processes under a wake lock. Coming back records a
 * new start time, unregisters that receiver and cancels the pending alarm. When a stored user has
 * an id and a saved token, it also initialises the device manager with that id. The alarmIntent
 * field carries the PendingIntent from the background call to the foreground call so it can be
 * cancelled there.
 */
package com.dortevex.renvevik;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.gcm.AppUseTimeGAHelper;

public class SimpleAppLifecycleCallback implements AppLifecycleCallback{
    /**
     * Created once and reused, so the same instance is registered on background and unregistered
     * on foreground.
     */
    private BroadcastReceiver alarmReceiver = new AlarmReceiver();
    private PendingIntent alarmIntent;

    @Override
    public void onAppBackground() {
        AppUseTimeGAHelper.getInstance().reportAppUseTime();
        // The alarm is set 120 000 ms ahead, e.g. a move at t ms fires at t + 120000. It is RTC
        // wall-clock time, which does not wake a sleeping device.
        long alarmTime = System.currentTimeMillis() + 1000 * 120;
        LogUtil.debug("SimpleAppLifecycleCallb", "Schedule next alarm at " + alarmTime);

        AlarmManager am =(AlarmManager)Utils.getAppContext().getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the action are the same on every call, so FLAG_UPDATE_CURRENT yields
        // the same PendingIntent. set then replaces any earlier alarm rather than adding a second
        // one.
        alarmIntent = PendingIntent.getBroadcast(
                Utils.getAppContext(),
                0,
                new Intent("com.dortevex.renvevik.action.APP_MOVE_TO_BACKGROUND"),
                PendingIntent.FLAG_UPDATE_CURRENT);
        am.set(AlarmManager.RTC, alarmTime, alarmIntent);
        LogUtil.info("SimpleAppLifecycleCallb", "onMoveToBackgroud : start alarmManager at:" + alarmTime);

        // Registered at runtime, so the broadcast is only received while this process is alive.
        Utils.getAppContext().registerReceiver(alarmReceiver,
                new IntentFilter("com.dortevex.renvevik.action.APP_MOVE_TO_BACKGROUND"));
    }

    @Override
    public void onAppForeground() {
        AppUseTimeGAHelper.getInstance().recordStartTime();
        try {
            // unregisterReceiver throws when the receiver is not registered, e.g. on a foreground
            // call with no background call before it; that exception is ignored.
            Utils.getAppContext().unregisterReceiver(alarmReceiver);
        }catch (Exception ignored){
        }

        if(alarmIntent != null){
            LogUtil.info("SimpleAppLifecycleCallb", "onMoveToForground : CANCEL Alarm");
            AlarmManager am =(AlarmManager)Utils.getAppContext().getSystemService(Context.ALARM_SERVICE);
            am.cancel(alarmIntent);
        }

        UserBean userBean = UserBean.getUserBean();
        if(userBean == null){
            return;
        }

        String uid = userBean.realmGet$id();
        // A non-empty saved token counts as logged in; both it and a non-empty uid are needed
        // before the device manager is initialised.
        boolean isLogin = ! TextUtils.isEmpty(SpHelper.getToken2(Utils.getAppContext()));

        if (! TextUtils.isEmpty(uid) && isLogin) {
            LogUtil.info("SimpleAppLifecycleCallb", "onMoveToForground : init deviceManager, uid:" + uid);
            DeviceManager.getInstance().init3(uid);
        }
    }

    class AlarmReceiver extends BroadcastReceiver{
        private PowerManager.WakeLock wakeLock;

        @SuppressLint({"Wakelock", "InvalidWakeLockTag"})
        @Override
        public void onReceive(Context context, Intent intent) {
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU on while the package's background processes are
            // killed, and is released afterwards if still held.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.dortevex.renvevik.release_device_manager");
            wakeLock.acquire();
            LogUtil.info("SimpleAppLifecycleCallb", "release Device Manager");
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.killBackgroundProcesses(context.getPackageName());
            if(wakeLock.isHeld()){
                wakeLock.release();
            }
        }
    }

}
