/*
 * Callbacks for the offline dialog being shown and dismissed, with a new bubble view on dismiss.
 */
package com.dortevex.green_lantern.offline;

import android.view.View;

public interface OfflineStatusListener {

    void onOfflineDialogDismiss(View view);

    void onOfflineDialogShow();

}
