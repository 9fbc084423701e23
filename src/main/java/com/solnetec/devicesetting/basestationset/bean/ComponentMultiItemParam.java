/*
 * Holds the data for one settings row, whose type selects the row's layout and behaviour in
 * ComponentMultiItemAdapter. Instances are made through the nested Build class, whose fields the
 * constructor copies across. After that, the plain setters can change any field, such as
 * currentValue when a switch changes.
 */
package com.solnetec.devicesetting.basestationset.bean;

import androidx.annotation.NonNull;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public class ComponentMultiItemParam implements MultiItemEntity {

    /**
     * Values for type, returned by getItemType. The adapter maps each one to a layout, so a type
     * outside 1 to 9 has no registered layout.
     */
    public static final int PARAM_TYPE_SWITCH = 1;
    public static final int PARAM_TYPE_TEXT_DIALOG = 2;
    public static final int PARAM_TYPE_SWITCH_SPREAD = 3;
    public static final int PARAM_TYPE_SWITCH_DIALOG = 4;
    public static final int PARAM_TYPE_TEXT_ITEM_DIALOG = 5;
    public static final int PARAM_TYPE_TEXT_DIALOG_DATA_IN = 6;
    public static final int PARAM_TYPE_TEXT_ITEM_DIALOG_SWITCH = 7;
    public static final int PARAM_TYPE_TEXT_ITEM_DIALOG_NO_SWITCH = 8;
    public static final int PARAM_TYPE_SWITCH_SHOW_HIDE_SWITCH_ITEM = 9;

    private String description;
    private int id;
    /**
     * Untyped on purpose of storage only: the adapter casts it to Boolean for types 1, 5, 8 and 9.
     */
    private Object currentValue;
    /**
     * Each key is a list of radio options and its value is passed into DialogData when the options
     * are bound. List keys hash by their contents, so changing a list after insertion can make it
     * unreachable by lookup.
     */
    private Map<List<CommonRadioBean>, Integer> radioDataMap;
    /**
     * currentPosition and currentShowText are carried through the builder but left out of
     * toString.
     */
    private int currentPosition;
    private int type;
    private String currentShowText;
    private String title;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getCurrentShowText() {
        return currentShowText;
    }

    public Object getCurrentValue() {
        return currentValue;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * The adapter reads this to pick the layout; getType returns the same field.
     */
    @Override
    public int getItemType() {
        return type;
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

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setCurrentShowText(String currentShowText) {
        this.currentShowText = currentShowText;
    }

    public void setCurrentValue(Object currentValue) {
        this.currentValue = currentValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRadioDataMap(Map<List<CommonRadioBean>, Integer> radioDataMap) {
        this.radioDataMap = radioDataMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Copies each builder field. The map is assigned, not copied, so the item and the builder
     * share one map instance.
     */
    public ComponentMultiItemParam(Build build) {
        this.type = build.type;
        this.id = build.id;
        this.title = build.title;
        this.description = build.description;
        this.currentValue = build.currentValue;
        this.radioDataMap = build.radioDataMap;
        this.currentPosition = build.currentPosition;
        this.currentShowText = build.currentShowText;
    }

    @NonNull
    @Override
    public String toString() {
        // Omits currentPosition and currentShowText.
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
     * Fluent builder in which each setter returns this. Unset int fields stay 0, so an item built
     * without setType has type 0, which matches no constant.
     */
    public static class Build {
        private int currentPosition;
        private int type;
        private int id;
        private String title;
        private String description;
        private Object currentValue;
        private Map<List<CommonRadioBean>, Integer> radioDataMap;
        private String currentShowText;

        public Build setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public Build setCurrentShowText(String currentShowText) {
            this.currentShowText = currentShowText;
            return this;
        }

        public Build setCurrentValue(Object currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public Build setDescription(String description) {
            this.description = description;
            return this;
        }

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setRadioDataMap(Map<List<CommonRadioBean>, Integer> radioDataMap) {
            this.radioDataMap = radioDataMap;
            return this;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        public Build setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new item from the builder's current state, so one builder can produce
         * several items that all share the same radioDataMap reference.
         */
        public ComponentMultiItemParam Builder() {
            return new ComponentMultiItemParam(this);
        }
    }
}
