// Stand-in for Karumi's ExpandableSelector (not served by any registry): a column of image
// buttons, one per item; collapsed it shows only the first. Tapping a button tells the listener.
package com.karumi.expandableselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpandableSelector extends LinearLayout {
    private final List<ExpandableItem> items = new ArrayList<>();
    private OnExpandableItemClickListener listener;
    private boolean expanded;

    public ExpandableSelector(Context context) {
        this(context, null);
    }

    public ExpandableSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showExpandableItems(List<ExpandableItem> expandableItems) {
        items.clear();
        items.addAll(expandableItems);
        render();
    }

    public List<ExpandableItem> getExpandableItems() {
        return new ArrayList<>(items);
    }

    public ExpandableItem getExpandableItem(int index) {
        return items.get(index);
    }

    public void updateExpandableItem(int index, ExpandableItem item) {
        items.set(index, item);
        render();
    }

    public void setOnExpandableItemClickListener(OnExpandableItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        render();
    }

    public void collapse() {
        expanded = false;
        render();
    }

    /**
     * Every change rebuilds all the buttons and shows or hides them at once, with none of the
     * expand or collapse animation of Karumi's selector.
     */
    private void render() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            ImageButton button = new ImageButton(getContext());
            if (items.get(i).getResourceId() != 0) {
                button.setImageResource(items.get(i).getResourceId());
            }
            button.setContentDescription(items.get(i).getTitle());
            button.setVisibility(expanded || i == 0 ? View.VISIBLE : View.GONE);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpandableItemClickListener(index, v);
                    }
                }
            });
            addView(button);
        }
    }
}
