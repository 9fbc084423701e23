/*
 * Builds, shows and returns a two-button confirmation dialog for switching from a current work
 * status to a new one. The new status, compared case-insensitively, picks the body text: one
 * string per target, or empty for Goto and remote. The current status picks the title, and any
 * status not in that branch's list leaves the title empty. Only the right button reaches the
 * caller's listener, after the dialog's own default handling, and the left button is never
 * forwarded. An unrecognised or null new status builds nothing and returns null.
 */
package com.dortevex.renvevik.device.utils;

import android.app.Activity;
import android.view.View;

import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.device.R;

public class T2260ChangeWorkModeTipsUtil {


    /**
     * Private, so the class is used only through its static method.
     */
    private T2260ChangeWorkModeTipsUtil() {
    }

    /**
     * Each comparison puts the literal on the left, so a null status falls through instead of
     * throwing. For example, current "ROOM" and new "zone" give the room-cleaning title with the
     * zone body text. The dialog is already shown when it is returned.
     */
    public static EufyDialog showChangeWorkModeTipsDialog(Activity activity, String currentWorkStatus, String newWorkStatus, final EufyDialog.SimpleEufyDialogClickListener listener){
        // Stays null unless the new status matches one of the handled values, which is why the
        // show and the return below depend on it.
        EufyDialog dialog = null;
        if ("Recharge".equalsIgnoreCase(newWorkStatus)){
            // The empty default leaves the title blank when the current status is none of the four
            // listed, such as an idle or unknown value.
            String promptText = "";
            if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                promptText = activity.getString(R.string.dialog_mode_auto_cleaning);
            } else if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                promptText = activity.getString(R.string.dialog_mode_room_cleaning);
            } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                promptText = activity.getString(R.string.dialog_mode_zone_cleaning);
            } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                promptText = activity.getString(R.string.dialog_mode_spot_cleaning);
            }
            dialog = new EufyDialog.Builder()
                    .setTitleText(promptText)
                    .setDescribeText(R.string.dialog_to_recharge)
                    .setLeftBtnText(R.string.common_cancel)
                    .setRightBtnText(R.string.common_yes)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                        // This wrapper exists so the caller's listener hears only the confirm
                        // button; the cancel button runs no caller code.
                        @Override
                        public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                            // The base handling runs before the caller is notified, so whatever it
                            // does has already happened when the caller's code runs.
                            super.onRightBtnClick(eufyDialog, v);
                            // Callers may pass null when they only need the dialog shown, so the
                            // forward is guarded.
                            if (listener != null) {
                                listener.onRightBtnClick(eufyDialog, v);
                            }
                        }
                    })
                    .builder(activity);
        } else {
            // In each cleaning-target branch, a current status equal to the target is left out of
            // the title choice. For example, current auto with new auto gives an empty title with
            // the to-auto body text.
            if ("auto".equalsIgnoreCase(newWorkStatus)) {
                String promptText = "";
                // Only the three other cleaning modes can supply a title here.
                if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_room_cleaning);
                } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_zone_cleaning);
                } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_spot_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(promptText)
                        .setDescribeText(R.string.dialog_to_auto)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            } else if ("Room".equalsIgnoreCase(newWorkStatus)) {
                // Same pattern as the auto branch: current Room is not listed, so it gives an
                // empty title.
                String promptText = "";
                if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_auto_cleaning);
                } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_zone_cleaning);
                } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_spot_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(promptText)
                        .setDescribeText(R.string.dialog_to_room)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            } else if ("Zone".equalsIgnoreCase(newWorkStatus)) {
                // Current Zone is not listed here, so it gives an empty title.
                String promptText = "";
                if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_auto_cleaning);
                } else if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_room_cleaning);
                } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_spot_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(promptText)
                        .setDescribeText(R.string.dialog_to_zone)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            } else if ("Spot".equalsIgnoreCase(newWorkStatus)) {
                // Current Spot is not listed here, so it gives an empty title.
                String promptText = "";
                if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_auto_cleaning);
                } else if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_room_cleaning);
                } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                    promptText = activity.getString(R.string.dialog_mode_zone_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(promptText)
                        .setDescribeText(R.string.dialog_to_spot)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            } else if ("Goto".equalsIgnoreCase(newWorkStatus)) {
                // promptText is never assigned in this branch, so the body text is always blank.
                // Only the title reflects the current status.
                String promptText = "";
                String title = "";
                // Unlike the cleaning-target branches, all four current statuses can supply a
                // title here.
                if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_auto_cleaning);
                } else if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_room_cleaning);
                } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_zone_cleaning);
                } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_spot_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(title)
                        .setDescribeText(promptText)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            } else if ("remote".equalsIgnoreCase(newWorkStatus)) {

                // Same as Goto: the title comes from the current status and the body stays empty.
                String promptText = "";
                String title = "";
                if ("auto".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_auto_cleaning);
                } else if ("Room".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_room_cleaning);
                } else if ("Zone".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_zone_cleaning);
                } else if ("Spot".equalsIgnoreCase(currentWorkStatus)) {
                    title = activity.getString(R.string.dialog_mode_spot_cleaning);
                }

                dialog = new EufyDialog.Builder()
                        .setTitleText(title)
                        .setDescribeText(promptText)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_yes)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View v) {
                                super.onRightBtnClick(eufyDialog, v);
                                if (listener != null) {
                                    listener.onRightBtnClick(eufyDialog, v);
                                }
                            }
                        })
                        .builder(activity);
            }
        }
        // Skipped for unmatched or null new statuses, where no dialog was built.
        if (dialog != null){
            dialog.show();
        }
        // Null tells the caller that the new status matched no branch and nothing was shown.
        return dialog;
    }
}
