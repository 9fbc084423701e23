/*
 * Timer task that, when it runs, hides the soft keyboard from view's window; it does nothing if
 * the input method manager is not active, and view must be set before it runs.
 */
package com.dortevex.renvevik.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class InputTools$2 extends TimerTask {
    View view;

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(view.getContext().INPUT_METHOD_SERVICE);
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken() , 0);
        }
    }
}
