/*
 * Forwards a click to a Listener together with the viewId fixed at construction, so one Listener
 * can serve several views and tell them apart by that id.
 */
package com.solnetec.novice_guidance.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(viewId, view);
    }

    // callback methods
    public static interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
