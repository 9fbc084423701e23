/*
 * Shows a full-screen dialog inflated through data binding, with one button. create() either
 * attaches the caller's click listener to that button or a default one that closes the dialog and
 * opens the system Wi-Fi settings from the owner activity.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonEufyWifiConnectDialogBinding;

public class WifiConnectDialog extends Dialog implements View.OnClickListener {

    private CommonEufyWifiConnectDialogBinding binding = null;

    private WifiConnectDialog(@NonNull Context context) {
        super(context, R.style.CommonEufyDialogStyle);
        // Inflated with a null parent and not attached, because the binding root is installed
        // later through setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.common_eufy_wifi_connect_dialog, null,false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The decor padding is cleared so the MATCH_PARENT width and height below fill the entire
        // window with no inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        getContext().getResources();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setContentView(binding.getRoot());
        setCancelable(true);
    }

    public static Dialog create(Activity ownerActivity, View.OnClickListener listener) {
        WifiConnectDialog dialog = new WifiConnectDialog(ownerActivity);
        // The owner activity is stored because the default click handler needs it as the context
        // for opening Wi-Fi settings.
        dialog.setOwnerActivity(ownerActivity);
        if (listener != null) {
            dialog.binding.button.setOnClickListener(listener);
        } else {
            // If the owner activity is null, a click does nothing and the dialog stays open.
            dialog.binding.button.setOnClickListener(v -> {
                if (dialog.getOwnerActivity() != null) {
                    dialog.dismiss();
                    NetworkUtils.openWifiSettings(dialog.getOwnerActivity());
                }
            });
        }
        return dialog;
    }

    @Override
    public void onClick(View v){

    }
}
