/*
 * Callback for the congrats dialog's OK button, implemented by GenieCongratsDialog.
 */
package com.dortevex.renvevik.genie.ui.dialog;

import android.view.View;

public interface GenieCongratsDialogListener {
    void onOkClick(View view);
}
