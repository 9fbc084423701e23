/*
 * Builds MapEleDisplayBean objects that decide which map elements are shown, each one pairing a
 * MapBaseEleDisplayBean with a RoomEleDisplayBean. Three builders cover the default view, a
 * session state with an active flag, and a cleaning mode. Each builder reads the device directly
 * and returns a fresh bean, keeping no state between calls. Room name labels are shown only when
 * the device's clean custom service reports a non-null clean mode; in mode view, the task state
 * also decides whether they appear.
 */
package com.dranetor.map.edit.diaplay

import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.bean.MapBaseEleDisplayBean
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.bean.RoomEleDisplayBean
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import kotlin.jvm.JvmStatic

object MapEleDisplayManager {

    /**
     * 构建地图默认元素显示对象.
     *
     * @param device 设备对象.
     */
    @JvmStatic
    fun buildDefaultEleDisplay(device: Device): MapEleDisplayBean {
        //config icon.
        val icNotConfig = false
        //config text.
        val tvNotConfig = device.mCleanCustomService.getCleanMode() != null

        //房间元素显示配置.
        val roomEleDisplayBean = RoomEleDisplayBean().apply {
            showDoorway = true
            // The default view turns off windows, seats, corners and furniture, so doorways are
            // the only room element it shows.
            showWindow = false
            showSeat = false
            showCorner = false
            showFurniture = false
            showNameLabel = tvNotConfig
        }

        //base element.
        val baseEleDisplay = MapBaseEleDisplayBean().apply {
            // Icons are always hidden here because icNotConfig is a constant false.
            showIcon = icNotConfig
        }
        return MapEleDisplayBean().apply {
            baseDisplay = baseEleDisplay
            roomDisplay = roomEleDisplayBean
        }
    }

    /**
     * 构建session状态下地图元素显示对象.
     *
     * @param device 设备对象.
     * @param isActive 是否处于活跃模式.
     */
    fun buildDisplayForState(
        device: Device,
        isActive: Boolean
    ): MapEleDisplayBean {

        /**Is the x series or aiot device.*/
        val isXSeriesOrAiot = ProductTypeUtils.isL50SeriesDevice(device.getProductCode()) ||
                ProductTypeUtils.isX8ProProduct(
                    device.getProductCode()
                ) || ProductTypeUtils.isAIOTDevice(device.getProductCode())

        //config icon element.
        val icNotConfig = false

        //config text element.
        val tvNotConfig = device.mCleanCustomService.getCleanMode() != null

        //base element.
        val baseEleDisplay = MapBaseEleDisplayBean().apply {
            // Icons stay hidden in both active and inactive states.
            showIcon = icNotConfig
        }

        //房间元素显示配置.
        val roomEleDisplayBean = RoomEleDisplayBean().apply {
            showDoorway = true
            // Active state swaps the element sets: furniture is shown while windows, seats and
            // corners are hidden. Inactive state shows those three and hides furniture.
            showWindow = !isActive
            showSeat = !isActive
            showCorner = !isActive
            showFurniture = isActive
            showNameLabel = tvNotConfig
        }
        return MapEleDisplayBean().apply {
            baseDisplay = baseEleDisplay
            roomDisplay = roomEleDisplayBean
        }
    }

    /**
     * 构建工作模式模式下地图元素显示对象.
     *
     * @param device 设备对象.
     * @param cleanMode 清扫页清扫模式.
     * @param hasX8ProSeries 是否存在部分展开的元素.
     */
    fun buildDisplayForMode(
        device: Device,
        cleanMode: CleanModeEnum,
        hasX8ProSeries: Boolean
    ): MapEleDisplayBean {

        /**Has task info.*/
        val hasTask = device.commonOperateService.hasTask()

        /**Is the x series device.*/
        val isXSeries = ProductTypeUtils.isL50SeriesDevice(device.getProductCode()) ||
                ProductTypeUtils.isX8ProProduct(
                    device.getProductCode()
                )

        // X series devices always show the expandable elements.
        val showExtraElements = hasX8ProSeries || isXSeries

        //config icon element.
        val icNotConfig = when (cleanMode) {
            // In room and zone modes, icons show only when the device has a task; every other mode
            // always shows them.
            CleanModeEnum.room, CleanModeEnum.zone -> {
                if (hasTask.not()) {
                    false
                } else {
                    true
                }
            }

            else -> {
                true
            }
        }

        //config area element.
        val areaNotConfig = when (cleanMode) {
            // Area shows in room mode only when there is no task, never in zone mode, and always
            // in the other modes.
            CleanModeEnum.room -> {
                if (hasTask) {
                    false
                } else {
                    true
                }
            }

            CleanModeEnum.zone -> {
                false
            }

            else -> {
                true
            }
        }

        //config text element.
        val tvNotConfig = when (cleanMode) {
            // Text is hidden only in zone mode.
            CleanModeEnum.zone -> {
                false
            }

            else -> {
                true
            }
        }

        //base element.
        val baseEleDisplay = MapBaseEleDisplayBean().apply {
            showIcon = icNotConfig
            showArea = areaNotConfig
            showText = tvNotConfig
            // Labels show only in room mode.
            showLabel = cleanMode == CleanModeEnum.room
        }

        //房间元素显示配置.
        val roomEleDisplayBean = when (cleanMode) {
            CleanModeEnum.room -> {
                RoomEleDisplayBean().apply {
                    showDoorway = true
                    // When extra elements apply (hasX8ProSeries, or an L50 series or X8 Pro
                    // product), windows, seats and corners show only when there is no task.
                    // Otherwise the else branch yields showExtraElements, which is false there, so
                    // they stay hidden. Example: an X series device with a task hides all three.
                    showWindow = if (showExtraElements) {
                        !hasTask
                    } else {
                        showExtraElements
                    }
                    showSeat = if (showExtraElements) {
                        !hasTask
                    } else {
                        showExtraElements
                    }
                    showCorner = if (showExtraElements) {
                        !hasTask
                    } else {
                        showExtraElements
                    }
                    showFurniture = true
                    // Name labels need both a non-null clean mode and no task.
                    showNameLabel = if (device.mCleanCustomService.getCleanMode() != null && hasTask.not()) {
                        true
                    } else {
                        false
                    }
                }
            }

            CleanModeEnum.zone -> {
                RoomEleDisplayBean().apply {
                    // Zone mode hides every room element except doorways, which show only when
                    // there is no task.
                    showDoorway = hasTask.not()
                    showWindow = false
                    showFurniture = false
                    showSeat = false
                    showCorner = false
                    showNameLabel = false
                }
            }

            else -> {
                RoomEleDisplayBean().apply {
                    showDoorway = true
                    // Other modes show windows, seats and corners exactly when extra elements
                    // apply, and always show doorways and furniture.
                    showWindow = showExtraElements
                    showSeat = showExtraElements
                    showCorner = showExtraElements
                    showFurniture = true
                    showNameLabel =
                        if (device.mCleanCustomService.getCleanMode() != null) {
                            true
                        } else {
                            false
                        }
                }
            }
        }
        return MapEleDisplayBean().apply {
            baseDisplay = baseEleDisplay
            roomDisplay = roomEleDisplayBean
        }
    }
}
