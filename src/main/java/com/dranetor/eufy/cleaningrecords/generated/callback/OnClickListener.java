/*
 * Turns a View click into a call on Listener, passing the sourceId fixed at construction so that
 * one listener can tell several clickable views apart.
 */
package com.dranetor.eufy.cleaningrecords.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View v);
    }

}
