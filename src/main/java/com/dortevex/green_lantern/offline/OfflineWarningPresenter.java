/*
 * Shows an offline warning bubble and a detail dialog for it. The constructor picks the offline
 * prompt from the given list. Tapping the bubble text or its arrow opens one dialog, which is
 * built on first use and then reused. The dialogShowing flag links the steps: showDialog sets it
 * and hideDialog clears it before dismissing. The dismiss callback hands the listener a freshly
 * built bubble only while the flag is still set.
 */
package com.dortevex.green_lantern.offline;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.dialog.PromptDialog;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.model.PromptInfoList;
import com.dortevex.green_lantern.prompt.PromptStatusListener;

import java.util.ArrayList;
import java.util.List;

public class OfflineWarningPresenter {

    private Context context;
    private PromptConfig promptConfig;
    private PromptInfoList.PromptInfo offlineInfo;

    private OfflineStatusListener listener;
    private PromptDialog dialog;
    /**
     * Set by showDialog and cleared only by hideDialog; a dismiss that happens while it is true is
     * passed on to the listener.
     */
    private boolean dialogShowing;

    public OfflineWarningPresenter(Context context, PromptConfig promptConfig, List<PromptInfoList.PromptInfo> infoList, PromptStatusListener listener) {
        this.context = context;
        this.promptConfig = promptConfig;
        this.listener = listener;
        offlineInfo = findOfflinePrompt(infoList);
    }

    public void setPromptConfig(PromptConfig promptConfig) {
        this.promptConfig = promptConfig;
    }

    /**
     * Inflates the prompt list layout and fills only its first slot with the offline bubble; both
     * the text and the arrow icon open the dialog.
     */
    private View createView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.prompt_list, null);
        rootView.findViewById(R.id.cl_prompt1).setBackgroundResource(R.drawable.mask_12dp_shape);
        ((ImageView) rootView.findViewById(R.id.iv_icon1)).setImageResource(R.drawable.ic_iconl_error_offline);
        TextView tipsTv = rootView.findViewById(R.id.tv_tips1);
        tipsTv.setTextColor(ContextCompat.getColor(context, R.color.c8));
        tipsTv.setText(context.getString(R.string.green_lantern_offline_bubble_title));
        tipsTv.setOnClickListener(this::onTipsClick);

        ImageView operateIcon = rootView.findViewById(R.id.iv_operate_icon1);
        operateIcon.setImageResource(R.drawable.ic_iconl_error_arrow_white);
        operateIcon.setOnClickListener(this::onArrowClick);
        return rootView;
    }

    /**
     * Returns the first non-null entry whose guide type matches "Offline" ignoring case. It
     * returns null for a null or empty list or when nothing matches, and a null guide type never
     * matches.
     */
    private PromptInfoList.PromptInfo findOfflinePrompt(List<PromptInfoList.PromptInfo> infoList) {
        PromptInfoList.PromptInfo offlineInfo = null;
        if (infoList != null && !infoList.isEmpty()) {
            for (PromptInfoList.PromptInfo info : infoList) {
                if (info == null || !"Offline".equalsIgnoreCase(info.getGuide_type())) {
                    continue;
                }
                offlineInfo = info;
                break;
            }
        }
        return offlineInfo;
    }

    private void onTipsClick(View view) {
        showDialog();
    }

    private void onArrowClick(View view) {
        showDialog();
    }

    private void onDialogShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onOfflineDialogShow();
        }
    }

    /**
     * Runs for every dismiss, including one started by hideDialog; since hideDialog clears the
     * flag first, only other dismisses build a new bubble view for the listener.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        if (listener != null && dialogShowing) {
            View newView = createView();
            listener.onOfflineDialogDismiss(newView);
        }
    }

    public void hideDialog() {
        dialogShowing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is built on the first call with the promptConfig and offline entry held at that
     * moment, so a later setPromptConfig never reaches an existing dialog. The flag is set even
     * when the dialog is already visible, and show is skipped in that case.
     */
    public void showDialog() {
        if (dialog == null) {
            List<String> messages = new ArrayList<>();
            messages.add(context.getString(R.string.green_lantern_offline_dialog_content_1));
            messages.add(context.getString(R.string.green_lantern_offline_dialog_content_2));
            messages.add(context.getString(R.string.green_lantern_offline_dialog_content_3));
            String close = context.getString(R.string.green_lantern_offline_dialog_title);
            dialog = new PromptDialog(context, promptConfig, offlineInfo, close, messages);
            dialog.setOnShowListener(this::onDialogShow);
            dialog.setOnDismissListener(this::onDialogDismiss);
        }
        dialogShowing = true;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
