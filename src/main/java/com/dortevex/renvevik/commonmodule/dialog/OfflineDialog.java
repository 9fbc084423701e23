/*
 * Two static helpers build, show and return a device-offline notice through the shared dialog
 * builder. Both use the same title and OK button. Each picks its body text and centering from
 * current network connectivity, and the dialog is already showing when returned.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.content.Context;

import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.renvevik.commonmodule.R;

public class OfflineDialog{
    public static EufyDialog showDeviceOfflineTips(Context context) {
        int hintTextRes;
        boolean centerContent;
        // With network present, the device-offline text is shown centred. Without network, the
        // network-disconnected text is shown uncentred.
        if (NetworkUtils.isNetworkConnected()) {
            hintTextRes = R.string.common_dialog_device_offline_tips;
            centerContent = true;
        } else {
            hintTextRes = R.string.common_network_disconnect;
            centerContent = false;
        }

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setHintRes(R.string.common_dialog_device_offline_title);
        builder.setContentRes(hintTextRes);
        builder.setCenterContent(centerContent);
        builder.setMessageRes(R.string.common_ok_all_caps);
        EufyDialog dialog = builder.build(context);
        dialog.show();

        return dialog;
    }

    /**
     * Same as showDeviceOfflineTips except for the body string used when the network is connected.
     */
    public static EufyDialog showDeviceOfflineTips2(Context context) {
        int hintTextRes;
        boolean centerContent;
        if (NetworkUtils.isNetworkConnected()) {
            hintTextRes = R.string.common_dialog_device_offline_tips2;
            centerContent = true;
        } else {
            hintTextRes = R.string.common_network_disconnect;
            centerContent = false;
        }

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setHintRes(R.string.common_dialog_device_offline_title);
        builder.setContentRes(hintTextRes);
        builder.setCenterContent(centerContent);
        builder.setMessageRes(R.string.common_ok_all_caps);
        EufyDialog dialog = builder.build(context);
        dialog.show();

        return dialog;
    }
}
