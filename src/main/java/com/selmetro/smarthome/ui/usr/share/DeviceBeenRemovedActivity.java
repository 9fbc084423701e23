/*
 * Shows a dialog that cannot be cancelled, telling the user a device was removed, then closes.
 * Pressing the dialog's button (which calls onClick) and pressing back both set RESULT_OK before
 * finishing, so the caller gets RESULT_OK in either case.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;

public class DeviceBeenRemovedActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_been_removed);

        ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                .setStrMsgId(R.string.share_my_list_dialog_device_removed)
                .setCancelable(false)
                .setPositiveTextId(R.string.eh_ok)
                .setOnClickListener(this)
                .build();
        confirmDialog.show(getSupportFragmentManager(), "");

    }

    @Override
    public void onClick(View v) {
        // onClick is the dialog's listener, so pressing OK also ends this screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
