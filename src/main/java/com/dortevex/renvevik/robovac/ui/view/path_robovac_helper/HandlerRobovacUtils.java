/*
 * Sends a robot vacuum back to its charging base after checking preconditions, using toasts to
 * explain why no command was sent or that the robot is heading home. rechargeFromActivity checks
 * the activity and device, then going home, voice update and charging state, and sends the command
 * with no callback. rechargeWithCallback checks voice update, charge completion, charging and
 * going home in that order, and passes the caller's callback to goHome2. A missing or offline
 * device, or a running voice update, only logs a warning and returns.
 */
package com.dortevex.renvevik.robovac.ui.view.path_robovac_helper;

import android.app.Activity;
import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class HandlerRobovacUtils {

    public static void rechargeFromActivity(Activity activity, TuyaRobovac device) {
        // A finishing activity is also rejected, because the activity is the context for the
        // toasts below.
        if (activity == null || activity.isFinishing() || device == null) {
            LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() argment error robovac = ", String.valueOf(device), ", activity = ", String.valueOf(activity));
            return;
        }

        if (!device.isAvailable()) {
            LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() robovac is offline");
            return;
        }

        if (device.isGoingHome()) {
            EufyToast.showResource(activity, R.string.robo_main_toast_going_home);
        } else {
            //语音功能更新中
            if (ProductsConstantsUtils.isHubType(device.getProductCode())) {
                // On hub-type products other than RobovacT2251, the device is read as a
                // RobovacT2150 to check for a running voice update; if one is running, the method
                // returns with no toast.
                if (!(device instanceof RobovacT2251)) {
                    if (((RobovacT2150) device).getStatus().isVoiceUpdating()) {
                        LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() voice updating");
                        return;
                    }
                }
            }

            // Both charging and fully charged show the charging-base message and send nothing.
            if (device.getStatus().isCharing() || device.getStatus().isChargeComplete()) {
                EufyToast.showResource(activity, R.string.robo_find_my_robot_chargingbase);
            } else {
                EufyToast.showResource(activity, R.string.robo_main_heading_home_tips);
                // A null callback means the command's outcome is not reported here.
                device.goHome2(true, null);
            }
        }
    }

    public static void rechargeWithCallback(Context context, Robovac robovac, ICmdCallback callback) {
        if (robovac == null) {
            LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() argment error robovac = ", String.valueOf(robovac));
            return;
        }

        if (!robovac.isAvailable()) {
            LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() robovac is offline");
            return;
        }
        //语音功能更新中
        if (ProductsConstantsUtils.isHubType(robovac.getProductCode())) {
            // Unlike rechargeFromActivity, this voice-update check does not exclude RobovacT2251.
            // For RobovacT2251, a completed charge also stops the command and shows the charging
            // toast.
            if (((RobovacT2150) robovac).getStatus().isVoiceUpdating()) {
                LogUtil.warn(HandlerRobovacUtils.class, "handlerRechargeing() voice updating");
                return;
            } else {
                if (robovac instanceof RobovacT2251) {
                    if (((TuyaRobovac) robovac).getStatus().isChargeComplete()) {
                        ToastUtils.showShort(context.getText(R.string.common_charging));
                        return;
                    }
                }
            }
        }

        // Charging is checked before going home here, which is the reverse of
        // rechargeFromActivity, so a charging robot shows the charging toast.
        if (robovac.isCharging()) {
            ToastUtils.showShort(context.getText(R.string.common_charging));
            return;
        }

        if (robovac.isGoingHome()) {
            ToastUtils.showShort(context.getText(R.string.robo_main_toast_going_home));
            return;
        }

        ToastUtils.showShort(context.getText(R.string.robo_main_heading_home_tips));
        // The heading-home toast is shown before the result is known; the callback receives the
        // command's outcome.
        robovac.goHome2(true, callback);
    }
}
