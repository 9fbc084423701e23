package com.dranetor.map.edit.utils

import com.dranetor.map.edit.data.BaseMapInfo

/**
 * Each call converts one axis value, so x and y are converted separately against the same
 * BaseMapInfo.
 */
interface IPiexlAndMapTransform {

    /**
     * 将地图坐标转换成 UI 显示的像素值
     * @param coordinate 逻辑地图的坐标
     * @param baseMapInfo 自定义的地图模型数据
     * @return 像素值
     */
    fun convertMapToPixel(coordinate: Float, baseMapInfo: BaseMapInfo): Float

    /**
     * 将像素转化成地图坐标
     * @param piexlValue 像素值
     * @param baseMapInfo 自定义的地图模型数据
     * @return 地图坐标
     */
    fun convertPixelToMap(piexlValue: Float, baseMapInfo: BaseMapInfo): Float
}
