/*
 * Reports whether the soft keyboard is shown by watching global layouts of a view. On each layout
 * it measures how far the bottom of the visible window frame sits above the root view's height,
 * and tells the listener the result. stopObserving removes the listener created by the most recent
 * startObserving.
 */
package com.dortevex.renvevik.account;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibleObserver {
    private View view = null;
    private KeyboardOnGlobalLayoutListener globalLayoutListener = null;

    public KeyboardVisibleObserver(View view){
        this.view = view;
    }

    public void startObserving(OnKeyboardVisibleListener listener){
        // Each call makes a new listener, so calling twice without stopping leaves the first one
        // attached.
        globalLayoutListener = new KeyboardOnGlobalLayoutListener(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void stopObserving(){
        view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    private class KeyboardOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private OnKeyboardVisibleListener listener = null;

        public KeyboardOnGlobalLayoutListener(OnKeyboardVisibleListener listener){
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            if(listener == null){
                return;
            }

            //r will be populated with the coordinates of your view that area still visible.
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();
            //r.bottom is the position above soft keypad or device button.
            //if keypad is shown, the r.bottom is smaller than normal.
            int keypadHeight = screenHeight - r.bottom;

            // The gap is in pixels: e.g. root height 1920 and frame bottom 1200 give 720, reported
            // as visible. A gap of 200 or less counts as hidden. The callback fires on every
            // layout, not only when the state changes.
            if (keypadHeight <= 200) {
                listener.onVisibilityChanged(false);
            } else {
                listener.onVisibilityChanged(true);
            }
        }
    }

    public interface OnKeyboardVisibleListener {
        void onVisibilityChanged(boolean visible);
    }
}
