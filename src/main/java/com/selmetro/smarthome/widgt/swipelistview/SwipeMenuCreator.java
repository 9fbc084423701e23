package com.selmetro.smarthome.widgt.swipelistview;

/** Fills the menu each row of the list gets. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
