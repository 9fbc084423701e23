/*
 * Shows a bottom-anchored edit sheet for one map with rename, delete and revert actions, each of
 * which hands off to a follow-up dialog or a toast. The caller sets the listener and business
 * object, then calls showForMap, which shows the dialog, stores the bean and reruns initData. On
 * the first show, onCreate runs before the bean is set, so its initData pass treats a missing bean
 * as deletable. The rename and delete-confirm dialogs are built once and reused, and their
 * callbacks read editMapBean at click time and forward the choice to the OnMapEditListener.
 */
package com.dranetor.map.operate.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.TempDialogMapManagerEditBinding
import com.dranetor.map.operate.multiple.business.IMapManagerBusiness
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.dranetor.map.operate.multiple.ui.MapManagerItemView
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager

/**
 * Description  地图编辑（长按地图弹框上的图标 重命名。删除 恢复之前版本）
 */
class MapManagerEditTempDialog(
    private val activity: Activity,
    private val deviceId: String,
    private val hasBackupMap: Boolean,
) : Dialog(activity, R.style.RobovacRoomSceduleDialog) {

    private lateinit var binding: TempDialogMapManagerEditBinding
    private var editMapBean: MapManagerBean? = null
    private var listener: MapManagerItemView.OnMapEditListener? = null
    private lateinit var mapData: MapCommonData
    private lateinit var device: Device
    private var business: IMapManagerBusiness? = null
    /**
     * Holds the bean's mapVersion from showForMap and stays -1 until then; showDeleteConfirm
     * compares it with the current map's mapId.
     */
    private var originalMapType = -1
    /**
     * Built lazily and reused across shows; cancelNameDialog closes it from outside.
     */
    private var nameDialog: MoppingNameDialog? = null
    private var confirmDialog: MoppingConfirmDialog? = null

    /**
     * With no bean yet, as in the onCreate pass, delete counts as allowed; otherwise a fresh
     * business object from the factory for this device decides through canOperateMap on the bean's
     * map data.
     */
    private fun isDeletable(): Boolean {
        editMapBean ?: return true
        return MapManagerFactory.createMapManagerBusiness(device)
            .canOperateMap(
                editMapBean!!.mapData
            )
    }

    /**
     * With no bean, revert counts as allowed; otherwise the factory's business object decides
     * through canDeleteMapData on the bean's map data.
     */
    private fun isRevertable(): Boolean {
        editMapBean ?: return true
        return MapManagerFactory.createMapManagerBusiness(device)
            .canDeleteMapData(editMapBean!!.mapData)
    }

    /**
     * Runs from onCreate and again from showForMap. device must be assigned before isDeletable,
     * which reads it. Rows are only dimmed to 0.3 alpha, not disabled, so their click listeners
     * still fire.
     */
    private fun initData() {
        device = DeviceManager.getInstance().getDeviceById(deviceId)
        mapData = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId)
        mapData.baseMapInfo.mapId
        LogUtil.d(this, "initData() mMapData.isRoomEmpty():" + mapData.isRoomDetailsEmpty())
        binding.rlDelete.alpha = if (isDeletable()) 1.0f else 0.3f
        // The revert row's alpha follows the constructor flag, while its click handler checks
        // isRevertable and previousMap instead.
        binding.rlRevert.alpha = if (hasBackupMap) 1.0f else 0.3f
    }

    private fun setClickListeners() {
        binding.rlDelete.setOnClickListener {
            this.cancel()
            showDeleteConfirm()
        }
        binding.rlNaming.setOnClickListener {
            this.cancel()
            showNameDialog()
        }
        // With no business set, a tap on revert does nothing. With a business but no previousMap,
        // it only toasts and leaves this sheet open. Otherwise it opens MapRevertDialog, which
        // needs the activity to be a FragmentActivity, and then dismisses this sheet.
        binding.rlRevert.setOnClickListener {
            if (isRevertable()) {
                this.business?.let { business ->
                    if (editMapBean?.mapData?.previousMap == null) {
                        EufyToast.show(Utils.getContext(), Utils.getContext().getString(R.string.map_revert_noversion))
                    } else {
                        MapRevertDialog(
                            mDevice = device,
                            mapManagerBean = editMapBean!!,
                            business = business
                        ).show((activity as FragmentActivity).supportFragmentManager)
                        dismiss()
                    }
                }
            } else {
                this.cancel()
                EufyToast.show(activity, context.getString(R.string.dialog_create_map_unavailable))
            }
        }
    }

    /**
     * Delete is blocked only when the stored mapVersion equals the current map's mapId and
     * isDeletable is false; every other case reaches the confirm dialog. For example, with
     * originalMapType 3, current mapId 3 and canOperateMap false, the sheet closes with a toast.
     */
    private fun showDeleteConfirm() {
        if (originalMapType == MapCommonDataManager.getInstance()
                .getOrCreateCurrentMapData(deviceId).baseMapInfo.mapId
        ) {
            // 当前使用的地图是被编辑地图， 并且这个地图现在不允许被删除
            if (!isDeletable()) {
                this.cancel()
                EufyToast.show(activity, context.getString(R.string.dialog_create_map_unavailable))
                return
            }
        }
        // Built once. The right button calls clickDelete with whichever bean is current when it is
        // tapped, and the left-button callback is empty.
        if (confirmDialog == null) {
            val builder = MoppingConfirmDialog.Builder()
            builder.leftText = context.getString(R.string.common_cancel)
            builder.contentText = context.getString(R.string.delete_map_dialog)
            confirmDialog = builder.create(activity)
            confirmDialog!!.mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    if (listener != null) {
                        listener!!.clickDelete(editMapBean!!.mapData)
                    }
                }

            })
        }
        confirmDialog!!.show()
    }

    private fun showNameDialog() {
        // The name dialog is built once, so the name and the original name that Save compares
        // against are refreshed below before each show.
        if (nameDialog == null) {
            nameDialog = MoppingNameDialog(activity, editMapBean?.mapFilePath, false)
            nameDialog!!.setListener(object : MoppingNameDialog.OnViewClickListener {
                // Save forwards the entered name together with the bean current at tap time, not
                // the bean present when the dialog was built.
                override fun save(name: String) {
                    if (listener != null) {
                        listener!!.clickRename(editMapBean!!.mapData, name)
                    }
                }
            })
        }
        nameDialog!!.setOriginalName(editMapBean?.mapFilePath)
        nameDialog!!.setName(editMapBean?.mapFilePath)
        nameDialog!!.show()
    }


    fun cancelNameDialog() {
        nameDialog?.cancel()
    }

    fun setBusiness(business: IMapManagerBusiness?) {
        this.business = business
    }

    fun showForMap(editMapBean: MapManagerBean) {
        // Showing first makes onCreate run on the first call. Storing the bean and rerunning
        // initData afterwards makes the delete alpha reflect this map.
        super.show()
        this.originalMapType = editMapBean.mapVersion
        this.editMapBean = editMapBean


        initData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then set as the content view, so the window attributes below
        // control the sheet's size.
        binding = DataBindingUtil.inflate<TempDialogMapManagerEditBinding>(
            LayoutInflater.from(activity),
            R.layout.temp_dialog_map_manager_edit,
            null, false
        ) as TempDialogMapManagerEditBinding
        setContentView(binding.root)

        val window = window
        // 设置窗口在底部 动画
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        // business is read only here, so setBusiness must come before the first show. Only then
        // are the revert row and its divider hidden when canSaveMap is false. With no business,
        // both stay as laid out.
        business?.let {
            binding.rlRevert.visibility = if (it.canSaveMap()) View.VISIBLE else View.GONE
            binding.lineRevert.visibility = if (it.canSaveMap()) View.VISIBLE else View.GONE
        }
        initData()
        setClickListeners()
    }

    fun setOnMapEditListener(listener: MapManagerItemView.OnMapEditListener) {
        this.listener = listener
    }
}
