/*
 * Fills itself from a TagAdapter when setAdapter is called, creating one view per item. It
 * attaches click and long-click handlers that report the item's position. The handlers read the
 * listener fields when an event occurs, so listeners may be set before or after the adapter. Later
 * changes to the adapter's list are not shown until setAdapter is called again.
 */
package com.dranetor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link FlowLayout} whose tags come from a {@link TagAdapter}; reports tag taps and long presses.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, String text);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Removes every existing child first, so calling this again replaces the tags rather than
        // adding to them. The adapter must not be null.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final Object item = adapter.getItem(i);
            View tag = adapter.getView(this, i, item);
            tag.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    // The listener's boolean result is ignored; the click counts as handled either
                    // way.
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            tag.setOnLongClickListener(v -> {
                // Returning false when no listener is set leaves the long press to the view's
                // default handling.
                if (mItemLongClickListener == null) return false;
                // String.valueOf turns a null item into the text "null".
                mItemLongClickListener.onItemLongClick(position, String.valueOf(item));
                return true;
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }
}
