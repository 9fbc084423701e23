/*
 * Shows toasts through two reused Toast instances, one at the default position and one centred on
 * screen, each built on first use from the app context with its text view centred. Later calls
 * change the text and re-show the same instance rather than creating another, so a new message
 * replaces the one on screen. Each instance keeps its own last message and timestamps, and both
 * share only toast_tv_id. The int overloads resolve a string resource and delegate to the String
 * versions.
 */
package com.selmetro.smarthome.mvp.utils;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;

public class ToastUtil {
    //Toast工具类
    protected static Toast toastDefault = null;
    protected static Toast toastCenter = null;//中部ToastUtil
    private static int toast_tv_id;
    private static String oldMsg;
    private static String oldMsgCenter;
    private static long oneTime;
    private static long twoTime;
    private static long oneTimeCenter;
    private static long twoTimeCenter;


    public static void showToast(String message) {
        if (toastDefault == null) {
            toastDefault = Toast.makeText(RenveVikAPP.context(), message, Toast.LENGTH_LONG);
            // Looks up the framework's own "message" view id so the text inside the standard toast
            // layout can be centred.
            toast_tv_id = Resources.getSystem().getIdentifier("message", "id", "android");
            ((TextView) toastDefault.getView().findViewById(toast_tv_id)).setGravity(Gravity.CENTER);
            oneTime = System.currentTimeMillis();
            toastDefault.show();

        } else {
            twoTime = System.currentTimeMillis();
            // oldMsg is not set when the toast is first created, so the next call takes the else
            // branch even if its text matches.
            if (message.equals(oldMsg)) {
                // A repeat of the same text is shown again only when more than 1 ms has passed
                // since the previous call's timestamp.
                if (twoTime - oneTime > 1) {
                    toastDefault.show();
                }
            } else {
                oldMsg = message;
                toastDefault.setText(message);
                toastDefault.show();
            }

        }
        // Saves this call's time for the next comparison; on the creation path twoTime still holds
        // whatever value it had before.
        oneTime = twoTime;
    }


    /**
     * 显示Toast
     * @param resId 文字Resource
     */
    public static void showToast(int resId) {
        // getString throws Resources.NotFoundException when resId names no string.
        showToast(RenveVikAPP.context().getString(resId));
    }

    /**
     * 显示中部Toast
     * @param message 文字
     */
    public static void showToastAtCenter(String message) {
        if (toastCenter == null) {
            toastCenter = Toast.makeText(RenveVikAPP.context(), message, Toast.LENGTH_LONG);
            toast_tv_id = Resources.getSystem().getIdentifier("message", "id", "android");
            ((TextView) toastCenter.getView().findViewById(toast_tv_id)).setGravity(Gravity.CENTER);
            // Positions the whole toast at the screen centre with zero offsets, which toastDefault
            // does not do.
            toastCenter.setGravity(Gravity.CENTER, 0, 0);
            oneTimeCenter = System.currentTimeMillis();
            toastCenter.show();

        } else {
            twoTimeCenter = System.currentTimeMillis();
            // Same repeat check as showToast, using the separate oldMsgCenter and centre
            // timestamps.
            if (message.equals(oldMsgCenter)) {
                if (twoTimeCenter - oneTimeCenter > 1) {
                    toastCenter.show();
                }
            } else {
                oldMsgCenter = message;
                toastCenter.setText(message);
                toastCenter.show();
            }

        }
        oneTimeCenter = twoTimeCenter;
    }


    /**
     * 显示中部Toast
     * @param resId 文字Resource
     */
    public static void showToastAtCenter(int resId) {
        showToastAtCenter(RenveVikAPP.context().getString(resId));
    }

}
