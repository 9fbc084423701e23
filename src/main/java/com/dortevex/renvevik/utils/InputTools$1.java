/*
 * Timer task that opens or hides the soft keyboard for editText when it runs: the action "open"
 * shows it forcibly, and any other value hides it. Both fields must be set before the task runs; a
 * null action throws at the equals call.
 */
package com.dortevex.renvevik.utils;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

final class InputTools$1 extends TimerTask {
    EditText editText;
    String action;

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(editText.getContext().INPUT_METHOD_SERVICE);

        if (action.equals("open")){
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
