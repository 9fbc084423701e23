/*
 * Turns a View click into a call on a shared Listener, so one listener can serve many views and
 * tell them apart by clickId.
 */
package com.galnolor.eufy.ota.generated.callback;

// Forwards clicks to the listener together with this callback's id
public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener listener;
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The id fixed at construction is passed on unchanged with each click.
        listener._internalCallbackOnClick(clickId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int clickId, android.view.View view);
    }
}
