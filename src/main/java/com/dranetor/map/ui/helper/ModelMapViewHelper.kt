/*
 * Keeps the map helper's room selection, pin visibility and edit type in step with one clean mode.
 * Assigning `cleanMode` clears the selection and applies the mode through `applyCleanMode`. It
 * then tells the room listener, shows the location pin only for `goToPos`, turns on pin adding
 * only for `cruising`, and drops the current zones. `applyCleanMode` picks the selection: room
 * mode with zone editing on restores the last rooms kept in `temporaryBean`, and any other mode
 * selects every room id in `mapData`. The overrides below (order list, edit type, start pin, clean
 * order, zone editing) all branch on `cleanMode`, so they change as soon as it is assigned.
 */
package com.dranetor.map.ui.helper

import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.ui.EditType
import com.dranetor.map.ui.pin.ZonePinView
import com.dranetor.map.ui.pin.base.BaseMapPin
import com.dranetor.map.ui.views.MapView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.lib_tuya.controller.mopping.RoomParams

class ModelMapViewHelper : CommonMapViewHelper {
	// 默认是other模式
	var cleanMode = CleanModeEnum.other
		set(mCleanMode) {
			// Assigning the same mode returns here, so the selection and zones stay as they are.
			if (mCleanMode == field) {
				LogUtil.w("CommonMapViewHelper", "setCleanMode: same model just retuen! current=$field  target= $mCleanMode")
				return
			}
			field = mCleanMode
			// 清洁模式变了要清空选中
			selectedRoomIds.clear()
			// This runs after the clear, so in any mode but room the selection is refilled with
			// all room ids before the listener below gets it.
			applyCleanMode(mCleanMode)

			onRoomChangeListener?.updateSelectRoom(selectedRoomIds)
			// 只有goToPos模式才显示定位pin
			setLocationVisible(mCleanMode == CleanModeEnum.goToPos)

			addPinMode = mCleanMode == CleanModeEnum.cruising
			clearCurrentZones()
		}


	// Draws the map view again.
	fun invalidate() = refreshMapView()

	// Redraws the map, then runs done.
	fun drawAndClean(done: () -> Unit) {
		refreshMapView()
		done()
	}

	/**
	 * Room name pins for roomIds as the selection (null keeps the current one).
	 */
	fun refreshRoomPins(roomIds: List<Int>?, needSetRoomOrder: Boolean, calculationNum: Boolean, isDefault: Boolean) {
		// A null list skips the reselect, and the room pins are still redrawn.
		if (roomIds != null) {
			setSelectedRooms(roomIds)
		}
		refreshRoomPins()
	}

	/**
	 * Zone pins shown again for the current mode.
	 */
	fun refreshZonePins(needSetZoneOrder: Boolean, isAllDisabled: Boolean) {
		refreshZoneState()
		mapView.invalidate()
	}

	/**
	 * Returns the selected rooms whose `cleanOrder` is not negative, in ascending order; for
	 * example, selected rooms 3, 5 and 7 with orders 2, -1 and 0 give [7, 3]. It returns an empty
	 * list when there are no room params.
	 */
	override fun getCleanOrderList(): List<Int> {
		// 获取所有房间信息
		val roomBeans2 = roomParamsList ?: return mutableListOf()
		// 过滤出选中的房间列表
		val selectRoomList = roomBeans2.filter { selectedRoomIds.contains(it.roomId) && it.cleanOrder >= 0 }
		return selectRoomList.sortedBy { it.cleanOrder }.map { it.roomId }
	}

	constructor(view: MapView, data: MapCommonData) : this(view, data, null)

	constructor(view: MapView, data: MapCommonData, productCode: String?) : super(view, data, productCode)

	override fun listRoomDividePins(): MutableList<BaseMapPin> {
		// 查找房间分割的pins,分两部分，一部分是正常的和房间相关的pin,一部分是和工作模式相关的pins
		val list = super.listRoomDividePins()
		// Room mode adds nothing, zone mode adds the pins labelled `tag_current_zone`, and
		// `goToPos` adds the location pin if one exists.
		when (cleanMode) {
			CleanModeEnum.room -> {
				// 这个模式不做处理
			}
			CleanModeEnum.zone -> {
				// 只取当前区域的pin
				for (pin in mapView.pinViewList) {
					if (pin is ZonePinView && "tag_current_zone" == pin.label) {
						list.add(pin)
					}
				}
			}
			CleanModeEnum.goToPos -> {
				// 定点模式的位置pin
				val locationPin = locationPin
				if (null != locationPin) {
					list.add(locationPin)
				}
			}
			else -> {
			}
		}
		return list
	}

	// 只有房间模式且不在区域编辑时才能选择房间
	override fun setZoneModes(zoneMode: Boolean, dockzone: Boolean) {
		super.setZoneModes(zoneMode, dockzone)
		// Set after the super call so the value depends on both editing flags and the current
		// mode.
		roomSelectMode = cleanMode == CleanModeEnum.room && (!dockzone && !zoneMode)
	}

	// 需要判断当前界面模式确定是否显示编辑模式
	fun refreshZoneState() {
		// 只有当前是区域编辑并且非Zone和回扫Zone编辑状态时，才隐藏这些pin
		val isAreaEditHide = cleanMode == CleanModeEnum.zone && (!isZoneEnabled && !isRecommendZoneEnabled)
		// The charge pile and the index are hidden only in zone mode while neither zone editing
		// flag is on.
		setChargePileVisible(!isAreaEditHide)
		setIndexVisible(!isAreaEditHide)
	}


	/**
	 * `mapData` is set first so `applyCleanMode` reads the new data; `cleanMode` itself is not
	 * changed, so the setter's side effects do not run.
	 */
	fun setCleanModeWithData(cleanModeEnum: CleanModeEnum, data: MapCommonData) {
		mapData = data
		applyCleanMode(cleanModeEnum)
	}


	fun setCleanModeByType(modeType: Int) {
		// 0 maps to room, 2 to zone, and any other value to auto.
		val mCleanMode = when (modeType) {
			0 -> CleanModeEnum.room
			2 -> CleanModeEnum.zone
			else -> CleanModeEnum.auto // other 自动清除
		}
		// The setter returns early for an equal mode, so the mode is reapplied directly; a new
		// mode goes through the setter, which calls `applyCleanMode` itself.
		if (mCleanMode == cleanMode) {
			applyCleanMode(mCleanMode)
		} else {
			cleanMode = mCleanMode
		}
	}

	fun setCleanModeByTypeWithData(modeType: Int, data: MapCommonData) {
		mapData = data
		setCleanModeByType(modeType)
	}


	fun applyCleanMode(mCleanMode: CleanModeEnum) {
		onVisibilityChanged(mCleanMode != CleanModeEnum.zone)
		// The order label shows only outside zone mode and only when the room data has been
		// modified.
		showOrderLabel = mCleanMode != CleanModeEnum.zone && mapData.roomBean.isModified
		roomSelectMode = mCleanMode == CleanModeEnum.room && (!isRecommendZoneEnabled && !isZoneEnabled)

		refreshZoneState()

		// In room mode with no zone editing, the selection is left as it is.
		if (mCleanMode == CleanModeEnum.room) {
			LogUtil.d("CommonMapViewHelper", "room  selected count====" + mapData.temporaryBean.lastSelectRoom.size)
			if (isZoneEnabled || isRecommendZoneEnabled) {
				// 推荐区域编辑之后从暂存中读取
				setSelectedRooms(mapData.temporaryBean.lastSelectRoom)
				return
			}
		} else {
			setSelectedRooms(mapData.getAllRoomIds())
		}
	}

	override fun isKeepCustomOrder(): Boolean {
		// A custom order is kept only in room mode.
		return keepCustomOrder && CleanModeEnum.room == cleanMode
	}

	override fun getEditType() = when (cleanMode) {
		CleanModeEnum.auto -> EditType.none
		CleanModeEnum.room -> EditType.room
		CleanModeEnum.zone -> EditType.zone
		else -> EditType.none
	}

	/**
	 * The start pin exists only in zone mode; it is added or removed each time the pins load.
	 */
	override fun onPinsLoaded() {
		if (cleanMode == CleanModeEnum.zone) {
			addStartPin()
		} else {
			removeStartPin()
		}
	}

	override fun assignCleanOrder(params: RoomParams?) {
		// 自动模式不给组装 cleanOrder
		if (cleanMode == CleanModeEnum.auto) {
			return
		}
		if (cleanMode == CleanModeEnum.room) {
			// In room mode, params must not be null here.
			params!!.isShowOrder = true
		}
		super.assignCleanOrder(params)
	}

	override fun isZoneEditing(): Boolean {
		// 是否处在区域编辑状态
		return isZoneEnabled || isRecommendZoneEnabled || cleanMode != CleanModeEnum.zone
	}

}
