/*
 * Static helpers that show, hide or query the soft keyboard through the view context's
 * InputMethodManager, plus a check for strings made only of spaces.
 */
package com.dortevex.renvevik.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputTools {
    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View v){
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
        }
    }

    public static void showKeyboard(View v) {
        // Focus comes first so that the view is the one the keyboard is shown for.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static boolean isKeyboardActive(EditText v) {
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        // The no-argument isActive reports whether any view is active in the input method, not
        // this field in particular.
        return imm.isActive();
    }

    /**
     * Only the space character counts, so an empty string gives true, a tab or newline gives
     * false, and a null str throws.
     */
    public static boolean isBlank(String str) {
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!(str.charAt(i) == ' ')) {
                return false;
            }
        }
        return true;
    }

}
