/*
 * A tappable row that adds a TextView built in code. Setters store the dialog's title, text and
 * icon, and whether the tick box shows; show and hide switch the row between VISIBLE and GONE. A
 * tap builds a fresh AlertDialog from whatever is stored at that moment. When that dialog closes,
 * it posts the tick box state as a Boolean.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * A one-line alert on a control page. A tap opens the alert's dialog; closing it tells the page,
 * on the "alertDialogChannelEventClose" channel, whether "don't remind me" was ticked.
 */
public class AlertItemView extends LinearLayout {
    private final TextView alertTextView;
    private String dialogTitle;
    private String dialogText;
    /**
     * 0 means no icon, because showDialog only sets an icon for a non-zero id.
     */
    private int bigDialogIconRes;
    private boolean dontRemindMeVisible;

    public AlertItemView(Context context) {
        this(context, null);
    }

    public AlertItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alertTextView = new TextView(context);
        addView(alertTextView);
        setOnClickListener(v -> showDialog());
    }

    public void setAlertText(String text) {
        alertTextView.setText(text);
    }

    public CharSequence getAlertText() {
        return alertTextView.getText();
    }

    public void setDialogTitle(String title) {
        dialogTitle = title;
    }

    public void setDialogText(String text) {
        dialogText = text;
    }

    public void setBigDialogIconRes(int iconRes) {
        bigDialogIconRes = iconRes;
    }

    public void setVisibleDontRemindMeCb(boolean visible) {
        dontRemindMeVisible = visible;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * A new CheckBox is made each time, so it always starts unticked; when it is not added to the
     * dialog, it stays unticked and false is posted.
     */
    private void showDialog() {
        CheckBox dontRemindMe = new CheckBox(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(dialogTitle)
                .setMessage(dialogText);
        if (bigDialogIconRes != 0) {
            builder.setIcon(bigDialogIconRes);
        }
        if (dontRemindMeVisible) {
            builder.setView(dontRemindMe);
        }
        // The OK button has no listener of its own and just closes the dialog. The dismiss
        // listener fires on every close, by OK or by cancelling, so each close posts one result.
        builder.setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> LiveEventBus.get("alertDialogChannelEventClose", Boolean.class)
                        .post(dontRemindMe.isChecked()))
                .show();
    }
}
