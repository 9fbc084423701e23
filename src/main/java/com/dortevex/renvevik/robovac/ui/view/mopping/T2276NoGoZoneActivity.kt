/*
 * Lets the user edit no-go zones, no-mop zones and virtual walls on a robot vacuum's saved map,
 * then sends them to the device. initData resolves the device and map data from the routed
 * deviceId and map_id. initComp pauses a running robot, configures mMapViewHelper and starts
 * drawing the map, and parseBitmap hands the drawn bitmap and the helper to the view model. Saving
 * goes through checkZoneAndSendCmd, leaving with changes goes through a discard-or-save dialog,
 * and onPause resumes a robot this page paused once the page finishes.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.dranetor.map.edit.CommonMapBitmapTask
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapBitmapListener
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.databinding.ActivityBaseNoGoZoneBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel
import com.weldelia.eufyutils.utils.density.DensityUtil

import java.util.LinkedList

import kotlin.jvm.JvmField

@Route(path = "/robovac/mopping/2276/no_go_zone")
class T2276NoGoZoneActivity : BaseActivity<ActivityBaseNoGoZoneBinding, T2320ForbiddenVModel>(), OnDataObserver<Device>, MapBitmapListener {

    @JvmField
    protected var device: RobovacT22X6? = null

    /**
     * True only when initComp found the robot running and paused it, so onPause resumes only work
     * this page interrupted.
     */
    private var isPaused: Boolean = false

    /**
     * Filled from the intent by the ARouter injector; initData returns false when it is null or
     * empty.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String? = null
    private lateinit var mMapViewHelper: CommonMapViewHelper
    private var mapCommonData: MapCommonData? = null

    override fun fail() {
    }

    /**
     * 检查禁区，不通过时弹框提示，否则发送命令
     */
    private fun checkZoneAndSendCmd() {
        // A zone overlapping the charger blocks saving: the user only gets a warning, no command
        // is sent, and the edits stay on screen to be corrected.
        if (mMapViewHelper.isForbiddenZoneOverlappingCharger()) {
            showConfirmDialog()
        } else {
            sendCmd()
        }
    }

    private fun showConfirmDialog() {
        // The left button is disabled and no listener is set, so OK just closes the dialog.
        MoppingConfirmDialog.Builder().apply {
            contentText = getString(R.string.no_go_zone_dialog)
            leftDisabled = true
            rightText = getString(R.string.common_ok_all_caps)
            create(this@T2276NoGoZoneActivity).show()
        }
    }

    // 显示弹框提示
    private fun showModifyDataDialog() {
        MoppingConfirmDialog.Builder().apply {
            contentText = getString(R.string.no_go_zone_not_save_dialog)
            leftText = getString(R.string.option_do_not_save)
            rightText = getString(R.string.common_yes)
            create(this@T2276NoGoZoneActivity).apply {
                // Left discards the edits and closes the page; right runs the same charger check
                // as the header save icon, so the page closes only after a successful send.
                mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {
                        checkZoneAndSendCmd()
                    }
                })
                show()
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_base_no_go_zone
    }

    override fun initComp(savedInstanceState: Bundle?) {
        setLightStatusBar()

        // initComp dereferences device and mapCommonData with !!, so it relies on initData having
        // set both.
        if (device!!.isContinue()) {
            isPaused = true
            device?.continueOrPause(false, null)
        }

        mBinding.setViewModel(mViewModel)
        device!!.registerDataChangeObserver(this)
        mMapViewHelper = CommonMapViewHelper(mBinding!!.mapView, mapCommonData, device!!.productCode)
        mMapViewHelper.setHideFlags(65)
        //设置禁区可编辑
        mMapViewHelper.setForbiddenEditable(true)
        //设置障碍物不可见
        val b = MapEleDisplayBean()
        b.baseDisplay.setVisible(false)
        mMapViewHelper.setDisplayBean(b)
        // 设置选定充电座
        mMapViewHelper.chargeSelectable = true
        // 设置当前房间
        val rooms = mapCommonData!!.roomBean.roomDetails
        // Every room of the map is selected, and the helper's resulting selection is written back
        // into mapCommonData; a map without rooms skips both steps.
        if (rooms.isNotEmpty()) {
            val ids: MutableList<Int> = LinkedList()
            for (item in rooms) {
                ids.add(item.roomId)
            }
            mMapViewHelper.setSelectedRooms(ids)
            mapCommonData!!.setRoomList(mMapViewHelper.selectedRoomIds)
        }

        // 地图是否有效
        mViewModel!!.showEmptyMap.set(mapCommonData!!.isMapEmptyOrInvalid())
        if (!mapCommonData!!.isMapEmptyOrInvalid()) {
            mapBitmapTask.drawMap(mapCommonData!!, this)
        }
    }

    override fun initData(): Boolean {
        // Returning false for a missing id or an unknown device skips super.initData; the cast
        // throws rather than yielding null if the device is another type.
        if (TextUtils.isEmpty(mDeviceId)) return false
        device = DeviceManager.getInstance().getDeviceById(mDeviceId) as RobovacT22X6?
        if (device == null) return false
        mapCommonData = MapCommonDataManager.getInstance().getDefaultMapData(mDeviceId!!, mapId)
        return super.initData()
    }

    override fun initViewModel(): T2320ForbiddenVModel {
        return T2320ForbiddenVModel(this, this)
    }

    /**
     * Injected from the "map_id" extra; it stays 0 when the extra is absent.
     */
    @Autowired(name = "map_id")
    @JvmField
    var mapId: Int = 0

    private val mapBitmapTask = CommonMapBitmapTask()

    override fun onBackPressed() {
        // Only unsaved changes, as judged by the view model against the helper, open the
        // discard-or-save dialog.
        if (mViewModel!!.isModifyData(mMapViewHelper)) {
            showModifyDataDialog()
        } else {
            super.onBackPressed()
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)

        // Each add button ignores taps on an empty map and caps its own kind at 10, counted
        // separately: with 10 walls drawn, the next wall tap only shows the limit toast.
        when (v!!.id) {
            R.id.no_go_zone_wall -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_go_zone_wall() map is empty")
                    return
                }

                if (mMapViewHelper.forbiddenWallPoints.size >= 10) {
                    EufyToast.show(this, getString(R.string.virtual_wall_toast_limit))
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidWall")
                mMapViewHelper.addRotatedZone()
            }
            R.id.no_go_zone_zoom -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_go_zone_zoom() map is empty")
                    return
                }

                if (mMapViewHelper.forbiddenPoints.size >= 10) {
                    EufyToast.show(this, getString(R.string.no_go_zone_toast_limit))
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidZone")
                mMapViewHelper.addRectPinAt(100)
            }
            R.id.no_mop_zone_wall -> {
                if (mapCommonData!!.isMapEmptyOrInvalid()) {
                    LogUtil.d(this, "no_mop_zone_wall() map is empty")
                    return
                }

                if (mMapViewHelper.forbiddenMopPoints.size >= 10) {
                    EufyToast.show(this, getString(R.string.no_mop_zone_toast_limit))
                    return
                }
                LogUtil.d(this, "onClick() handlerAddForbidZone")
                mMapViewHelper.addRectPin()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        device!!.unregisterDataChangeObserver(this)
    }

    override fun onPause() {
        super.onPause()
        // Runs only when the page is really closing. The robot is resumed only if it is still
        // paused and this page paused it: a robot that was returning to the dock goes back to
        // charging, otherwise it continues its task.
        if (this.isFinishing) {
            if (device?.isPause() == true && isPaused) {
                if (device?.isRecharging() == true) {
                    device?.charge(true, null)
                } else {
                    device?.continueOrPause(true, null)
                }

            }
        }
    }

    override fun parseBitmap(bitmap: Bitmap) {
        // Called back by drawMap: the view is sized to the full screen before the bitmap is set,
        // edit state is cleared, and only then does the view model get the helper.
        mBinding.mapView.setViewSize(DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this))
        mMapViewHelper.setMapBitmap(bitmap, mapCommonData)
        mMapViewHelper.clearEditState()
        mViewModel?.init(mMapViewHelper)
    }

    /**
     * 发送命令并退出当前页
     */
    fun sendCmd() {
        // All three lists are read from the helper at send time and go out in one command. A
        // progress dialog covers the wait; success closes the page, while an error keeps it open
        // with the edits intact for a retry.
        val points = mMapViewHelper.forbiddenPoints
        val mopPoints = mMapViewHelper.forbiddenMopPoints
        val wallPoints = mMapViewHelper.forbiddenWallPoints

        showDialog()

        device!!.controller.sendForbidCmd(points, mopPoints, wallPoints, object : ICmdCallback {
            override fun onSuccess() {
                LogUtil.d(TAG, "success")
                dismissDialog()
                finish()
            }

            override fun onError(errorCode: String, msg: String) {
                LogUtil.d(TAG, "errorcode==" + errorCode + "------msg====" + msg)
                dismissDialog()
                EufyToast.showResource(this@T2276NoGoZoneActivity, R.string.common_failed)
            }
        })
    }

    override fun initHeaderInfo(mBinding: ActivityBaseNoGoZoneBinding?) {
        val info = object : HeaderInfo(this) {
            // The right icon saves through the charger check; the left one routes through
            // onBackPressed so unsaved changes are caught there too.
            override fun onEndIconClick2() {
                checkZoneAndSendCmd()
            }

            override fun onStartIconClick2() {
                onBackPressed()
            }
        }.apply {
            startIconRes.set(R.drawable.ic_icon_outline_left2)
            VectorDrawableUtils.setSvgDrawableColor(mBinding?.commonHeaderLayout?.leftIcon, R.color.mopping_back_icon_color)
            titleVisible.set(View.VISIBLE)
            titleTv.set(getString(R.string.map_no_go_zone))
            titleColor.set(R.color.mopping_text_color_title)
            endIconRes.set(R.drawable.edit_room_icon_yes)
            VectorDrawableUtils.setSvgDrawableColor(mBinding?.commonHeaderLayout?.rightIcon, R.color.mopping_back_icon_color)
        }
        mBinding?.headerInfo = info
    }

    override fun onDataChanged(device: Device?) {

    }
}
