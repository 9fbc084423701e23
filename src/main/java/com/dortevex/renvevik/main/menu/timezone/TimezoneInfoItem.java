/*
 * Plain holder for one entry of the time-zone list: its display name, offset text, selected flag
 * and index in the time-zone resource arrays, which the screen uses to match rows to the selected
 * position.
 */
package com.dortevex.renvevik.main.menu.timezone;

public class TimezoneInfoItem {
    private String name;
    private boolean selected = false;
    private int index;
    private String gmt;

    public String getGmt() {
        return gmt;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimezoneId(String timezoneId) {
    }
}
