/*
 * Shows a bottom-anchored dialog where the user tunes one room's cleaning settings with sliders
 * for clean mode, suction, water, mop type and number of passes. The service decides which rows
 * appear and supplies their icons. The shared RoomParams object supplies the starting positions.
 * Each slider move writes every slider position back into that same object and hands it to the
 * registered listener. onCreate wires the listeners, then builds the rows, then fills in the
 * values, and the clean-mode slider also decides which of the suction, water and mop-type rows
 * stay visible.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranetor.ui.widget.RoomCustomView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingCleanParamsUtils
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum

/**
 * Holds roomParams by reference and edits it in place, so whoever passed the object sees the
 * slider changes on it; setData can swap in a different object.
 */
class RoomCustomDialog(private val activity: Activity, private val mService: ICleanCustomService,private var roomParams: RoomParams) : Dialog(activity, R.style.RobovacRoomSceduleDialog) {

    /**
     * Gets the whole roomParams after every slider change and after setData; while null, changes
     * are only kept in roomParams.
     */
    var listener :OnDataChangeListener? = null


    /**
     * Turns each entry's iconResId into a Drawable for a slider's icon row, skipping ids that
     * resolve to null; a null list gives an empty result.
     */
    private fun <T> getDrawableList(list: ArrayList<CleanModeBaseData<T>>?): ArrayList<Drawable> {
        val result = arrayListOf<Drawable>()
        list?.forEach {
            val drawable = ContextCompat.getDrawable(context, it.iconResId)
            drawable?.let {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Pushes roomParams into the sliders, then rebuilds each label from the slider's own progress,
     * so labels show what the slider actually holds.
     */
    private fun initData() {
        // Runs first so a room without custom values gets defaults before any field is read into a
        // slider.
        initRoomParams()
        // TextUtils.isEmpty is true for both null and "", so an unnamed room falls back to the
        // default room-name string.
        findViewById<TextView>(R.id.tv_title).setText(if (TextUtils.isEmpty(roomParams.name)) context.getText(R.string.edit_room_room_name) else roomParams.name)

        // cleanType is stored in device terms and converted to a slider position here;
        // updateRoomParams and the mode listener convert it back with transProgress2CleanMode.
        findViewById<RoomCustomView>(R.id.rcv_mode).setProgress(MoppingCleanParamsUtils.transCleanMode2Progress(roomParams.cleanType))

        findViewById<RoomCustomView>(R.id.rcv_suction).setProgress(roomParams.cleanLevel)

        findViewById<RoomCustomView>(R.id.rcv_water).setProgress(roomParams.waterMode)

        // The slider is zero-based while clean times start at 1
        val cleanTimesSize = mService.getCleanTimes()?.size ?: 2
        // Worked example with the fallback size of 2: cleanTimes 0 gives progress 0, cleanTimes 2
        // gives progress 1, and an out-of-range cleanTimes 5 drops to the else branch, which also
        // gives 1.
        findViewById<RoomCustomView>(R.id.rcv_clean_times).setProgress(
            when  {
                (roomParams.cleanTimes<=0) ->roomParams.cleanTimes
                 (1 <= roomParams.cleanTimes && roomParams.cleanTimes <= cleanTimesSize) ->roomParams.cleanTimes-1
                else ->1
            }
        )

        findViewById<RoomCustomView>(R.id.rcv_mop_type).setProgress(roomParams.mopType)



       with(findViewById<TextView>(R.id.tv_suction)){
            setText(MoppingCleanParamsUtils.getSuctionText(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_suction).getProgress(), activity))
        }
        val moppingModeList = mService.getMoppingMode()
        // The water label is only set when the service has a mopping list; the slider progress is
        // used as an index into that list, so it must lie within its bounds.
        if (moppingModeList!=null){
            with(findViewById<TextView>(R.id.tv_water)){
                setText(moppingModeList.get(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_water).getProgress()).describeResId)
            }
        }
        with(findViewById<TextView>(R.id.tv_clean_times)){
            setText(MoppingCleanParamsUtils.getCleanTimes(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_clean_times).getProgress(), this@RoomCustomDialog.context))
        }
        with(findViewById<TextView>(R.id.tv_mode)){
            setText(MoppingCleanParamsUtils.getCleanModeText(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_mode).getProgress(), this@RoomCustomDialog.context))
        }
        with(findViewById<TextView>(R.id.tv_mop_type)){
            setText(MoppingCleanParamsUtils.getMopTypeText(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_mop_type).getProgress(), activity))
        }

        // Must run after the sliders are set and after initLayout, because it reads rcv_mode's
        // progress and visibility to decide which rows to show.
        updateDataByMode()
    }

    /**
     * Shows or hides each row depending on whether the service offers that setting, and loads the
     * slider icons from the same lists.
     */
    private fun initLayout() {
        // Puts the water row back to visible, enabled and fully opaque before the service checks
        // below decide its final visibility.
        with(findViewById<TextView>(R.id.tv_water)){
            visibility = View.VISIBLE
        }
        with(findViewById<RoomCustomView>(R.id.rcv_water)){
            isEnabled = true
            alpha = 1.0f
        }
        with(findViewById<LinearLayout>(R.id.ll_water)){
            alpha = 1.0f
        }

        val cleanModeList = mService.getCleanMode()
        // The clean-mode row hides when the list is null or empty, while the other rows below hide
        // only on null.
        if (cleanModeList
            ==null || cleanModeList
            .isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_clean_mode).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_mode).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_clean_mode).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mode).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mode).setIconList(getDrawableList(mService.getCleanMode()))
        }

        if (mService.getSuctionPowerMode()==null) {
            findViewById<LinearLayout>(R.id.ll_suction).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_suction).setIconList(getDrawableList(mService.getSuctionPowerMode())
            )
        }

        if (mService.getMoppingMode()==null) {
            findViewById<LinearLayout>(R.id.ll_water).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_water).setIconList(getDrawableList(mService.getMoppingMode())
            )
        }

        if (mService.getDeepMopping()==null) {
            findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_mop_type).setIconList(getDrawableList(mService.getDeepMopping())
            )
        }

        if (mService.getCleanTimes()==null) {
            findViewById<LinearLayout>(R.id.ll_clean_times).visibility = View.GONE
            findViewById<RoomCustomView>(R.id.rcv_clean_times).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_clean_times).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_clean_times).visibility = View.VISIBLE
            findViewById<RoomCustomView>(R.id.rcv_clean_times).setIconList(getDrawableList(mService.getCleanTimes())
            )
        }
    }


    /**
     * Every listener follows the same order: refresh its label, store the new position, re-read
     * all sliders through updateRoomParams, then notify the listener.
     */
    private fun initListener() {
        with(findViewById<RoomCustomView>(R.id.rcv_water)) {
            setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(currentPosition: Int, newPosition: Int) {
                    mService.getMoppingMode()?.let {
                        with(this@RoomCustomDialog.findViewById<TextView>(R.id.tv_water)) {
                            var text = it.get(newPosition).describeResId
                            setText(text)
                        }
                    }

                    // updateRoomParams right after rewrites this and every other field from the
                    // sliders, so the stored values end up matching what the sliders report.
                    roomParams.waterMode = newPosition

                    updateRoomParams()
                    onDataChanged()
                }
            })
        }

        with(findViewById<RoomCustomView>(R.id.rcv_suction)) {
            setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(currentPosition: Int, newPosition: Int) {
                    with(this@RoomCustomDialog.findViewById<TextView>(R.id.tv_suction)) {
                        setText(
                            MoppingCleanParamsUtils.getSuctionText(
                                this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_suction).getProgress(),
                                activity
                            )
                        )
                    }


                    roomParams.cleanLevel = newPosition

                    updateRoomParams()
                    onDataChanged()
                }
            })
        }

        with(findViewById<RoomCustomView>(R.id.rcv_clean_times)) {
            setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(currentPosition: Int, newPosition: Int) {
                    with(this@RoomCustomDialog.findViewById<TextView>(R.id.tv_clean_times)) {
                        setText(
                            MoppingCleanParamsUtils.getCleanTimes(
                                this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_clean_times).getProgress(),
                                this@RoomCustomDialog.context
                            )
                        )
                    }


                    // Slider positions start at 0 while the stored count starts at 1, so position
                    // 0 is saved as 1 pass.
                    roomParams.cleanTimes = newPosition + 1

                    updateRoomParams()
                    onDataChanged()
                }
            })
        }

        with(findViewById<RoomCustomView>(R.id.rcv_mode)) {


            setProgressListener(object : RoomCustomView.ProgressListener {
                override fun onProgress(currentPosition: Int, newPosition: Int) {
                    with(this@RoomCustomDialog.findViewById<TextView>(R.id.tv_mode)) {
                        setText(
                            MoppingCleanParamsUtils.getCleanModeText(
                                this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_mode).getProgress(),
                                this@RoomCustomDialog.context
                            )
                        )
                    }

                    roomParams.cleanType =
                        MoppingCleanParamsUtils.transProgress2CleanMode(newPosition)

                    updateRoomParams()
                    // Only the mode slider reruns updateDataByMode, after roomParams is updated,
                    // so the suction, water and mop-type rows follow the newly chosen mode.
                    updateDataByMode()
                    onDataChanged()
                }
            })
        }

        with(findViewById<RoomCustomView>(R.id.rcv_mop_type)){
            setProgressListener(object : RoomCustomView.ProgressListener{
                override fun onProgress(currentPosition: Int, newPosition: Int) {
                    with(this@RoomCustomDialog.findViewById<TextView>(R.id.tv_mop_type)){
                        setText(MoppingCleanParamsUtils.getMopTypeText(this@RoomCustomDialog.findViewById<RoomCustomView>(R.id.rcv_mop_type).getProgress(),activity))
                    }

                    roomParams.mopType = newPosition

                    updateRoomParams()
                    onDataChanged()
                }
            })
        }
    }

    /**
     * Fills in defaults once for a room that has no custom values yet and marks it as customised.
     */
    private fun initRoomParams() {
        if (!roomParams.hasCustomParams) {
            val cleanModeList = mService.getCleanMode()
            // The default cleanType is 0 when the service offers no clean modes and 2 otherwise.
            roomParams.cleanType =
                if (cleanModeList==null || cleanModeList
                    .isEmpty()
                ) 0 else 2
            roomParams.cleanTimes = 1
            roomParams.cleanLevel = 1
            roomParams.mopType = 0
            roomParams.waterMode = 0
            roomParams.hasCustom = true
            // Once this flag is set, later calls leave the values alone; an object passed to
            // setData without the flag gets these defaults again.
            roomParams.hasCustomParams = true
        }
    }

    private fun onDataChanged() {
        listener?.onChange(roomParams)
    }

    /**
     * Works only while the mode row is visible, so devices without clean modes keep the row layout
     * from initLayout and the isShow flags stay untouched.
     */
    private fun updateDataByMode() {
        if (findViewById<RoomCustomView>(R.id.rcv_mode).visibility == View.VISIBLE) {
            val cleanModeList = mService.getCleanMode()
            // The mode is looked up in the service list at the slider's position; with no list it
            // stays null and the when falls through to else.
            var mode = if (cleanModeList!=null) {
                cleanModeList.get(findViewById<RoomCustomView>(R.id.rcv_mode).getProgress()).mode
            } else {
                null
            }

            // Suction counts as shown for every mode except mop-only, and water for every mode
            // except sweep-only; a null mode sets both to true.
            roomParams.isShowSuction = (!(mode === CleanModeEnum.CLEAN_MODE_MOP))
            roomParams.isShowWater = (!(mode === CleanModeEnum.CLEAN_MODE_SWEEP))
            // Each known mode sets all three rows explicitly and replaces the visibility
            // initLayout derived from the service lists. Sweep-and-mop hides only mop type, mop
            // hides only suction, and sweep hides mop type and water.
            when (mode) {
                CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.VISIBLE
                    return
                }
                CleanModeEnum.CLEAN_MODE_MOP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.GONE


                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.VISIBLE
                    return
                }
                CleanModeEnum.CLEAN_MODE_SWEEP -> {
                    findViewById<LinearLayout>(R.id.ll_mop_type).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_mop_type).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.ll_suction).visibility = View.VISIBLE
                    findViewById<RoomCustomView>(R.id.rcv_suction).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.ll_water).visibility = View.GONE
                    findViewById<RoomCustomView>(R.id.rcv_water).visibility = View.GONE
                    return
                }
                else -> return
            }
        }
    }





    /**
     * Rebuilds all five fields from the sliders, hidden ones included. A clean-times slider at
     * position 0 yields cleanTimes 1, so a stored 0 becomes 1 after the first change.
     */
    private fun updateRoomParams() {
        roomParams.mopType = findViewById<RoomCustomView>(R.id.rcv_mop_type).getProgress()
        roomParams.cleanType = MoppingCleanParamsUtils.transProgress2CleanMode(findViewById<RoomCustomView>(R.id.rcv_mode).getProgress())
        roomParams.cleanTimes = findViewById<RoomCustomView>(R.id.rcv_clean_times).getProgress()+1
        roomParams.cleanLevel = findViewById<RoomCustomView>(R.id.rcv_suction).getProgress()
        roomParams.waterMode = findViewById<RoomCustomView>(R.id.rcv_water).getProgress()
    }

    /**
     * Inflates the layout, then runs initListener, initLayout and initData in that order; initData
     * depends on the row visibility that initLayout sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_custom)
        val window = window
        if (window != null) {
            window.setGravity( Gravity.BOTTOM)
            window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            // Zero decor padding together with MATCH_PARENT width lets the bottom dialog span the
            // screen edge to edge.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        LogUtil.d("RoomCustomDialog", "roomParams = " + this.roomParams)
        initListener()
        initLayout()
        initData()
    }


    /**
     * Points the dialog at another RoomParams and refreshes the views, so it works on the views
     * inflated in onCreate and should be called once the dialog exists. It then syncs the fields
     * from the sliders and notifies the listener even if the user changed nothing.
     */
    fun setData(roomParams :RoomParams){
        this.roomParams = roomParams
        initData()
        updateRoomParams()
        onDataChanged()
    }

    /**
     * Callback that receives the dialog's current RoomParams object, the same instance the dialog
     * keeps editing.
     */
    interface OnDataChangeListener{
        fun onChange(roomParams: RoomParams)
    }
}
