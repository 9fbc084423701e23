/*
 * Tip dialog that offers to open the cleaning settings for one device. Both buttons dismiss it.
 * Only the settings button stores the do-not-show choice, when checked, and then navigates with
 * the device id. The caller should call setDeviceId before the user taps, since the id is used
 * both in preferences and in the navigation bundle.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.BaseDialogFragment;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

/**
 * @Description auto return cleaning tips
 */
public class AutoReturnCleaningTipsDialog extends BaseDialogFragment implements View.OnClickListener {


    private CheckBox doNotShowCheckBox;
    private String deviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.robovac_auto_return_cleaning_tips_dialog;
    }


    @Override
    protected void initData() {
        // The font is loaded from the app's assets on every initData; createFromAsset throws if
        // the file is absent.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Fontyou-Booster_Next_FY_Medium.otf");

        TextView cancel = contentView.findViewById(R.id.text_cancel);
        cancel.setOnClickListener(this);
        cancel.setTypeface(typeface);
        TextView goSet = contentView.findViewById(R.id.text_go_settings);
        goSet.setOnClickListener(this);
        goSet.setTypeface(typeface);
        doNotShowCheckBox = contentView.findViewById(R.id.check_do_not_show);
    }

    @Override
    protected void initViews() {

    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first for every click, cancel included; allowing state loss avoids an
        // exception if the host has already saved its state.
        dismissAllowingStateLoss();
        int id = v.getId();
        if (id == R.id.text_go_settings) {
            // The checkbox is read only on this path, so ticking it and then cancelling stores
            // nothing; the stored flag is keyed by the current user's id and the device id.
            if (doNotShowCheckBox.isChecked()){
                SpHelper.enableAutoReturnCleaningTips(getContext(), UserBean.getUserBean().realmGet$id(),deviceId);
            }
            //navigate
            Bundle bundle = new Bundle();
            // Holds null if setDeviceId was never called.
            bundle.putString("deviceId", deviceId);
            Utils.navigate("/robovac/cleaning_setting", bundle);
        }
    }



    @Override
    public float getDimAmount() {
        return 0.4f;
    }
}
