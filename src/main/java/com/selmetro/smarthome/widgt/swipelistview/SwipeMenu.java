package com.selmetro.smarthome.widgt.swipelistview;

import java.util.ArrayList;
import java.util.List;

/** The buttons a row shows when swiped to the left. */
public class SwipeMenu {
    private final List<SwipeMenuItem> rightItems = new ArrayList<>();

    public void addRightMenuItem(SwipeMenuItem item) {
        rightItems.add(item);
    }

    public List<SwipeMenuItem> getRightMenuItems() {
        return rightItems;
    }
}
