/*
 * Fills the common_amazon_invite_dialog layout from one PopUpData: its title, its content, and the
 * names of entries 0 and 1 of its buttons list on the left and right buttons. A tap on either
 * button hands that entry's button_value to the listener set by setListener. The dialog does not
 * close itself on a tap.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import com.dortevex.core.netscene.respond.AmazonInviteResponse;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonAmazonInviteDialogBinding;

/**
 * Shows one invite pop-up: its title and text, and its first two buttons, each handing its value
 * to the listener.
 */
public class AmazonInviteDialog extends Dialog {

    private IDialogButtonClickListener listener;

    /**
     * popUpData.buttons must hold at least two entries, since both are read here and again in the
     * click handlers.
     */
    public AmazonInviteDialog(Activity activity, final AmazonInviteResponse.PopUpData popUpData) {
        super(activity, R.style.CommonEufyDialogStyle);
        CommonAmazonInviteDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_amazon_invite_dialog, null, false);
        binding.titleText.setText(popUpData.title);
        binding.describeText.setText(popUpData.content);
        binding.leftButton.setText(popUpData.buttons.get(0).button_name);
        binding.rightButton.setText(popUpData.buttons.get(1).button_name);
        binding.leftButton.setOnClickListener(v -> {
            // Taps made before setListener or after clearListener do nothing.
            if (listener != null) {
                listener.onFirstButtonClick(popUpData.buttons.get(0).button_value);
            }
        });
        binding.rightButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondButtonClick(popUpData.buttons.get(1).button_value);
            }
        });
        setContentView(binding.getRoot());
    }

    public void setListener(IDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    public interface IDialogButtonClickListener {
        void onFirstButtonClick(String buttonValue);

        void onSecondButtonClick(String buttonValue);
    }
}
