/*
 * Holds one row of a multi-layout list: an int view type, an id, title and description text, a
 * current value of any type and an optional map from a list of radio options to an Integer. The
 * list adapter reads the view type through getItemType to pick each row's layout, and getType
 * returns the same field. Only currentValue and radioDataMap have setters, so the other fields are
 * fixed once a constructor has run.
 */
package com.dranetor.ui.widget.adapter.model;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

/**
 * Multi-layout adapter item bean
 */
public class MultiItemParam implements MultiItemEntity {

    /**
     * Corresponding to different view type ids
     */
    private int type;
    private int id;
    private String title;
    private String description;
    private Object currentValue;
    private Map<List<CommonRadioBean>, Integer> radioDataMap;

    public MultiItemParam() { }

    public Object getCurrentValue() {
        return currentValue;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public Map<List<CommonRadioBean>, Integer> getRadioDataMap() {
        return radioDataMap;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCurrentValue(Object currentValue) {
        this.currentValue = currentValue;
    }

    /**
     * Returns the same field as getType; BaseQuickAdapter's multi-type support uses this value to
     * choose the row's layout, so items with equal type share one layout.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setRadioDataMap(Map<List<CommonRadioBean>, Integer> radioDataMap) {
        this.radioDataMap = radioDataMap;
    }

    @Override
    public String toString() {
        return "MultiItemParam{" +
                "type=" + type +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", currentValue=" + currentValue +
                ", radioDataMap=" + radioDataMap +
                '}';
    }

    /**
     * Constructors without an id leave it at 0, and those without a map leave radioDataMap null,
     * so callers of getRadioDataMap must handle null.
     */
    public MultiItemParam(int type, String title, String description, Object currentValue) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.currentValue = currentValue;
    }

    public MultiItemParam(int type, int id, String title, String description, Object currentValue) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.currentValue = currentValue;
    }

    public MultiItemParam(int type, String title, String description, Object currentValue, Map<List<CommonRadioBean>, Integer> radioDataMap) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.currentValue = currentValue;
        this.radioDataMap = radioDataMap;
    }

    public MultiItemParam(int type, int id, String title, String description, Object currentValue, Map<List<CommonRadioBean>, Integer> radioDataMap) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.currentValue = currentValue;
        this.radioDataMap = radioDataMap;
    }
}
