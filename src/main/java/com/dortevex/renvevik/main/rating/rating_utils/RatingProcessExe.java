/*
 * Follows a star rating with a second dialog. Scores of 3 or lower ask for feedback and can open
 * FeedbackActivity; higher scores ask for a store rating and can open the app store. Each button
 * press is recorded through RatingAction.recordRatingEvent with the score and a step name. The
 * original rating dialog is dismissed on every path.
 */
package com.dortevex.renvevik.main.rating.rating_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.help.feedback.FeedbackActivity;
import com.dortevex.renvevik.main.rating.RatingAction;
import com.dortevex.renvevik.utils.ProjectUtils;

public class RatingProcessExe {
    /**
     * A null rating skips the follow-up dialog but still dismisses ratingDialog. A non-null rating
     * is unboxed and compared as an int.
     */
    public static void showRatingDialog(final Activity activity, final Integer rating, Dialog ratingDialog){
        if(rating != null){
            final EufyDialog.Builder dialogBuilder2 = new EufyDialog.Builder();
            // For example, a score of 3 takes the feedback branch and a score of 4 takes the store
            // branch.
            boolean needFeedbackAction = rating <= 3;
            if(needFeedbackAction){
                dialogBuilder2.setHintRes(R.string.rating_ask_if_help_title);
                dialogBuilder2.setContentRes(R.string.rating_dialog_note_feedback_important);
                dialogBuilder2.setTitleRes(R.string.rating_app_at_google_ask_no);
                dialogBuilder2.setSubtitleRes(R.string.common_ok_all_caps);
                dialogBuilder2.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){
                    @Override
                    public void onFirstClick(EufyDialog dialog, View v) {
                        super.onFirstClick(dialog, v);
                        // The first button declines feedback, so only the event is recorded.
                        RatingAction.recordRatingEvent(false,rating,"FEEDBACK_NO");
                    }

                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        RatingAction.recordRatingEvent(false,rating,"FEEDBACK_YES");
                        // The event is recorded before the activity starts, so it is sent even if
                        // the launch throws.
                        activity.startActivity(new Intent(activity, FeedbackActivity.class).putExtra("if_rating",true));
                    }
                });
            }else{
                dialogBuilder2.setHintRes(R.string.rating_glad_enjoy_renvevik);
                dialogBuilder2.setContentRes(R.string.rating_app_at_google_ask_title);
                dialogBuilder2.setTitleRes(R.string.rating_app_at_google_ask_no);
                dialogBuilder2.setSubtitleRes(R.string.rating_app_at_google_ask_rate);
                // dp2px followed by px2sp turns 15dp into the sp value that renders at the same
                // pixel size.
                dialogBuilder2.setTextSize(SizeUtils.px2sp(SizeUtils.dp2px(15.0F)));
                dialogBuilder2.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){
                    @Override
                    public void onFirstClick(EufyDialog dialog, View v) {
                        super.onFirstClick(dialog, v);
                        RatingAction.recordRatingEvent(false,rating,"ANDROID_STORE_NO");
                    }

                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        RatingAction.recordRatingEvent(false,rating,"ANDROID_STORE_YES");
                        ProjectUtils.openAppStore(activity);
                    }
                });
            }
            // The follow-up dialog is shown before the rating dialog is dismissed below.
            dialogBuilder2.build(activity).show();
        }
        RatingDialogUtils.dismissSafely(ratingDialog);
    }
}
