// Stand-in for Karumi's ExpandableSelector (not served by any registry): told which item was tapped.
package com.karumi.expandableselector;

import android.view.View;

public interface OnExpandableItemClickListener {
    void onExpandableItemClickListener(int index, View view);
}
