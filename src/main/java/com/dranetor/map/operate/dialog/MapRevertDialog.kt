/*
 * Centered dialog fragment that previews a map's previous version and, on confirm, asks the
 * business object to save the bean. checkData reports whether previousMap exists. initView fills
 * the title, save time and preview from previousMap, and initListener wires the cancel and submit
 * buttons.
 */
package com.dranetor.map.operate.dialog

import android.view.ViewGroup
import com.dranetor.map.edit.bean.CleanModeEnum
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.DialogMapRecoverBinding
import com.dranetor.map.operate.multiple.business.IMapManagerBusiness
import com.dranetor.map.ui.helper.ModelMapViewHelper
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.dialog.BaseCenterBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import java.text.SimpleDateFormat
import java.util.Date

class MapRevertDialog(
    private val mDevice: Device?,
    private val mapManagerBean: MapManagerBean?,
    private val business: IMapManagerBusiness,
) :
    BaseCenterBindingDialogFragment<DialogMapRecoverBinding>() {

    interface ActionCallback {
    }


    override fun checkData(): Boolean {
        return mapManagerBean?.mapData?.previousMap != null
    }

    override fun dialogWidth(): Int {
        // Takes 85% of the screen width, so a 1080 px wide screen gives 918.
        return (DensityUtil.getScreenWidth(context) * 0.85f).toInt()
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_map_recover
    }

    override fun initListener() {
        super.initListener()
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            // A running clean task blocks the revert with a toast and keeps the dialog open. A
            // null device or service counts as no task.
            if (mDevice?.mCleanCustomService?.hasTask() == true) {
                EufyToast.show(
                    Utils.getContext(),
                    getString(R.string.toast_cleaning_try_again)
                )
                return@setOnClickListener
            }
            // Dismisses before saving. isMapChanged then decides whether saveMap runs or the
            // no-version toast appears instead.
            dismiss()
            if (business.isMapChanged(mapManagerBean!!)) {
                business.saveMap(mapManagerBean)
            } else {
                EufyToast.show(
                    Utils.getContext(),
                    getString(R.string.map_revert_noversion)
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvName.text = getString(R.string.map_revert_confirm, mapManagerBean!!.mapData.baseMapInfo.name)
        val mapData: MapCommonData = mapManagerBean.mapData.previousMap!!
        setSaveTime(mapData.baseMapInfo.lastTime)

        // The helper draws previousMap into mapView in auto clean mode, with the hide flags
        // applied before the data is set.
        val modelMapViewHelper = ModelMapViewHelper(mBinding.mapView, mapManagerBean.mapData.previousMap!!)
        modelMapViewHelper.cleanMode = CleanModeEnum.auto
        modelMapViewHelper.setHideFlags(89)
        modelMapViewHelper.setMapData(mapManagerBean.mapData.previousMap)
    }

    /**
     * Normalizes the stamp to milliseconds. A 10-digit value is taken as seconds and multiplied by
     * 1000, and anything over 13 digits is cut to its first 13 digits. For example, 1700000000
     * becomes 1700000000000. Zero returns early and leaves tvTime as laid out.
     */
    private fun setSaveTime(saveTime: Long) {
        var saveTime = saveTime
        if (saveTime == 0L) return

        //传进来的时戳可能是s，也可能是ms
        val mapTime: Long
        //把秒数的时戳 * 1000，有可能是秒数但是超过3000年的时戳，忽略

        if (saveTime.toString().length == 10) {
            saveTime *= 1000
        }

        //时戳超过13位时，截取前13位作为ms时戳
        if (saveTime.toString().length > 13) {
            val countMs = saveTime.toString().substring(0, 13)
            mapTime = java.lang.Long.parseLong(countMs)
        } else {
            mapTime = saveTime
        }

        // Uses the default locale and time zone, and the formatted text is appended to the
        // save-time label.
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val time = formatter.format(Date(mapTime))
        mBinding.tvTime.text = getString(R.string.map_revert_savetime) + time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
