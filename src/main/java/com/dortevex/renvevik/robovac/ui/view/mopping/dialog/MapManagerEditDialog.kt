/*
 * Bottom-anchored, full-width dialog offering map management entries for one device's map: no-go
 * zones, room editing, custom mode, custom order and rotation. The bits in mFunctionSupport decide
 * which entries appear. Entries that need rooms and an idle robot are dimmed otherwise, and the
 * no-go entry is dimmed while the robot is recharging or going to wash. Callers set an
 * OnMapEditListener and open the dialog through show(mapId), which stores the id and refreshes the
 * views. Tapping an entry either shows a toast saying why it is blocked, or closes the dialog and
 * starts the matching screen with deviceId and map_id in a Bundle.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.multiple.ui.MapManagerItemView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import android.widget.ImageView

class MapManagerEditDialog(
    private val activity: Activity,
    private val deviceId: String,
    private val mFunctionSupport: Int):Dialog(activity, R.style.RobovacRoomSceduleDialog) {

    /**
     * Each flag is tested with a bitwise and, so flags combine: a value of 0x05 shows the no-go
     * zone and custom mode entries and hides the other three.
     */
    companion object {
        // Bit flags for the entries shown in mFunctionSupport
        const val SUPPORT_FORBIDDEN = 0x01
        const val SUPPORT_ROOM_EDIT = 0x02
        const val SUPPORT_CUSTOM_MODE = 0x04
        const val SUPPORT_CUSTOM_ORDER = 0x08
        const val SUPPORT_ROTATE = 0x10
    }

    /**
     * Fetched again on every initDataAndView call; isIdle and isRecharge read its operate service.
     */
    private lateinit var device: Device
    private var listener: MapManagerItemView.OnMapEditListener? = null
    private lateinit var mMapData: MapCommonData
    /**
     * Stays -1 until show(mapId) sets it; every map lookup and every extra sent to the next
     * screens uses this value.
     */
    private var mapId: Int = -1
    /**
     * Refilled from the current map data's base info on every refresh.
     */
    private var currentMapId = -2

    /**
     * Each getter calls findViewById on every access, so these only resolve after setContentView
     * in onCreate.
     */
    private val ll_forbidden: View get() = findViewById(R.id.ll_forbidden)
    private val ll_room_edit: View get() = findViewById(R.id.ll_room_edit)
    private val ll_custom_mode: View get() = findViewById(R.id.ll_custom_mode)
    private val ll_custom_order: View get() = findViewById(R.id.ll_custom_order)
    private val ll_rotate: View get() = findViewById(R.id.ll_rotate)
    private val iv_forbidden: ImageView get() = findViewById(R.id.iv_forbidden)
    private val iv_room_edit: ImageView get() = findViewById(R.id.iv_room_edit)
    private val iv_custom_mode: ImageView get() = findViewById(R.id.iv_custom_mode)
    private val iv_custom_order: ImageView get() = findViewById(R.id.iv_custom_order)
    private val iv_rotate: ImageView get() = findViewById(R.id.iv_rotate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_map_manager_edit)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        // This first refresh uses whatever mapId holds at that moment; show(mapId) refreshes again
        // after storing the id.
        initDataAndView()
        initListeners()
    }

    private fun initDataAndView() {
        device = DeviceManager.getInstance().getDeviceById(deviceId)
        mMapData=MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)
        currentMapId=mMapData.baseMapInfo.mapId
        //设置控件显示
        val enable = !MapCommonDataManager.getInstance().getDefaultMapData(deviceId,mapId)
                .roomBean.roomDetails.isEmpty() && isIdle()
        // enable needs a default map for mapId with at least one room and no running task. Dimming
        // to 0.5 is only visual: the click handlers repeat these checks and show a toast instead.
        val alpha = if (enable)
            1f else 0.5f
        ll_custom_mode.alpha=alpha
        ll_custom_order.alpha=alpha
        ll_room_edit.alpha=alpha
        // The no-go entry depends only on recharging or going to wash, not on rooms or a running
        // task.
        ll_forbidden.alpha=if (!isRecharge()) 1f else 0.5f
        ll_forbidden.visibility = if ((mFunctionSupport and SUPPORT_FORBIDDEN) > 0)
            View.VISIBLE else View.GONE
        ll_room_edit.visibility = if ((mFunctionSupport and SUPPORT_ROOM_EDIT) > 0)
            View.VISIBLE else View.GONE
        ll_custom_mode.visibility = if ((mFunctionSupport and SUPPORT_CUSTOM_MODE) > 0)
            View.VISIBLE else View.GONE
        ll_custom_order.visibility = if ((mFunctionSupport and SUPPORT_CUSTOM_ORDER) > 0)
            View.VISIBLE else View.GONE
        ll_rotate.visibility = if ((mFunctionSupport and SUPPORT_ROTATE) > 0)
            View.VISIBLE else View.GONE

        // Icons follow the dark-mode setting read at each refresh, so a change shows on the next
        // show call.
        val isNightMode = EufySpHelper.isDarkMode(context)
        iv_forbidden.setImageResource(if(isNightMode) R.drawable.ic_icon_2320_mapmanage_zone_dark else R.drawable.ic_icon_2320_mapmanage_zone)
        iv_room_edit.setImageResource(if(isNightMode) R.drawable.ic_icon_2320_mapmanage_edit_room_dark else R.drawable.ic_icon_2320_mapmanage_edit_room)
        iv_custom_mode.setImageResource(if(isNightMode) R.drawable.ic_icon_2320_mapmanage_mode_dark else R.drawable.ic_icon_2320_mapmanage_mode)
        iv_custom_order.setImageResource(if(isNightMode) R.drawable.ic_icon_2320_mapmanage_order_dark else R.drawable.ic_icon_2320_mapmanage_order)
        iv_rotate.setImageResource(if(isNightMode) R.drawable.ic_icon_2320_mapmanage_rotat_dark else R.drawable.ic_icon_2320_mapmanage_rotat)
    }

    private fun initListeners() {
        ll_rotate.setOnClickListener {
            // Rotation starts no screen and leaves the dialog open; it only reports mapId to the
            // listener, and nothing happens if no listener is set.
            listener?.clickRotate(mapId)
        }
        ll_custom_mode.setOnClickListener {
            skipToCustom(0)
        }
        ll_custom_order.setOnClickListener {
            skipToCustom(1)
        }
        ll_room_edit.setOnClickListener {
            // The empty-room check comes first, so a busy robot with no rooms gets the no-room
            // toast.
            if (MapCommonDataManager.getInstance().getDefaultMapData(deviceId,mapId).roomBean.roomDetails.isEmpty()) {
                EufyToast.show(context, context.getString(R.string.toast_map_no_room_to_edit))
            } else {
                if (isIdle()) {
                    // The dialog is cancelled before the room edit screen is started.
                    cancel()
                    skipToRoomEdit()
                } else {
                    EufyToast.show(context, context.getString(R.string.toast_on_task_map_edit_unavailable))
                }
            }
        }
        ll_forbidden.setOnClickListener {
            if (isRecharge()){
                EufyToast.show(context, context.getString(R.string.toast_on_task_map_edit_unavailable))
            } else {
                // The listener hears of the no-go edit first, then the dialog closes and the
                // screen starts, and the analytics event is sent last.
                listener?.clickForbidden(mapId)
                cancel()
                skipToForbidden()
                reportForbiddenAreaEditStart()
            }
        }
    }

    private fun isIdle(): Boolean {
        // Idle means the operate service reports no task.
        return !device.commonOperateService.hasTask()
    }

    private fun isRecharge(): Boolean {
        return device.commonOperateService.isRecharging() || device.commonOperateService.isGoWashing()
    }

    private fun reportForbiddenAreaEditStart() {
        // Fetches the device again and skips the report if none is found for deviceId.
        val device = DeviceManager.getInstance().getDeviceById(deviceId) ?: return
        val extra = ReportEventConstant.getCommonReportParams(device)
        ReportEventEnum.MAP_FORB_AREA_EDIT_START.reportClickEvent(device.id, extra)
    }

    /**
     * type is passed on as show_type: 0 from the custom mode entry, 1 from the custom order entry.
     * The same room and idle checks as the room edit entry apply, in the same order.
     */
    private fun skipToCustom(type:Int) {
        if (MapCommonDataManager.getInstance().getDefaultMapData(deviceId,mapId).roomBean.roomDetails.isEmpty()) {
            EufyToast.show(context, context.getString(R.string.toast_map_no_room_to_edit))
        } else {
           if (isIdle().not()) {
               EufyToast.show(context, context.getString(R.string.toast_on_task_map_edit_unavailable))
           } else {
               cancel()
               val bundle = Bundle()
               bundle.putString("deviceId", deviceId)
               bundle.putInt("map_id", mapId)
               bundle.putInt("show_type",type)
               ARouterUtils.startActivity(activity, "/robovac/map/mopping/custom",
                   bundle, 0)
           }
        }
    }

    private fun skipToForbidden() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putInt("map_id", mapId)
        ARouterUtils.startActivity(activity, "/robovac/mopping/2320/no_go_zone",
            bundle, 0)
    }

    private fun skipToRoomEdit() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putInt("map_id", mapId)
        ARouterUtils.startActivity(activity, "/robovac/map/mopping/edit_room",
            bundle, 0)
    }

    fun setOnMapEditListener(listener: MapManagerItemView.OnMapEditListener) {
        this.listener = listener
    }


    /**
     * super.show() comes first. On the first call it runs onCreate, which fills the views while
     * mapId is still -1; mapId is then stored and initDataAndView runs again so visibility, alpha
     * and icons match the chosen map. For example, show(3) refreshes twice on first use and once
     * on later calls.
     */
    fun show(mapId:Int) {
        super.show()
        this.mapId=mapId
        initDataAndView()
    }

}
