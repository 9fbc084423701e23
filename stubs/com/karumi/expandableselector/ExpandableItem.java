// Stand-in for Karumi's ExpandableSelector (com.karumi:expandableselector, not served by any
// registry): one item of the selector, as the older bulb panel builds it.
package com.karumi.expandableselector;

public class ExpandableItem {
    private final int orderNum;
    private final String title;
    private final int resourceId;

    public ExpandableItem(int orderNum, String title, int resourceId) {
        this.orderNum = orderNum;
        this.title = title;
        this.resourceId = resourceId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }
}
