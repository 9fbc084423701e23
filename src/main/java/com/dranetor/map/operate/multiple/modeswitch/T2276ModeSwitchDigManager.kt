/*
 * Does the same confirmation check as ModeSwitchDigManager with T2276MoppingLogic; the factory
 * builds it for X8 Pro devices. Its lifecycle and onChange hooks are empty, so checkModel2 parses
 * the robovac's UI state into mainPageModel on every call. It then loads the state config and gets
 * a new StateModel that decides whether a dialog is shown. It does not remember a chosen clean
 * mode.
 */
package com.dranetor.map.operate.multiple.modeswitch

import android.app.Activity
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.weldelia.AssetsJsonParserUtils
import com.weldelia.crossplatform.logic.model.T2276UIModel
import com.weldelia.crossplatform.logic.model.T2320UIModel
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.lib_tuya.model.logic.T2276MoppingLogic

class T2276ModeSwitchDigManager(mRobovac: RobovacT22X6): IModeSwitchDigManager {
    private val robovac = mRobovac
    private val moppingLogic = T2276MoppingLogic()

    private val mainPageModel = T2320UIModel.MainPageModel()
    /**
     * Replaced on each check by the StateModel that hasStateChangeDialog returns, rather than
     * filled in place.
     */
    private var stateModel = T2276UIModel.StateModel()

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun getModeType(): Int {
        return 4
    }

    override fun onChange(device: Device?) {

    }

    private fun showModeDialog(event:Int, model: T2276UIModel.StateModel, activity:Activity, listener:IModeSwitchDigManager.OnNextListener) {
        val stateTitleResId = activity.resources.getIdentifier(
            model.titlekey, "string", Utils.getApp().packageName
        )
        val stateDesResId = activity.resources.getIdentifier(
            model.deskey, "string", Utils.getApp().packageName
        )
        // A key with no matching string resource makes getIdentifier return 0, so the key itself
        // becomes the title; the description works the same way.
        val mTitleText = if (stateTitleResId != 0) {
            activity.getString(stateTitleResId)
        } else model.titlekey

        val mDesText = if (stateDesResId != 0) {
            activity.getString(stateDesResId)
        } else model.deskey
        val builder = MoppingConfirmDialog.Builder()
        builder.titleText = mTitleText
        builder.contentText = mDesText

        val dialog = builder.create(activity).apply {
            mListener = (object : MoppingConfirmDialog.OnDialogClickListener {
                override fun onRightClick() {
                    // The position reaches the listener only after the user confirms; the left
                    // button closes without calling doNext.
                    listener.doNext(event)
                }

                override fun onLeftClick() {

                }
            })
        }

        dialog.show()
    }
    override fun checkModel2(activity: Activity, mode: Int, listener: IModeSwitchDigManager.OnNextListener) {
        var targetModel = "SWITCH_AUTO"
        // Unlike in ModeSwitchDigManager, 7 has no case here, so it joins 1 and any unlisted value
        // in giving SWITCH_AUTO; for example, mode 8 gives START_REMOTE_CONTROL.
        when (mode) {
            0 -> {

                targetModel = "SWITCH_ROOM"

            }
            2-> {
                targetModel = "SWITCH_ZONE"
            }
            3->{

                targetModel="START_SPOT_CLEAN"
            }
            4 -> {
                targetModel = "START_GO_HOME"
            }
            5 -> {
                targetModel = "START_GO_WASHING"
            }
            6->{
                targetModel = "START_QUICK_MAP"
            }
            8->{
                targetModel="START_REMOTE_CONTROL"
            }
            9->{
                targetModel="START_GO_THERE"
            }
            10->{
                targetModel="START_AUTO_CLEAN"
            }
            11->{
                targetModel = "START_ROOM_CLEAN"
            }
            12->{
                targetModel = "START_ZONE_CLEAN"

            }
            else -> {

                targetModel = "SWITCH_AUTO"

            }
        }
        // Parsing happens here, before mCurState is read, because no lifecycle hook prepares
        // mainPageModel.
        moppingLogic.handlerParseUIMode(robovac,mainPageModel)
        LogUtils.i(this,"checkModel() targetModel:$targetModel,pageMode:$mainPageModel")

        val stateModels = AssetsJsonParserUtils.readX9Config(activity,mainPageModel.mCurState)
        stateModel = moppingLogic.hasStateChangeDialog(stateModels,mainPageModel.mCurPauseState,targetModel)
        LogUtils.i(this,"checkModel() mStateModel:$stateModel")
        // When showdialog is false, the listener gets mode at once; otherwise it waits for the
        // dialog.
        if (stateModel.showdialog){
            showModeDialog(mode,stateModel,activity, listener)
        }else{
            listener.doNext(mode)
        }

    }


    companion object {

    }
}
