/*
 * Decides whether a clean-mode or action change needs user confirmation in a dialog before it goes
 * ahead. checkModel2 turns a position into a target action string, refreshes mainPageModel through
 * T2320MoppingLogic, loads the state config for the current state and asks the logic whether a
 * dialog is needed. The listener's doNext gets the position either at once or after the dialog's
 * right button. onCreate and onDestroy start and stop moppingLogic, and onChange feeds it fresh
 * device status.
 */
package com.dranetor.map.operate.multiple.modeswitch

import android.app.Activity
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.weldelia.AssetsJsonParserUtils
import com.weldelia.crossplatform.logic.model.T2320UIModel
import com.weldelia.crossplatform.logic.mopping.T2320MoppingLogic
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum

class ModeSwitchDigManager(mRobovac: Device): IModeSwitchDigManager {

    private val robovac = mRobovac
    /**
     * Holds the device status parsed in onCreate and onChange, which checkModel2 then reads
     * through mainPageModel.
     */
    private var moppingLogic = T2320MoppingLogic()

    private var mainPageModel = T2320UIModel.MainPageModel()
    /**
     * The same instance goes to hasStateChangeDialog on every check, and its mShowDialog is read
     * afterward, so each check reuses it.
     */
    private var stateModel = T2320UIModel.StateModel()

    // The clean mode tab last asked for (pos 0 room, 1 auto, 2 zone)
    private var mChooseCleanMode = RobovacCleanModeEnum.auto

    /**
     * Returns the mode set by the latest checkModel2 call with a position from 0 to 2, or auto
     * before any such call.
     */
    fun getmChooseCleanMode(): RobovacCleanModeEnum = mChooseCleanMode

    override fun onCreate() {
        moppingLogic.onCreate()
        // Status is parsed only when the device has a commonOperateService; otherwise nothing is
        // fed in.
        robovac.commonOperateService?.apply {
            moppingLogic.handlerParserDeviceStatus(getDpStrValue())
        }
    }

    override fun onDestroy() {
        moppingLogic.onDestroy()
    }

    override fun getModeType():Int{
        return 4
    }

    override fun onChange(device: Device?) {
        // A null device, or a device with no commonOperateService, skips parsing.
        device?.apply {

            commonOperateService?.apply {
                moppingLogic.handlerParserDeviceStatus(getDpStrValue())
            }
        }
    }

    private fun showModeDialog(event:Int, model: T2320UIModel.StateModel, activity:Activity, listener:IModeSwitchDigManager.OnNextListener) {
        val stateTitleResId = activity.resources.getIdentifier(
            model.mDialogTitle, "string", Utils.getApp().packageName
        )
        val stateDesResId = activity.resources.getIdentifier(
            model.mDialogDes, "string", Utils.getApp().packageName
        )
        // getIdentifier returns 0 when no string resource has that name, so the raw model text is
        // shown instead.
        val mTitleText = if (stateTitleResId != 0) {
            activity.getString(stateTitleResId)
        } else model.mDialogTitle

        val mDesText = if (stateDesResId != 0) {
            activity.getString(stateDesResId)
        } else model.mDialogDes
        val builder = MoppingConfirmDialog.Builder()
        builder.titleText = mTitleText
        builder.contentText = mDesText

        val dialog = builder.create(activity).apply {
            mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onRightClick() {
                    // Only the right button continues; the left button does nothing, so doNext is
                    // not called.
                    listener?.doNext(event)
                }
                override fun onLeftClick() {
                }
            })
        }

        dialog.show()
    }


    override fun checkModel2(activity: Activity, pos: Int, listener: IModeSwitchDigManager.OnNextListener) {
        var targetMode =  "SWITCH_AUTO"
        // Positions outside 0 to 2 leave the remembered mode unchanged; for example, pos 3 keeps
        // the previous tab.
        mChooseCleanMode = when (pos) {
            0 -> RobovacCleanModeEnum.room
            1 -> RobovacCleanModeEnum.auto
            2 -> RobovacCleanModeEnum.zone
            else -> mChooseCleanMode
        }
        // Position 1 has no case and falls to else, giving SWITCH_AUTO, as does any unlisted value
        // such as 20; pos 3 gives START_SPOT_CLEAN.
        when (pos) {
            0 -> {

                targetMode = "SWITCH_ROOM"

            }
            2-> {
                targetMode = "SWITCH_ZONE"
            }
            3->{

                targetMode="START_SPOT_CLEAN"
            }
            4 -> {
                targetMode = "START_GO_HOME"
            }
            5 -> {
                targetMode = "START_GO_WASHING"
            }
            6->{
                targetMode = "START_QUICK_MAP"
            }
            7->{
                targetMode="START_HOME_PATROL"
            }
            8->{
                targetMode="START_REMOTE_CONTROL"
            }
            9->{
                targetMode="START_GO_THERE"
            }
            10->{
                targetMode="START_AUTO_CLEAN"
            }
            11->{
                targetMode = "START_ROOM_CLEAN"
            }
            12->{
                targetMode = "START_ZONE_CLEAN"

            }
            else -> {

                targetMode =  "SWITCH_AUTO"

            }
        }

        // Runs before mCurState and mCurPauseState are read below, so the config lookup sees what
        // this call left in mainPageModel.
        moppingLogic.handlerT2320ControlActivity(mainPageModel)
        LogUtils.i(this,"checkModel() targetModel:$targetMode,pageMode:$mainPageModel")

        val stateModels = AssetsJsonParserUtils.readX9Config(activity,mainPageModel.mCurState)
        moppingLogic.hasStateChangeDialog(stateModels,mainPageModel.mCurPauseState,targetMode,stateModel)
        LogUtils.i(this,"checkModel() mStateModel:$stateModel")
        if (stateModel.mShowDialog){
            showModeDialog(pos,stateModel,activity, listener)
        }else{
            listener.doNext(pos)
        }

    }


    companion object {
    }

    interface OnNextListener
}
