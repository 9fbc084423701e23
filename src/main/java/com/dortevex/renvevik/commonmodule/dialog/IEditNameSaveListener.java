package com.dortevex.renvevik.commonmodule.dialog;

import android.view.View;

/**
 * Told when the save button of a name-editing dialog is tapped, with the name typed.
 */
public interface IEditNameSaveListener {

    void onSaveBtClicked(View view, String editedName);
}
