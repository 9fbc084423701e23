/*
 * Renders one saved map as a list entry. setData stores the bean, styles the text and buttons from
 * a per-product UI model, shows the title and last update time, and builds a CommonMapViewHelper
 * that draws a read-only preview once the map view has been laid out. User actions go out through
 * OnMapEditListener: the use button reports the map data directly, while the edit icon opens a
 * MapManagerEditTempDialog that is built once and cancelled whenever the business layer's map live
 * data emits. setData must run before any click or getData call, because those paths dereference
 * the stored bean with !!.
 */
package com.dranetor.map.operate.multiple.ui

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.setRoomList
import com.dranetor.map.operate.R
import com.dranetor.map.operate.dialog.MapManagerEditTempDialog
import com.dranetor.map.operate.multiple.business.IMapManagerBusiness
import com.dranetor.map.operate.multiple.business.MapManagerFactory
import com.dranetor.map.ui.helper.CommonMapViewHelper
import com.dranetor.map.ui.views.MapView
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.renvevik.device.DeviceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList

/**
 * Takes a ComponentActivity rather than any Context because the activity is both the lifecycle
 * owner for the live data observer and the Activity the edit dialog is built with.
 */
class MapManagerItemView @JvmOverloads constructor(val mContext: ComponentActivity, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(mContext, attrs, defStyleAttr) {
    private var data: MapManagerBean? = null
    private var deviceId: String? = null

    private var mapViewHelper: CommonMapViewHelper? = null
    /**
     * Read only when the edit dialog is first built, so a value assigned after that first edit
     * click never reaches the existing dialog.
     */
    var business: IMapManagerBusiness? = null
        set(business) {
            field = business
        }
    /**
     * While null, the edit icon does nothing and the use button's callback is skipped.
     */
    var listener: OnMapEditListener? = null
    private var editDialog: MapManagerEditTempDialog? = null
    /**
     * Handed to the helper's bitmapScale in setData.
     */
    private val displayMode = 1
    /**
     * Stays -1 until setData copies the bean's mapVersion into it.
     */
    var mapId = -1

    // the views of view_map_manager_item
    private val mapView: MapView get() = findViewById(R.id.mapView)
    /**
     * Each getter runs findViewById on every access; no view is cached.
     */
    private val iv_modify_name: ImageView get() = findViewById(R.id.iv_modify_name)
    private val tv_user_map: TextView get() = findViewById(R.id.tv_user_map)
    private val tv_update_time: TextView get() = findViewById(R.id.tv_update_time)
    private val tv_title: TextView get() = findViewById(R.id.tv_title)
    private val tv_current: TextView get() = findViewById(R.id.tv_current)

    /**
     * Only clickUseMap is called directly in this view; the whole listener is also handed to the
     * edit dialog.
     */
    interface OnMapEditListener {
        fun clickRotate(mapId: Int)
        fun clickForbidden(mapId: Int)
        fun clickDelete(mapCommonData: MapCommonData)
        fun clickRename(mapCommonData: MapCommonData, name: String)
        fun clickUseMap(mapCommonData: MapCommonData)
    }

    init {
        // Inflating into this view must come first, since the getters below look the children up
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.view_map_manager_item, this)
        mapView.setBitmapScale(1)
        setClickListeners()
    }

    private fun setClickListeners() {
        // The listener check matters because showEditDialog passes listener!! to the dialog.
        iv_modify_name.setOnClickListener { view ->
            if (listener != null) {
                showEditDialog()
            }
        }
        tv_user_map.setOnClickListener { view ->
            if (data != null) {
                listener?.clickUseMap(data!!.mapData)
            }
        }
    }

    private fun showUpdateTime(time: Long) {
        // Zero means no time is known; the previous text stays.
        if (time == 0L) return
        var timeL = time
        // A 10-digit value is taken as seconds, so 1700000000 becomes 1700000000000 milliseconds.
        if (time.toString().length == 10) {
            timeL *= 1000
        }
        // Anything longer than 13 digits keeps its first 13, so 17000000000001234 becomes
        // 1700000000000; both checks test the original value, so at most one applies.
        if (time.toString().length > 13) {
            timeL = time.toString().substring(0, 13).toLong()
        }
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val showTime = format.format(Date(timeL))
        tv_update_time.text = showTime
    }

    private fun showEditDialog() {
        // The dialog and its observer are set up only on the first click, so repeated clicks never
        // stack observers; the observer follows mContext's lifecycle.
        if (editDialog == null) {
            // deviceId!! and data!! need setData to have run; the flag is true when the map has a
            // previousMap.
            editDialog = MapManagerEditTempDialog(context as Activity, deviceId!!, data!!.mapData.previousMap != null).apply {
                setBusiness(this@MapManagerItemView.business)
                setOnMapEditListener(this@MapManagerItemView.listener!!)
            }
            val liveData = business?.getMapLiveData()
            // Any emission closes the dialog, whatever the emitted value.
            liveData?.observe(mContext) { data -> dismissEditDialog(data) }
        }
        // Shown with the current bean each time, so a later setData is reflected in the reused
        // dialog.
        editDialog!!.showForMap(data!!)
    }

    private fun dismissEditDialog(data: MapManagerBean) {
        if (editDialog != null) {
            editDialog!!.cancel()
        }
    }

    private fun applyUiModel() {
        // Reads data!!, which is why setData assigns the bean before calling this.
        val model = MapManagerFactory.createMapManagerItemUIModel(data!!.mapData.productCode)
        tv_title.setTextColor(ThemeAttrValueUtil.getColorValue(model.titleColor))
        tv_title.textSize = model.titleSize
        tv_update_time.setTextColor(ThemeAttrValueUtil.getColorValue(model.subTitleColor))
        tv_update_time.textSize = model.subTitleSize
        tv_current.setBackgroundResource(model.recommendBackground)
        tv_current.textSize = model.descriptionSize
        tv_current.setTextColor(ThemeAttrValueUtil.getColorValue(model.itemBackgroundColor))
        tv_user_map.setTextColor(ThemeAttrValueUtil.getColorValue(model.highlightColor))
        tv_user_map.textSize = model.buttonTextSize
        tv_user_map.setBackgroundResource(model.boxBackground)
        iv_modify_name.setBackgroundResource(model.editIconDrawable)
    }

    /**
     * Throws if called before setData.
     */
    fun getData(): MapManagerBean {
        return data!!
    }

    fun updateTitle(name: String) {
        tv_title?.text = name
        // An open rename prompt closes once the new title is applied.
        if (editDialog != null) editDialog!!.cancelNameDialog()
    }

    fun setCurrentMap(isCurrentMap: Boolean) {
        // Exactly one of the two views is visible at a time.
        tv_user_map?.visibility = if (isCurrentMap) GONE else VISIBLE
        tv_current?.visibility = if (isCurrentMap) VISIBLE else GONE
    }

    fun setData(mapManagerBean: MapManagerBean) {
        this.data = mapManagerBean
        applyUiModel()
        deviceId = mapManagerBean.mapName
        DeviceManager.getInstance().getDeviceById(deviceId)
        mapId = mapManagerBean.mapVersion
        showUpdateTime(mapManagerBean.mapData.baseMapInfo.lastTime)
        // A new helper is built on every setData and replaces the previous one.
        val helper = CommonMapViewHelper(mapView, mapManagerBean.mapData).apply {
            clearEditState()
            setHideFlags(89)
        }
        mapViewHelper = helper
        // A null path leaves the previous title in place.
        if (mapManagerBean.mapFilePath != null) {
            tv_title.text = mapManagerBean.mapFilePath
        }

        // Every room id is collected, so all rooms are marked selected, and the same list is
        // written back into the map data.
        val selectedRooms = LinkedList<Int>()
        for (roomInfo in mapManagerBean.mapData.roomBean.roomDetails) {
            selectedRooms.add(roomInfo.roomId)
        }
        helper.setSelectedRooms(selectedRooms)
        mapManagerBean.mapData.setRoomList(selectedRooms)
        helper.bitmapScale = displayMode
        helper.bitmapTask.setScaleEnabled(false)
        val bean = MapEleDisplayBean()
        bean.baseDisplay.setVisible(false)
        mapViewHelper?.setDisplayBean(bean)
        helper.setMapData(mapManagerBean.mapData)
        // The view has no size until laid out, so loading waits for global layout; the listener
        // removes itself, so the map loads once per setData call.
        mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // DensityUtil.dp2px(context, 30f) is taken off each dimension before the map is
                // fitted.
                val width = mapView.width - DensityUtil.dp2px(context, 30f)
                val height = mapView.height - DensityUtil.dp2px(context, 30f)
                mapViewHelper!!.loadMap(mapManagerBean.mapData, width, height)
            }
        })
        mapView.isEnabled = false
    }
}
