/*
 * Implemented by PlugElectricityBillsDialog, which registers itself on the layout binding.
 */
package com.dortevex.renvevik.smartswitch.dialog;

import android.view.View;

/**
 * 电价对话框的点击回调
 */

public interface PlugElectricityDialogListener {
    void onCancelClick(View view);

    void onConfirmClick(View view);
}
