/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding needs a window token, taken
 * either from the focused view or from a given view. Showing first makes the EditText focusable
 * and focused, because the keyboard is shown for the focused field. The flag methods choose show
 * or hide, and the delayed one does so by posting to the field's own message queue.
 */
package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘工具类
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void hideSoftInput(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            // Keeps currentFocus non-null so its token can be read; a newly created view is not
            // attached to a window, so its token is null.
            currentFocus = new View(activity);
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘，使用view的window token
     *
     * @param view editText or sth. which hold the focus.
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     *
     * @param editText edittext
     */
    public static void showSoftInput(EditText editText) {
        // requestFocus fails on a view that is not focusable, so both flags are set before it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) Utils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.showSoftInput(editText, 0);
    }

    /** Shows (show true) or hides the keyboard for the field at once. */
    public static void showKeyBoardByFlag(EditText editText, boolean show) {
        if (show) {
            showSoftInput(editText);
        } else {
            hideSoftInput(editText.getContext(), editText);
        }
    }

    /** Shows (show true) or hides the keyboard for the field after delayMillis. */
    public static void showKeyBoardByFlagDelay(final EditText editText, final boolean show, long delayMillis) {
        // The runnable goes through the view's own queue, so it runs on the UI thread; show is the
        // value given at call time.
        editText.postDelayed(() -> {
            if (show) {
                showSoftInput(editText);
            } else {
                hideSoftInput(editText.getContext(), editText);
            }
        }, delayMillis);
    }
}
