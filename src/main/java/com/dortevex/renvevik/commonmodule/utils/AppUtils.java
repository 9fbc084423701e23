/*
 * Static helpers for app and device facts: version name, manifest meta-data, locale country and
 * language, a persisted install identifier, and the app-update prompts. getUUID returns a stored
 * identifier when one exists. Otherwise it derives one from a DRM device property via getUniqueId,
 * or falls back to a timestamp plus a random UUID, and then stores it. The update-prompt methods
 * build EufyDialog instances on the given Activity, and their update button opens the download
 * page through ProjectUtils.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * app いろいろ関連Utils
 */
public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * App バージョン 取得
     * @param context
     * @return
     */
    public static String getAppVersion(Context context){
        // Returns an empty string when the package lookup throws NameNotFoundException; the
        // exception is only logged.
        PackageManager pm = context.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return version;
    }

    /**
     * 時差によるタイムパンプ取得
     * @param timeZone 時差
     * @return タイムパンプ
     */
    public static int getCurrentTimeStampByTimeZone(String timeZone) {
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
        // A null or empty zone falls back to the device's default zone ID.
        timeZone = TextUtils.isEmpty(timeZone) ? TimeZone.getDefault().getID() : timeZone;
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        // The result is the Calendar's current instant in whole epoch seconds. For example,
        // 1,700,000,123,456 ms becomes 1,700,000,123 after integer division and the int cast.
        return (int) (calendar.getTime().getTime() / 1000);
    }

    /**
     * Reads a string entry from the application's manifest meta-data. It returns null when the
     * context or key is null, the package has no meta-data bundle, the key is absent, or the
     * lookup fails.
     */
    public static String getMetaValue(Context context, String metaKey) {
        String metaValue = null;

        if (context != null && metaKey != null) {

            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                Bundle metaData = (applicationInfo != null) ? applicationInfo.metaData : null;

                if (metaData != null) {
                    metaValue = metaData.getString(metaKey);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e(AppUtils.class, "error ", e.getMessage());
            }
        }

        return metaValue;
    }

    /**
     * アプリの国を取得
     */
    public static String getSystemCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * アプリの言語を取得
     * @return 言語
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * UUID取得
     *
     * @param context Context
     * @return String
     */
    public static String getUUID(Context context) {
        // A stored identifier skips everything below, so the value stays the same across calls
        // once it is saved.
        String uuid = EufySpHelper.getAppUUID(context);
        if (StringUtils.isEmpty(uuid)) {
            try {
                // A failure here, such as a device without support for the DRM scheme, is logged,
                // and the fallback below handles it.
                uuid = getUniqueId();
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
            if(StringUtils.isEmpty(uuid)){
                // Fallback form: the millisecond timestamp, the fixed marker, then a random UUID,
                // for example 1700000000000-RenveVikAutoCreate followed by 36 UUID characters.
                uuid = System.currentTimeMillis() + "-RenveVikAutoCreate" + UUID.randomUUID().toString();
            }
            if(StringUtils.isNotEmpty(uuid)) {
                EufySpHelper.setAppUUID(context, uuid);
            }
        }
        LogUtil.d(TAG, "getUUID() uuid = " + uuid);
        return uuid;
    }

    /**
     * 获取一个UUID
     *
     * @return String
     * @throws Exception Exception
     */
    public static String getUniqueId() throws Exception {
        // Builds the DRM scheme identifier from two 64-bit halves. The MediaDrm constructor throws
        // if the scheme is unsupported, and that exception reaches the caller.
        UUID widevineUuid =
                new UUID(0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
        MediaDrm wvDrm = new MediaDrm(widevineUuid);
        byte[] widevineId;
        try {
            widevineId = wvDrm.getPropertyByteArray("deviceUniqueId");
        } finally {
            wvDrm.release();
        }
        LogUtil.d(TAG, "getUniqueId()  origin= " + Arrays.toString(widevineId));
        // The raw property bytes are converted to a hex string, which becomes the returned
        // identifier.
        String hash = AesUtil.bytesToHex(widevineId);
        LogUtil.d(TAG, "getUniqueId()  hash= " + hash);
        return hash;
    }

    /**
     * 强制更新的时候的提示弹窗
     * @param activity activity
     */
    public static void showForceUpdateAppTips(Activity activity) {
        // Force-update prompt: the left button has no custom handler here. The bold right button
        // opens the download page via ProjectUtils, using the dialog's own Context.
        new EufyDialog.Builder()
                .setTitleText(R.string.dialog_app_update_title)
                .setDescribeText(R.string.dialog_app_update_content)
                .setLeftBtnText(R.string.dev_share_unsupport_dialog_later)
                .setRightBtnText(R.string.common_update)
                .setRightBtnTextStyle(Typeface.BOLD)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        ProjectUtils.openRenveVikDownloadPageOfGooglePlay(dialog.getContext());
                    }
                })
                .builder(activity).show();
    }

    /**
     * 显示App更新提示，不finish该activity
     *
     * @param activity 提示哪一个activity的更新
     */
    public static void showUpdateAppTips(Activity activity) {
        showUpdateAppTips(activity, false);
    }

    /**
     * @param activity           提示更新的activity
     * @param isFinishActivity finish该activity
     */
    public static void showUpdateAppTips(final Activity activity, final boolean isFinishActivity) {
        new EufyDialog.Builder()
                .setDescribeText(R.string.dev_share_unsupport_dialog_tips)
                .setLeftBtnText(R.string.dev_share_unsupport_dialog_later)
                .setRightBtnText(R.string.common_update_now)
                .setRightBtnTextStyle(Typeface.BOLD)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(EufyDialog dialog, View v) {
                        super.onLeftBtnClick(dialog, v);
                        // The isFinishing check avoids finishing an activity that is already
                        // closing. When isFinishActivity is false, both buttons leave the activity
                        // open.
                        if (isFinishActivity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        ProjectUtils.openRenveVikDownloadPageOfGooglePlay(dialog.getContext());
                        if (isFinishActivity && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                })
                .builder(activity).show();
    }
}
