package com.dortevex.renvevik.common.widget.wheelview;

/**
 * Interface for a callback when an item has been selected.
 */
public interface OnItemSelectedListener {
    /**
     * Callback method to be invoked when an item in this view has been
     * selected.
     *
     * @param index the index of the selected item
     *
     */
    void onItemSelected(int index);
}
