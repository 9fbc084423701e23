/*
 * Turns a view click into a call on the shared Listener, passing the index given at construction
 * so one listener can tell which click source fired.
 */
package com.dortevex.green_lantern.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener listener;
    final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View arg0) {
        listener._internalCallbackOnClick(index, arg0);
    }
}
