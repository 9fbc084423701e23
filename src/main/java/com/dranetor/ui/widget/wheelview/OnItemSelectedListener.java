package com.dranetor.ui.widget.wheelview;

/** Told the index of the item a LoopView settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
