/*
 * Hosts the room editor for a mopping robot's map. The user can divide one room with a drawn line,
 * merge adjacent rooms, or rename a room, optionally with a room type. initData resolves the
 * device and requires it to implement IEditRoomService. initComp then builds the map helper, shows
 * only the edit buttons the device supports and wires the listeners. Map taps arrive in
 * updateSelectRoom, which routes them by the current mode. Each command goes through the service
 * with an ICmdCallback. A successful send only marks the operation as pending in mResultStatus and
 * starts a 30 s timeout. The real outcome is decided later in onDataChanged, while LiveEventBus
 * outline events reload the map data.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.RoomDetailBean
import com.dranetor.map.edit.diaplay.MapEleDisplayManager
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.edit.utils.getRoomName
import com.dranetor.map.edit.utils.getRoomScenes
import com.dranetor.map.edit.utils.isAreaInRoom
import com.dranetor.map.operate.dialog.MoppingNameDialog
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.dranetor.map.ui.pin.RoomDividePinView
import com.dranetor.map.ui.views.MapView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.devicefunction.model.moping.RoomEditType
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.ActivityMoppingEditRoomBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.mopping.MoppingRoomHelper
import com.dortevex.renvevik.device.device.robovac.service.IEditRoomService
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.RoomTypeEditDialog
import com.dortevex.renvevik.robovac.ui.view.mopping.uimodel.IEditRoomUIModelHelper
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EditRoomVModel
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

import java.util.ArrayList
import java.util.LinkedList

import proto.cloud.Common

/**
 * 拖地机编辑房间
 */
@Route(path = "/robovac/map/mopping/edit_room")

class MoppingEditRoomActivity : BaseActivity<ActivityMoppingEditRoomBinding, EditRoomVModel>(),
    OnDataObserver<Device>, CommonMapViewHelper.OnRoomChangeListener,
    RoomDividePinView.OnRoomDivideListener {
    /**
     * Per-product UI helper taken from the view model in initComp; it initialises extra views and
     * loads the tip text for each mode, and the null-safe calls mean a missing helper just skips
     * those steps.
     */
    private var iEditRoomUIModel: IEditRoomUIModelHelper? = null

    /**
     * Filled from the route extra "map_id"; sent with every divide, merge, rename and reset
     * command and used to look up the map data.
     */
    @JvmField
    @Autowired(name = "map_id")
    var mCurMapId: Int = 0

    /**
     * Route extra "deviceId"; initData uses it to find the device, and the map-data lookups
     * dereference it with !!.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var mDeviceId :String ?= null

    /**
     * Set in initData; registered as a data observer in initComp and unregistered in onDestroy.
     */
    private var mRobovac: Device? = null
   /**
    * The same object as mRobovac, cast in initData once the interface check passes; being
    * lateinit, any use before initData succeeds throws.
    */
   lateinit var mEditRoomService: IEditRoomService

    /**
     * Built in initComp around the MapView; owns the selection, the divide pins and the coordinate
     * transform used by divideRoom.
     */
    lateinit var mapHelper: ModelMapViewHelper
    /**
     * Current map snapshot; replaced whenever the room outline event fires, so helpers always read
     * the latest room map and adjacency.
     */
    lateinit var mapData: MapCommonData
    /**
     * Created on first use and reused; its save listener reads currRoomId when save runs, not when
     * the dialog was built.
     */
    internal var nameDialog: MoppingNameDialog? = null
    /**
     * UI mode picked with the bottom buttons; none means browsing with the map disabled, and back
     * always returns to none first.
     */
    private var mCurStatus: RoomEditType = RoomEditType.none
    /**
     * Operation awaiting the device's answer: set in command onSuccess callbacks, cleared to none
     * by handlerRoomResult, and passed to isRoomEditFail/isRoomEditSuccess; the timeout only
     * reports failure while it is not none.
     */
    internal var mResultStatus: RoomEditType = mCurStatus
    /**
     * Timeout in milliseconds: 30 * 1000 = 30000, i.e. 30 s.
     */
    private val overTime = 30 * 1000L
    /**
     * Main-thread handler carrying both the failure timeout and the 1 s delayed selection clear;
     * clearing all its callbacks cancels both.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Truncated intersection points written by isDivideEnable; divideRoom reads the first and last
     * entries as the split line's ends.
     */
    private val intersectPointList = LinkedList<PointF>()

    /**
     * Registered with observeForever, so it keeps firing regardless of lifecycle until onDestroy
     * removes it.
     */
    private val roomOutlineChangeObserver = object : Observer<Boolean> {
        override fun onChanged(changed: Boolean?) {
            // Re-reads the map on every event so later edits and name checks see the changed
            // rooms.
            mapData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!,mCurMapId)
            // In merge mode the old selection is dropped after an outline change; other modes keep
            // their selection.
            if (mCurStatus == RoomEditType.merge) {
                mapHelper.setSelectedRooms(LinkedList())
            }
            LogUtil.d(
                this,
                "id===" + Thread.currentThread().id + "-----" + mCurStatus + "----" + mapData.roomBean.roomMap.size + "-----" + mapHelper.selectedRoomIds.size
            )
            mapHelper.setMapData(mapData)
        }
    }


    /**
     * Empties the selection and redraws; used when entering a mode, after a dialog cancel and 1 s
     * after a successful edit.
     */
    private fun clearSelectRoom() {
        mapHelper.setSelectedRooms(LinkedList())
        mapHelper.setMapData(mapData)
    }

    /**
     * Room targeted by divide or rename; -1 means none, and it is reset to -1 when leaving a mode
     * via back.
     */
    private var currRoomId = -1
    /**
     * Only one divide line can exist; updateSelectRoom has already cut the selection to one id, so
     * index 0 is the tapped room.
     */
    private fun clickDivideRoom()  {
        if (mapHelper.hasRoomDividePins()) return
       val roomId= mapHelper.selectedRoomIds[0]
        mapHelper.addRoomDivideLine(roomId,this)
    }

    /**
     * All pending callbacks are removed first, so only the latest timeout survives; after 30 s it
     * reports failure only if the activity is alive and a result is still pending.
     */
    internal fun delayFail() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (!isFinishing && mResultStatus != RoomEditType.none) {
                handlerRoomResult()
                EufyToast.showResource(this, R.string.edit_room_fail_toast)
            }
        }, overTime)
    }
    /**
     * Splits currRoomId with a line between the two points where the drawn divide line meets the
     * room; isDivideEnable returns at most two points, so size > 1 means both were found.
     */
    private fun divideRoom(){

        // This call refills intersectPointList as a side effect, and the lines below read that
        // list, so it must come first.
        val size = isDivideEnable().size
        if (size>1) {
            // A map that already has 30 or more rooms cannot be divided further.
            if (mapData.roomBean.roomDetails.size >= 30) {
                EufyToast.showResource(this, R.string.divide_toast_room_num_reach_max)
                return
            }

            val startP = PointF()
            val endP = PointF()
            val startPoint =
                PointF(intersectPointList.get(0).x, intersectPointList.get(0).y)
            // Converts map-source coordinates into the robot's coordinate frame, writing the
            // result into startP.
            mapHelper.mapTransform.sourceToRobot(startPoint, startP)
            val endPoint = PointF(
                intersectPointList.last.x,
                intersectPointList.last.y
            )
            mapHelper.mapTransform.sourceToRobot(endPoint, endP)

            // The progress dialog stays up until an error, the device's answer or the timeout
            // clears it.
            showDialog()
            mEditRoomService.divideRoom(startP, endP, currRoomId, mCurMapId, object : ICmdCallback {
                override fun onError(errorNo: String?, msg: String?) {
                    dismissDialog()
                    EufyToast.showResource(
                        this@MoppingEditRoomActivity,
                        R.string.edit_room_fail_toast
                    )
                }

                override fun onSuccess() {
                    // Success only means the command was sent; onDataChanged decides the outcome,
                    // and the timeout covers a missing reply.
                    mResultStatus = RoomEditType.divide
                    delayFail()
                }

            })
        }else{
            EufyToast.show(this,getString(R.string.edit_room_devide_toast_intersect))
        }
    }

    /**
     * Fallback used when the service gives no fail code; checks the service flags in a fixed order
     * (small remainder, rooms not adjacent, too many rooms) and ends with a generic toast.
     */
    private fun handlerEditRoomFailToast() {
        if (mEditRoomService.isRoomRemainSmall()) {
            EufyToast.showResource(this, R.string.edit_room_devide_errorareasmall)
        } else if (mEditRoomService.isRoomNotAdjacent()) {
            EufyToast.showResource(this, R.string.edit_room_merge_errorroomfar)
        } else if (mEditRoomService.isDivideTooManyRooms()) {
            EufyToast.showResource(this, R.string.edit_room_devide_errorroomtoomany)
        } else {
            EufyToast.showResource(this, R.string.edit_room_fail_toast)
        }
    }

    /**
     * Maps the device's string fail codes to messages per the inline notes; any code not listed,
     * including an empty string, gets the generic failure toast.
     */
    private fun handlerRoomFailureToast() {
        LogUtil.d(this, "handlerRoomFailureToast() failCode:${mEditRoomService.roomEditFailCode()}")
        val failCode = mEditRoomService.roomEditFailCode()
        when (failCode) {
            // 分割线太短
            "-103" -> EufyToast.showResource(this, R.string.edit_room_devide_errorlineshort)
            // 分割出来的房间太小
            "-104" -> EufyToast.showResource(this, R.string.edit_room_devide_errorareasmall)
            // 切割之后将会超过房间数量限制
            "-106" -> EufyToast.showResource(this, R.string.edit_room_devide_errorroomtoomany)
            // 房间相隔太远
            "-123", "-124" -> EufyToast.showResource(this, R.string.edit_room_merge_errorroomfar)
            // 待合并的房间类型异常
            "-127" -> EufyToast.showResource(this, R.string.edit_room_merge_errorroomabnormal)
            // 待合并的房间大小差异太大
            "-126" -> EufyToast.showResource(this, R.string.edit_room_merge_errorroomhuge)
            else -> EufyToast.showResource(this, R.string.edit_room_fail_toast)
        }
    }

    /**
     * Ends the pending operation: hides progress and sets mResultStatus to none so a later timeout
     * does nothing.
     */
    private fun handlerRoomResult() {
        dismissDialog()
        mResultStatus = RoomEditType.none
    }

    /**
     * Needs mapHelper to exist, so initComp calls this after building it.
     */
    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v -> onBackPressed() }
        // Each mode button sets the mode, refreshes visibility and tips, clears the selection so
        // the user starts fresh, and reports the click.
        findViewById<TextView>(R.id.tv_divide).setOnClickListener { v ->
            mCurStatus = RoomEditType.divide
            updateViewStatus()
            clearSelectRoom()
            EufyEventReport.reportClickEvent(
                "ROOM_ENDING",
                "ROOM_ENDING_CLICK",
                "DIVISION"
            )
        }
        findViewById<TextView>(R.id.tv_merge).setOnClickListener { v ->
            mCurStatus = RoomEditType.merge
            updateViewStatus()
            clearSelectRoom()
            EufyEventReport.reportClickEvent(
                "ROOM_ENDING",
                "ROOM_ENDING_CLICK",
                "MERGE"
            )
        }
        findViewById<TextView>(R.id.tv_rename).setOnClickListener { v ->
            mCurStatus = RoomEditType.rename
            updateViewStatus()
            clearSelectRoom()
            EufyEventReport.reportClickEvent(
                "ROOM_ENDING",
                "ROOM_ENDING_CLICK",
                "NAME"
            )
        }
        findViewById<FrameLayout>(R.id.fl_content).setOnClickListener { v ->
            EufyEventReport.reportClickEvent(
                "ROOM_ENDING",
                "ROOM_ENDING_CLICK",
                "MAP"
            )
        }
        // isActivated works as the enabled flag; updateSelectRoom sets it only when the selected
        // rooms are adjacent, and otherwise a guide toast is shown.
        findViewById<TextView>(R.id.tv_confirm_merge).setOnClickListener { v ->
            if (findViewById<TextView>(R.id.tv_confirm_merge).isActivated) {
                mergeRoom()
            } else {
                EufyToast.show(this, getString(R.string.edit_room_merge_guide))
            }
        }

        // observeForever is not tied to the lifecycle, which is why onDestroy removes this
        // observer explicitly.
        LiveEventBus.get("room_outline_changed", Boolean::class.java)
            .observeForever(roomOutlineChangeObserver)
        mapHelper.setOnRoomChangeListener(this)
    }

    /**
     * Dark mode uses the dark status bar; otherwise the window gets the fixed light colour.
     */
    private fun initStatusBarColor() {
        if (EufySpHelper.isDarkMode(this)) {
            setDarkModeStatusBar()
        } else {
            window?.statusBarColor = (ContextCompat.getColor(this, R.color.scene_colorE6E8EB))
        }

    }

    /**
     * @return 交点，可以为空
     * 如果交点个数不为2,禁止分割。
     */
    private fun isDivideEnable(): LinkedList<PointF> {
        // Returns where the divide line enters the selected room, scanning from each end toward
        // the other; it expects at least two divide points and returns 0, 1 or 2 points.
        val intersectionPoints = LinkedList<PointF>()
        // Cleared up front so that no early return leaves stale points behind for divideRoom.
        intersectPointList.clear()
        if (mapHelper.selectedRoomIds.isEmpty()) {
            return intersectionPoints
        }
        val mapData = mapData
        if (!mapData.roomBean.roomMap.isNotEmpty()) {
            return intersectionPoints
        }
        // Only the first selected id is tested; in divide mode the selection holds exactly one
        // room.
        val selectRoomId = mapHelper.selectedRoomIds[0]

        // The bitmap scale is both the scan step and the divisor that converts scanned coordinates
        // before the room test.
        val scale = findViewById<MapView>(R.id.mapView).bitmapScale
        val roomDividePoints = mapHelper.roomDividePoints

        val firstPoint = PointF(roomDividePoints[0].x, roomDividePoints[0].y)
        val secondPoint = PointF(roomDividePoints[1].x, roomDividePoints[1].y)
        // The endpoints are divided by 5 before the test; if either endpoint already lies inside
        // the room, the line does not cross it and nothing is returned.
        if (mapData.isAreaInRoom(PointF(firstPoint.x / 5, firstPoint.y / 5),
                selectRoomId
            ) ||
            mapData.isAreaInRoom(PointF(secondPoint.x / 5, secondPoint.y / 5),
                selectRoomId
            )
        ) {
            return intersectionPoints
        }

        val minX = minOf(roomDividePoints[0].x, roomDividePoints[1].x).toInt()
        val maxX = maxOf(roomDividePoints[0].x, roomDividePoints[1].x).toInt()
        val minY = minOf(roomDividePoints[0].y, roomDividePoints[1].y).toInt()
        val maxY = maxOf(roomDividePoints[0].y, roomDividePoints[1].y).toInt()
        // Absolute slope from the bounding box: for ends (100,50) and (300,150) it is 100/200 =
        // 0.5.
        var pointScale = 0f // 分割线斜率
        if (maxX != minX) {
            pointScale = (maxY - minY).toFloat() / (maxX - minX).toFloat()
        }

        var yChange = false // 由Y计算X
        // With slope ≥ 1 or a vertical line the scan walks y instead of x, so samples stay dense
        // along the steeper axis; 0.5 keeps the x walk.
        if(pointScale >= 1f || maxX == minX){
            yChange = true
        }

        // Despite the names, these hold the range of whichever axis is walked: y when yChange is
        // set, x otherwise.
        val updateMinX = if (yChange) minY else minX
        val updateMaxX = if (yChange) maxY else maxX

        // 沿遍历方向坐标较小的端点
        var updatePoint = if (yChange) {
            if (roomDividePoints[0].y > roomDividePoints[1].y) {
                roomDividePoints[1]
            } else {
                roomDividePoints[0]
            }
        } else {
            if (roomDividePoints[0].x > roomDividePoints[1].x) {
                roomDividePoints[1]
            } else {
                roomDividePoints[0]
            }
        }

        // 沿遍历方向坐标较大的端点
        val otherPoint = if (yChange) {
            if (roomDividePoints[0].y > roomDividePoints[1].y) {
                roomDividePoints[0]
            } else {
                roomDividePoints[1]
            }
        } else {
            if (roomDividePoints[0].x > roomDividePoints[1].x) {
                roomDividePoints[0]
            } else {
                roomDividePoints[1]
            }
        }

        // Signed slope dy/dx between the ordered ends; in the example (50-150)/(100-300) = 0.5. It
        // stays 0 for a vertical line, which the scans handle specially.
        var tempScale = 0f // 分割线斜率
        if (updatePoint.x != otherPoint.x) {
            tempScale = (updatePoint.y - otherPoint.y) / (updatePoint.x - otherPoint.x)
        }

        LogUtil.d(
            TAG,
            "pointScale = $pointScale  tempScale = $tempScale"
        )
        // The first point is found scanning from the low end, the second scanning from the high
        // end.
        var firstIntersectionPoint: PointF? = null
        var secondIntersectionPoint: PointF? = null

        // Forward scan: stops at the first sample that lies inside the selected room.
        var i = updateMinX
        while (i < updateMaxX) {
            if (firstIntersectionPoint != null) {
                break
            }
            var tempX = 0f
            var tempY = 0f
            if (yChange) {
                tempY = i.toFloat()
                // Line equation solved for x; for a vertical line tempScale is 0, so x is pinned
                // to the endpoint instead.
                tempX = updatePoint.x + (tempY - updatePoint.y) / tempScale
                if (tempScale == 0f) {
                    // 竖直分割线，x 不变
                    tempX = updatePoint.x
                }
            } else {
                tempX = i.toFloat()
                // Line equation solved for y: in the example, x = 120 gives y = 50 + 20 * 0.5 =
                // 60.
                tempY = updatePoint.y + (tempX - updatePoint.x) * tempScale
            }

            // The sample is divided by the bitmap scale before the room test, so the stored point
            // is in those divided units.
            val firstPoint = PointF(tempX / scale, tempY / scale)
            if (mapData.isAreaInRoom(firstPoint, selectRoomId)) {
                firstIntersectionPoint = firstPoint
            }
            i += scale
        }

        // Backward scan from the high end, mirroring the forward scan with otherPoint as the
        // anchor.
        var j = updateMaxX
        while (j > updateMinX) {
            if (secondIntersectionPoint != null) {
                break
            }
            var tempX = 0f
            var tempY = 0f
            if (yChange) {
                tempY = j.toFloat()
                tempX = otherPoint.x  - (otherPoint.y - tempY)/ tempScale
                if (tempScale == 0f) {
                    // 竖直分割线，x 不变
                    tempX = otherPoint.x
                }
            } else {
                tempX = j.toFloat()
                tempY = otherPoint.y - (otherPoint.x - tempX)* tempScale
            }
            val secondPoint = PointF(tempX / scale, tempY / scale)
            if (mapData.isAreaInRoom(secondPoint, selectRoomId)) {
                secondIntersectionPoint = secondPoint
            }
            j -= scale
        }

        // Points are multiplied by 5; the returned list keeps fractions, while intersectPointList
        // truncates first, e.g. 12.7 → 12 → 60 against 63.5.
        if (firstIntersectionPoint != null) {
            val intersectionPoint =
                PointF(firstIntersectionPoint.x * 5, firstIntersectionPoint.y * 5)
            intersectPointList.add(
                PointF(
                    firstIntersectionPoint.x.toInt() * 5f,
                    firstIntersectionPoint.y.toInt() * 5f
                )
            )
            intersectionPoints.add(intersectionPoint)
        }

        if (secondIntersectionPoint != null) {
            val intersectionPoint =
                PointF(secondIntersectionPoint.x * 5, secondIntersectionPoint.y * 5)
            intersectPointList.add(
                PointF(
                    secondIntersectionPoint.x.toInt() * 5f,
                    secondIntersectionPoint.y.toInt() * 5f
                )
            )
            intersectionPoints.add(intersectionPoint)
        }
        return intersectionPoints
    }


    /**
     * Sends the currently selected ids; the confirm button only reaches here when updateSelectRoom
     * found them adjacent.
     */
    private fun mergeRoom() {
        val mergeRoomIds = mapHelper.selectedRoomIds
        showDialog()
        mEditRoomService.mergeRoom(mergeRoomIds, mCurMapId, object : ICmdCallback {
            override fun onSuccess() {
                // Marks a merge as pending so onDataChanged and the timeout can judge it.
                mResultStatus = RoomEditType.merge

                delayFail()
            }

            override fun onError(errorNo: String?, errorMsg: String?) {
                dismissDialog()
                EufyToast.showResource(this@MoppingEditRoomActivity, R.string.edit_room_fail_toast)
            }
        })
    }

    /**
     * Asks for confirmation; on yes it collects every room id from roomDetails and sends them with
     * the map id, and cancel does nothing.
     */
    private fun resetRoom() {
        val builder = MoppingConfirmDialog.Builder()
        builder.contentText = getString(R.string.edit_room_reset_dialog)
        builder.leftText = getString(R.string.common_cancel)
        builder.rightText = getString(R.string.common_yes)
        val dialog = builder.create(this)
        dialog.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {

            }

            override fun onRightClick() {
                val roomIdList = ArrayList<Int>()
                for (roomBean in mapData.roomBean.roomDetails) {
                    roomIdList.add(roomBean.roomId)
                }
                mEditRoomService.resetRoom(roomIdList, mCurMapId, object : ICmdCallback {
                    override fun onError(errorNo: String?, msg: String?) {
                        EufyToast.showResource(
                            this@MoppingEditRoomActivity,
                            R.string.edit_room_fail_toast
                        )
                    }

                    override fun onSuccess() {
                        // Progress is shown only after the command is accepted, and the timeout is
                        // started.
                        showDialog()
                        delayFail()
                    }
                })
            }
        })
        dialog.show()
    }

    /**
     * Converts the stored scene to the proto room type, giving null for a null scene; AIOT
     * products get the name-and-type dialog, others the name-only dialog.
     */
    private fun showNameDig(currRoomName: String?, roomScene: RoomDetailBean.RoomScenes?) {
        val selectTypeTmp = when (roomScene) {
            RoomDetailBean.RoomScenes.SCENES_BEDROOM -> Common.RoomScene.Type.BEDROOM
            RoomDetailBean.RoomScenes.SCENES_CORRIDOR -> Common.RoomScene.Type.CORRIDOR
            RoomDetailBean.RoomScenes.SCENES_DINING_ROOM -> Common.RoomScene.Type.DININGROOM
            RoomDetailBean.RoomScenes.SCENES_KITCHEN -> Common.RoomScene.Type.KITCHEN
            RoomDetailBean.RoomScenes.SCENES_LIVING_ROOM -> Common.RoomScene.Type.LIVINGROOM
            RoomDetailBean.RoomScenes.SCENES_RESTROOM -> Common.RoomScene.Type.RESTROOM
            RoomDetailBean.RoomScenes.SCENES_STUDY_ROOM -> Common.RoomScene.Type.STUDYROOM
            RoomDetailBean.RoomScenes.SCENES_UN_KNOW -> Common.RoomScene.Type.UNKNOW
            RoomDetailBean.RoomScenes.SCENES_UNRECOGNIZED -> Common.RoomScene.Type.UNRECOGNIZED
            else -> null
        }
        if (ProductTypeUtils.isAIOTDevice(mRobovac?.productCode)) {
            showRoomTypeEditDialog(currRoomName, selectTypeTmp)
        } else {
            showNameEditDialog(currRoomName)
        }
    }

    /**
     * Built once and reused; each show refreshes its names from the arguments and the current
     * selection.
     */
    private fun showNameEditDialog(roomName: String?) {
        if (nameDialog == null) {
            nameDialog = MoppingNameDialog(
                this,
                roomName,
                true,
                mEditRoomService.getMaximumRoomNameBytes()
            )
            nameDialog!!.setListener(object : MoppingNameDialog.OnViewClickListener {
                override fun save(name: String) {
                    var isHaveSame = false
                    // Compares the new name with every room in roomMap, the selected room
                    // included; a match clears the input and shows the duplicate toast.
                    for (mapData in mapData.roomBean.roomMap.values) {
                        if (mapData.roomName == name) {
                            isHaveSame = true
                        }
                    }
                    if (isHaveSame) {
                        nameDialog?.clearName()
                        ToastUtils.showShort(resources.getString(R.string.toast_room_name_same))
                    } else {
                        showDialog()
                        // Passing null as the type renames without changing the room type.
                        mEditRoomService.renameRoom(
                            currRoomId,
                            name,
                            mCurMapId,
                            null,
                            object : ICmdCallback {
                                override fun onError(errorNo: String?, msg: String?) {
                                    dismissDialog()
                                    EufyToast.showResource(
                                        this@MoppingEditRoomActivity,
                                        R.string.edit_room_fail_toast
                                    )
                                }

                                override fun onSuccess() {
                                    // The dialog closes only after the command is accepted, so a
                                    // failed send leaves it open for another try.
                                    nameDialog!!.cancel()
                                    mResultStatus = RoomEditType.rename
                                    delayFail()
                                }
                            })
                    }
                }
            })
            // Cancelling drops the selection so the same room can be tapped again.
            nameDialog!!.setOnCancelListener {
                clearSelectRoom()
            }

        }
        nameDialog!!.setOriginalName(roomName)
        // The editable name comes from the first selected id, which updateSelectRoom has set to
        // currRoomId.
        nameDialog!!.setName(mapData.getRoomName(mapHelper.selectedRoomIds[0]))
        nameDialog!!.show()
    }


    /**
     * A new dialog is built on each call; a null current name is shown as an empty string.
     */
    private fun showRoomTypeEditDialog(
        currentRoomName: String?,
        currentRoomType: Common.RoomScene.Type?
    ) {
        RoomTypeEditDialog.create(
            activity,
            currentRoomName ?: "",
            currentRoomType,
            object : RoomTypeEditDialog.OnSubmitListener {
                override fun onCancel() {
                    clearSelectRoom()
                    LogUtil.d("onCancel()")
                }

                override fun onSubmit(
                    selectedRoomType: Common.RoomScene.Type?,
                    roomName: String?
                ) {
                    LogUtil.d("onSubmit() type ....selectedRoomType:$selectedRoomType,roomName:$roomName  currRoomId: $currRoomId")
                    var isHaveSame = false
                    for (mapData in mapData.roomBean.roomMap.values) {
                        // Unlike the name-only dialog, the room being edited is skipped, so
                        // keeping its own name is allowed.
                        if (mapData.roomId.toInt() != currRoomId && mapData.roomName == roomName) {
                            isHaveSame = true
                        }
                    }
                    if (isHaveSame) {
                        ToastUtils.showShort(resources.getString(R.string.toast_room_name_same))
                    } else {
                        showDialog()
                        // An empty or null name sends no command; the progress dialog just shown
                        // is dismissed again.
                        if (!TextUtils.isEmpty(roomName)) {
                            LogUtil.d("start rename from currentRoomName: $currentRoomName to  roomName: $roomName  type:${selectedRoomType?.name}...")
                            mEditRoomService.renameRoom(
                                currRoomId,
                                roomName!!,
                                mCurMapId,
                                selectedRoomType,
                                object : ICmdCallback {
                                    override fun onError(errorNo: String?, msg: String?) {
                                        dismissDialog()
                                        EufyToast.showResource(
                                            this@MoppingEditRoomActivity,
                                            R.string.edit_room_fail_toast
                                        )
                                    }

                                    override fun onSuccess() {
                                        mResultStatus = RoomEditType.rename
                                        delayFail()
                                    }
                                })
                        } else {
                            dismissDialog()
                        }
                    }
                }
            }).show()
    }

    /**
     * Visibility per mode: merge shows the confirm button; none shows the bottom bar, hides the
     * tip and disables map input.
     */
    private fun updateViewStatus() {
        findViewById<TextView>(R.id.tv_confirm_merge).setVisibility(if (mCurStatus == RoomEditType.merge) View.VISIBLE else View.GONE)
        findViewById<LinearLayout>(R.id.ll_bottom).setVisibility(if (mCurStatus == RoomEditType.none) View.VISIBLE else View.GONE)
        findViewById<MapView>(R.id.mapView).setEnabled(mCurStatus != RoomEditType.none)
        findViewById<TextView>(R.id.tv_tip).setVisibility(if (mCurStatus != RoomEditType.none) View.VISIBLE else View.GONE)

        iEditRoomUIModel?.loadTip(mCurStatus)
        if (mCurStatus == RoomEditType.none) {
            // Leaving to none resets the merge confirm button so it starts inactive next time.
            findViewById<TextView>(R.id.tv_confirm_merge).isActivated = false
        }

    }

    override fun initHeaderInfo(mBinding: ActivityMoppingEditRoomBinding?) {
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mopping_edit_room
    }

    /**
     * Abandons a drawn divide line: clears the selection, removes the pins and redraws.
     */
    override fun clickClose() {
        mapHelper.setSelectedRooms(LinkedList())
        mapHelper.removeRoomDividePins()
        mapHelper.setMapData(mapData)
    }

    override fun clickOk() {
       divideRoom()
    }

    /**
     * Relies on initData having found the device (the !! on mRobovac); mapHelper must be built
     * before initListeners, which uses it.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()
        initStatusBarColor()
        iEditRoomUIModel = mViewModel.getUIModelHelper(mRobovac!!.productCode)
        iEditRoomUIModel?.initView(mBinding.root)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.map_edit_room)
        findViewById<TextView>(R.id.tv_confirm_merge).isActivated = false
        mRobovac?.registerDataChangeObserver(this)

        mapData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!, mCurMapId)
        mapHelper =
            ModelMapViewHelper(findViewById<MapView>(R.id.mapView), mapData, mRobovac?.productCode)
                .apply {
                    onVisibilityChanged(false)
                    setHideFlags(87)
                    showRoomNameOnly = true
                    cleanMode = CleanModeEnum.room
                    // Browse mode starts with every room selected; onBackPressed restores the same
                    // state.
                    setSelectedRooms(mapData.getAllRoomIds())

                    // 设置显示元素
                    mRobovac?.let {
                        val mapEleDisplayBean = MapEleDisplayManager.buildDefaultEleDisplay(it)
                        setDisplayBean(mapEleDisplayBean)
                        // Passes the charging state so the map can show whether the robot is
                        // docked.
                        setRobotDocked(it.commonOperateService.isCharging())
                    }
                    setMapData(mapData)
                }
        // Map input stays off until a mode is chosen, when updateViewStatus turns it on.
        findViewById<MapView>(R.id.mapView).isEnabled = false
        // supportEditType is a bitmask: 2 shows merge, 1 shows divide and 4 shows rename; for
        // example a value of 5 shows divide and rename only.
        findViewById<TextView>(R.id.tv_merge).visibility = if ((mEditRoomService.supportEditType() and 2) > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_divide).visibility = if ((mEditRoomService.supportEditType() and 1) > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_rename).visibility = if ((mEditRoomService.supportEditType() and 4) > 0) View.VISIBLE else View.GONE
        initListeners()


        // setCompoundDrawables uses each drawable's existing bounds, so bounds are set from the
        // intrinsic minimum size before swapping in the dark icons.
        if (EufySpHelper.isDarkMode(this)) {
            val dayColor = ContextCompat.getDrawable(
                this@MoppingEditRoomActivity.applicationContext,
                R.drawable.icon_mopping_room_merge_dark
            )
            dayColor?.setBounds(0, 0, dayColor.minimumWidth, dayColor.minimumHeight)
            val lawnColor = ContextCompat.getDrawable(
                this@MoppingEditRoomActivity.applicationContext,
                R.drawable.icon_mopping_room_divide_dark
            )
            lawnColor?.setBounds(0, 0, lawnColor.minimumWidth, lawnColor.minimumHeight)
            val gardenColor = ContextCompat.getDrawable(
                this@MoppingEditRoomActivity.applicationContext,
                R.drawable.icon_mopping_room_rename_dark
            )
            gardenColor?.setBounds(0, 0, gardenColor.minimumWidth, gardenColor.minimumHeight)
            val tvMerge = findViewById<TextView>(R.id.tv_merge)
            tvMerge.setCompoundDrawables(null,dayColor,null,null)
            val tvDivide = findViewById<TextView>(R.id.tv_divide)
            tvDivide.setCompoundDrawables(null,lawnColor,null,null)
            val tvRename = findViewById<TextView>(R.id.tv_rename)
            tvRename.setCompoundDrawables(null,gardenColor,null,null)
        }

        // 进入编辑房间上报
        mDeviceId?.let {
            // Reports entering the editor; onDestroy reports the matching end event.
            ReportEventEnum.MAP_ROOM_SPLIT_START.reportCommonParamsClickEvent(it)
        }

    }

    override fun initData(): Boolean {
        // A missing device returns false before the service cast.
        mRobovac = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return false
        // Devices without the edit-room interface are rejected here, so the later casts and
        // service calls can assume it.
        if(mRobovac !is IEditRoomService) {
            LogUtil.e(TAG,mRobovac?.javaClass?.simpleName+" not implements IEditRoomService")
            return false
        }
        mEditRoomService = mRobovac as IEditRoomService
        return super.initData()
    }

    /**
     * Callback from the divide pin view; it delegates to isDivideEnable, which also refreshes
     * intersectPointList.
     */
    override fun isEnableDivide(): LinkedList<PointF> {
        return isDivideEnable()
    }

    /**
     * The first back in any mode returns to browsing: it resets the mode, forgets currRoomId,
     * reselects all rooms and removes the pins; only a back from none leaves the screen.
     */
    override fun onBackPressed() {
        if (mCurStatus != RoomEditType.none) {
            mCurStatus = RoomEditType.none
            updateViewStatus()
            // skipReload is set just before the redraw below.
            mapHelper.skipReload = true
            currRoomId = -1
            mapHelper.setSelectedRooms(mapData.getAllRoomIds())
            mapHelper.removeRoomDividePins()
            mapHelper.setMapData(mapData)
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs on every device data change; an answer that is not for the same request ends the
     * pending state without a toast.
     */
    override fun onDataChanged(source: Device) {
        if (!mEditRoomService.isSameReq()) {
            handlerRoomResult()
            return
        }

        // Bumps the shared sequence counter on MoppingT2320Controller before the result is judged.
        ++MoppingT2320Controller.seq

        // The service decides the result for the pending type; a fail code gets the code-specific
        // toast, otherwise the flag-based fallback is used.
        if (mEditRoomService.isRoomEditFail(mResultStatus)) {
            handlerRoomResult()
            if (mEditRoomService.roomEditFailCode() != null) {
                handlerRoomFailureToast()
            } else {
                handlerEditRoomFailToast()
            }

        } else if (mEditRoomService.isRoomEditSuccess(mResultStatus)) {
            handlerRoomResult()
            EufyToast.show(this, getString(R.string.edit_room_success_toast))
            mapHelper.removeRoomDividePins()
            findViewById<TextView>(R.id.tv_confirm_merge).isActivated = false

            // The selection is cleared 1 s later; a new command that succeeds within that second
            // cancels it through delayFail.
            handler.postDelayed({
                clearSelectRoom()
            }, 1000)
            when(mEditRoomService.getRoomEditType()){
                RoomEditType.rename -> {}
                RoomEditType.merge -> {}
                RoomEditType.divide -> {}
                else -> {}
            }

        }



    }

    override fun initViewModel(): EditRoomVModel {
        return EditRoomVModel()
    }


    /**
     * Removing the handler callbacks keeps the timeout and the delayed clear from running after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mRobovac?.unregisterDataChangeObserver(this)
        LiveEventBus.get("room_outline_changed", Boolean::class.java)
            .removeObserver(roomOutlineChangeObserver)
        mDeviceId?.let { ReportEventEnum.MAP_ROOM_SPLIT_END.reportCommonParamsClickEvent(it) }
    }

    /**
     * Map selection callback that receives a mutable selection; divide and rename cut it in place
     * to the last tapped room.
     */
    override fun updateSelectRoom(selectRoom: MutableList<Int>) {
        when (mCurStatus) {
            RoomEditType.divide -> {
                // An empty selection in divide mode is ignored, which keeps the last target.
                if (selectRoom.size == 0) return
                currRoomId = selectRoom.get(selectRoom.size - 1)
                selectRoom.clear()
                selectRoom.add(currRoomId)
                clickDivideRoom()
            }

            RoomEditType.rename -> {
                if (selectRoom.size > 0) {
                    currRoomId = selectRoom.get(selectRoom.size - 1)
                    selectRoom.clear()
                    selectRoom.add(currRoomId)
                    showNameDig(mapData.getRoomName(currRoomId), mapData.getRoomScenes(currRoomId))
                } else if (selectRoom.isEmpty()  && currRoomId !=-1) {
                    selectRoom.add(currRoomId)
                    showNameDig(mapData.getRoomName(currRoomId), mapData.getRoomScenes(currRoomId))
                }
            }

            else -> {
                // Merge and browse modes activate the confirm button only when the selected rooms
                // are adjacent, judged on a copy of the adjacency map.
                findViewById<TextView>(R.id.tv_confirm_merge).isActivated = MoppingRoomHelper.isAdjacentRoom(mapHelper.selectedRoomIds, HashMap<Int, Set<Int>>(mapData.roomBean.roomAdjacency))
            }
        }
        // Redraws after every selection change so the highlight matches the list as modified
        // above.
        mapHelper.setMapData(mapData)
    }
}
