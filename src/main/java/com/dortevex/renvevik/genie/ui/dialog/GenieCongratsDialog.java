/*
 * Wraps a non-cancelable MyDialog showing a congratulations layout. Its OK button dismisses the
 * dialog and posts an empty string on the "genie_congrats_ok" LiveEventBus channel, which
 * GenieAuthSuccessActivity observes.
 */
package com.dortevex.renvevik.genie.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.renvevik.commonmodule.dialog.MyDialog;
import com.dortevex.renvevik.databinding.GenieDialogCongratsBinding;

public class GenieCongratsDialog implements GenieCongratsDialogListener {
    private MyDialog dialog;
    private GenieDialogCongratsBinding binding;

    public GenieCongratsDialog(Context context) {
        binding = GenieDialogCongratsBinding.inflate(LayoutInflater.from(context));
        dialog = new MyDialog(context, 0.9f);
        dialog.setDialogView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog is not cancelable, so the OK button is the way it closes.
        dialog.setCancelable(false);
        // The listener is bound into the layout so that the layout's OK button reaches onOkClick.
        binding.setListener(this);
    }

    @Override
    public void onOkClick(View view) {
        dialog.dismiss();
        // The payload is an empty string; observers react to the event itself, not its value.
        LiveEventBus.get("genie_congrats_ok", String.class).post("");
    }

    public void show() {
        // The guard keeps a second show call from reopening a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
