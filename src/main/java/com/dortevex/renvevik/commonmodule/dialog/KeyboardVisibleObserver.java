/*
 * Reports whether the soft keyboard appears open by listening to global layout passes on a view.
 * Each pass compares the root view's height with the bottom of the visible window frame.
 * addOnListener wraps the callback in one layout listener and registers it, and removeOnListener
 * unregisters that stored listener, so it must follow addOnListener. A second addOnListener call
 * replaces the stored reference while the first listener stays registered.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibleObserver {

    private View mView = null;
    /**
     * Pixel threshold: a gap of 200 or less counts as no keyboard.
     */
    private static final int MIN_HEIGHT = 200;
    private KeyboardOnGlobalLayoutListener mKeyboardOnGlobalLayoutListener = null;

    public KeyboardVisibleObserver(View view) {
        mView = view;
    }

    public interface OnKeyboardVisibleListener {
        void onKeyboardVisible(boolean visible);
    }

    public void addOnListener(OnKeyboardVisibleListener listener) {
        mKeyboardOnGlobalLayoutListener = new KeyboardOnGlobalLayoutListener(listener);
        mView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardOnGlobalLayoutListener);
    }

    public void removeOnListener() {
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardOnGlobalLayoutListener);
    }

    private class KeyboardOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private KeyboardVisibleObserver.OnKeyboardVisibleListener mListener = null;
        public KeyboardOnGlobalLayoutListener(KeyboardVisibleObserver.OnKeyboardVisibleListener listener) {
            mListener = listener;
        }

        @Override
        public void onGlobalLayout() {
            if(mListener == null) {
                return;
            }

            Rect r = new Rect();
            mView.getWindowVisibleDisplayFrame(r);
            // Example: with a 2000 px root and a visible frame ending at 1200, the gap is 800,
            // which is above 200, so the keyboard counts as visible. With the frame ending at
            // 1900, the gap is 100, so it counts as hidden.
            int heightDiff = mView.getRootView().getHeight() - r.bottom;
            if(heightDiff <= MIN_HEIGHT) {
                mListener.onKeyboardVisible(false);
            } else {
                mListener.onKeyboardVisible(true);
            }
        }
    }
}
