/*
 * A full-screen dialog that cannot be cancelled and offers two buttons: the start button calls the
 * listener's onCancel and the end button calls onUpgrade with the stored device id. When a
 * listener is set, the dialog does not dismiss itself, so the listener must do it; without a
 * listener, either button just dismisses.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.CaringOtaDialogBinding;

public class CaringOTADialog extends Dialog implements View.OnClickListener {
    private CaringOtaDialogBinding binding = null;
    /**
     * Holds the id last given to showForDevice, which is passed on to onUpgrade.
     */
    private String deviceId;
    private ICaringOTADialogClickListener listener = null;

    public interface ICaringOTADialogClickListener {
        void onCancel();
        void onUpgrade(String deviceId);
    }

    public CaringOTADialog(Context context, ICaringOTADialogClickListener l) {
        super(context, R.style.CommonEufyDialogStyle);
        listener = l;

        binding = (CaringOtaDialogBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.caring_ota_dialog,
                null,
                false);

        // The window is centred, its decor padding is removed and its size is set to match the
        // parent, so the dialog covers the whole screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setContentView(binding.getRoot());
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);

        binding.startButton.setOnClickListener(this);
        binding.endButton.setOnClickListener(this);
    }

    /**
     * The id is stored even when it is empty, but the dialog is shown only for a non-empty id.
     */
    public void showForDevice(String deviceId) {
        this.deviceId = deviceId;
        if (!TextUtils.isEmpty(deviceId))
            show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.startButton.getId()) {
            if (listener != null)
                listener.onCancel();
            else
                dismiss();
        } else if (v.getId() == binding.endButton.getId()) {
            if (listener != null)
                listener.onUpgrade(deviceId);
            else
                dismiss();
        }
    }
}
