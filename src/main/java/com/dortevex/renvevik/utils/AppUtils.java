/*
 * Small app-wide helpers: reading the default locale's language code, and showing a two-button
 * dialog built from the dev_share_unsupport string resources that can also close the calling
 * activity.
 */
package com.dortevex.renvevik.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ProjectUtils;

import java.util.Locale;

public class AppUtils {

    /**
     * 获取当前的语言码
     */
    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }


    /**
     * Shows the same dialog, but the activity stays open whichever button is pressed.
     */
    public static void showUnsupportedDialog(Activity activity) {
        showUnsupportedDialogWithFinish(activity, false);
    }


    /**
     * The first button only runs the base listener's handling; the second also opens the download
     * page through ProjectUtils. When needFinishActivity is true, either button then finishes
     * activity, unless it is already finishing, so finish is not requested twice.
     */
    public static void showUnsupportedDialogWithFinish(final Activity activity, final boolean needFinishActivity) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.dev_share_unsupport_dialog_tips);
        builder.setTitleRes(R.string.dev_share_unsupport_dialog_later);
        builder.setSubtitleRes(R.string.common_update_now);
        builder.setRightButtonTextStyle(Typeface.BOLD);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View v) {
                super.onFirstClick(dialog, v);
                if (needFinishActivity && !activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                ProjectUtils.openRenveVikDownloadPageOfGooglePlay(dialog.getContext());
                if (needFinishActivity && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
        builder.build(activity).show();
    }

}
