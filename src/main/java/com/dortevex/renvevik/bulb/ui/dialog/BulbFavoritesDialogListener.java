/*
 * Cancel and confirm click callbacks, implemented by the edit-favorite dialog.
 */
package com.dortevex.renvevik.bulb.ui.dialog;

import android.view.View;

public interface BulbFavoritesDialogListener {
    void onCancel(View v);

    void onConfirm(View v);
}
