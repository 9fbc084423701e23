/*
 * Wraps one entry of the map-management list, which is either a saved map (MapManagerData) or a
 * tip card (TipsItemData), tagged by an integer type. Each constructor sets the payload that
 * matches its use and nulls the other. isTipsItem lets the list tell the two apart. The fileName
 * constructor also writes the name into the passed MapManagerData itself, so that object is
 * changed for every holder of it.
 */
package com.dortevex.renvevik.robovac.model;

import androidx.annotation.DrawableRes;

import com.dranetor.map.edit.data.x8.MapManagerData;

import java.io.Serializable;

/**
 * @ClassName MapManagerModel
 * @Description 提示项 和 item 数据类
 */

public class MapManagerModel {
    /**
     * Types 0, 2 and 3 count as tip items in isTipsItem. TYPE_MAP_DATA and TYPE_MAP_HOME do not.
     */
    public static final int TYPE_CREATE_MAP          = 0;
    public static final int TYPE_MAP_DATA            = 1;
    public static final int TYPE_CREATE_MULTI_FLOOR_MAP = 2;
    public static final int TYPE_MAP_UPLOADING     = 3;
    public static final int TYPE_MAP_HOME     = 4;
    
    public int            type;
    public MapManagerData data;
    public TipsItemData tipsItemData;


    /**
     * 地图数据类型
     *
     * @param data
     */
    public MapManagerModel(MapManagerData data) {
        this.type = TYPE_MAP_DATA;
        this.data = data;
        tipsItemData = null;
    }

    /**
     * 提示项 TYPE_CREATE_MAP TYPE_CREATE_MULTI_FLOOR_MAP 类型
     *
     * @param type
     * @param data
     */
    public MapManagerModel(int type, MapManagerData data) {
        // Any type can be passed here. When TYPE_CREATE_MAP or TYPE_CREATE_MULTI_FLOOR_MAP comes
        // through this constructor, isTipsItem is true while tipsItemData stays null.
        this.type = type;
        this.data = data;
        tipsItemData = null;
    }

    public MapManagerModel(int type, MapManagerData data,String fileName) {
        this.type = type;
        this.data = data;
        tipsItemData = null;
        // A null data skips the assignment, so the fileName is dropped.
        if (data!= null)
        data.fileName = fileName;
    }

    /**
     * 提示项数据类型
     *
     * @param type
     * @param tipsItemData
     */
    public MapManagerModel(int type, TipsItemData tipsItemData) {
        this.type = type;
        this.tipsItemData = tipsItemData;
        data = null;
    }

    /**
     * 是否是提示项
     * @return
     */
    public boolean isTipsItem(){
        // TYPE_MAP_HOME is excluded along with TYPE_MAP_DATA, so a home entry is treated as a map
        // row.
        return type == TYPE_CREATE_MAP || type == TYPE_CREATE_MULTI_FLOOR_MAP || type ==TYPE_MAP_UPLOADING;
    }

    /**
     * 提示项的内容
     */
    public static class TipsItemData implements Serializable {
        /**
         * Serializable, so a tip card can be put in a Bundle or Intent on its own; the outer
         * MapManagerModel is not Serializable.
         */
        public String tipsTitle;
        public String tipsContent;
        public String tipsBtnText;
        @DrawableRes
        public int    tipsImage;

        public TipsItemData(String tipsTitle, String tipsContent, String tipsBtnText, @DrawableRes int tipsImage) {
            this.tipsTitle = tipsTitle;
            this.tipsContent = tipsContent;
            this.tipsBtnText = tipsBtnText;
            this.tipsImage = tipsImage;
        }
    }

}
