package com.dranetor.map.ui.strategy

import com.dranetor.map.edit.data.ChargingPile
import com.dranetor.map.ui.IMapDataService
import com.dranetor.map.ui.pin.GifPin
import com.dranetor.map.ui.pin.RoomDividePinView
import com.dranetor.map.ui.pin.RoomNamePinView
import com.dranetor.map.ui.pin.base.BaseMapPin
import com.dranetor.map.ui.pin.base.IconPin
import com.dranetor.map.ui.pin.base.LineEditPin
import com.dranetor.map.ui.pin.base.RectEditPin
import com.dranetor.map.ui.views.MapView

/**
 * Pin注册接口 - 定义所有可注册的Pin类型
 */
interface IPinStrategy {

    /**
     * 创建房间名称Pin（支持自定义样式参数）
     * @param style 自定义样式参数
     * @return 房间名称Pin视图
     */
    fun createRoomNamePin(customScale: Float, style: Int): RoomNamePinView

    /**
     * 创建区域Pin
     * @return 区域编辑Pin
     */
    fun createZonePin(tag: String): RectEditPin

    /**
     * 创建禁区Pin
     * @param noGoMode 禁区模式
     * @param showPin 是否显示Pin
     * @return 禁区编辑Pin
     */
    fun createNoGoZonePin(noGoMode: Int, showPin: Boolean): RectEditPin

    /**
     * 创建虚拟墙Pin
     * @return 虚拟墙Pin
     */
    fun createVirtualWallPin(): LineEditPin

    /**
     * 创建禁拖区Pin
     * @return 禁拖区Pin
     */
    fun createForbiddenMopPin(): RectEditPin

    /**
     * 创建机器人Pin
     * @return 机器人Pin
     */
    fun createRobotPin(): IconPin

    /**
     * 创建充电桩图标Pin
     * @param charging 是否充电中
     * @return 充电桩图标Pin
     */
    fun createChargePilePin(charging: Boolean,supportRotate: Boolean): IconPin

    /**
     * 创建位置图标Pin
     * @param label 标签
     * @return 位置图标Pin
     */
    fun createPositionIconPin(label: String): IconPin

    /**
     * 创建障碍物Pin
     * @param label 标签
     * @return 障碍物Pin
     */
    fun createObstaclePin(label: String): RectEditPin

    /**
     * 创建房间分割线Pin
     * @param listener 房间分割监听器
     * @return 房间分割Pin
     */
    fun createRoomDividePin(listener: RoomDividePinView.OnRoomDivideListener): LineEditPin

    /**
     * 创建定位点Pin
     * @return 位置点Pin
     */
    fun createLocationPin(): IconPin

    /**
     * 创建巡航点Pin
     * @return 巡航点Pin
     */
    fun createCruisingPin(zoomCoef: Float, zoomRes: Float): RectEditPin

    /**
     * 创建动画地图Pin
     * @param dockAnimationRes 动画资源ID
     * @return 动画地图Pin
     */
    fun createDockAnimationPin(dockAnimationRes: Int): GifPin

    /**
     * 初始化方法，绑定MapView和MapDataService
     * @param mapView 地图视图
     * @param mapDataService 地图数据服务
     */
    fun initialize(mapView: MapView, mapDataService: IMapDataService)

    /**
     * 计算充电桩朝向角度
     *
     * @param chargingPile 充电桩数据
     */
    fun getDockAngle( chargingPile: ChargingPile):Int

    /**
     * 创建区域覆盖Pin
     */
    fun createZoneCoverPin(): BaseMapPin

}
