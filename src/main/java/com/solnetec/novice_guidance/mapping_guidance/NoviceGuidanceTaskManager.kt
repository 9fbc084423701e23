/*
 * Runs a device's first-use guidance as a list of steps, each holding a task that is run in order
 * starting at currentStep. loadGuidanceItems fills the list through the data factory, and
 * resumeGuidance runs the item at currentStep. Each task's callbacks end in completeTask, which
 * moves currentStep by the task's nextIndex and runs the next item. The chain stops once the index
 * passes the list end or an item has no task. Progress is kept per user and device in shared
 * preferences as a saved step index plus a finished flag set by finishAllSteps, and release ends
 * the run by dropping the activity and pending handler work.
 */
package com.solnetec.novice_guidance.mapping_guidance

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.galnolor.eufy.ota.connector.OTAFactory
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceActionType
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceItemBean
import com.solnetec.novice_guidance.mapping_guidance.devices.MappingNoviceGuidanceDataFactory
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.interfaces.PageActionInterface
import com.solnetec.novice_guidance.mapping_guidance.interfaces.TaskExecuteListener
import com.solnetec.novice_guidance.mapping_guidance.task.GuidanceTask
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog
import com.solnetec.novice_guidance.mapping_guidance.view.SomeActionGuidanceDialog
import com.solnetec.novice_guidance.mapping_guidance.view.StartNoviceGuidanceDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device

/**
 * The activity is a var so release can null it. After that, resumeGuidance returns early and the
 * action and one-step dialogs are no longer created.
 */
class NoviceGuidanceTaskManager(private var activity: FragmentActivity?, private val device: Device) {
    companion object {
        fun create(activity: FragmentActivity?, device: Device): NoviceGuidanceTaskManager {
            return NoviceGuidanceTaskManager(activity, device)
        }
    }

    /**
     * Null until the first loadGuidanceItems call. Items are only ever appended, except when
     * release clears them.
     */
    private var guidanceItems: MutableList<GuidanceItemBean>? = null
    /**
     * Index into guidanceItems of the step to run next. completeTask moves it, and it is also the
     * value written when saveCurrentStep gets -1.
     */
    private var currentStep: Int = 0
    private var stepCount: Int = 0
    /**
     * Set by checkStepFinished and cleared when the last step's action dialog is confirmed. While
     * it is true, repeated checkStepFinished calls do nothing.
     */
    private var executing = false
    private var executeListener: TaskExecuteListener? = null
    /**
     * The main-looper handler is built on first use. The same handler is passed to the data
     * factory, so release can cancel anything queued on it.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private var actionDialog: SomeActionGuidanceDialog? = null
    /**
     * When true and currentStep equals lastStepIndex, the step's prepareAction returns without
     * calling back. The chain then waits until checkStepFinished clears the flag and re-runs that
     * step.
     */
    private var paused: Boolean = false
    /**
     * Recomputed on each append as list size minus 2. With 5 items it is 3.
     */
    private var lastStepIndex: Int = 0

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun setCurrentStep(step: Int) {
        this.currentStep = step
    }

    fun setExecuteListener(listener: TaskExecuteListener) {
        this.executeListener = listener
    }

    private fun showOneStepDialog(callback: GuidanceCallback) {
        if (activity != null && !activity!!.isFinishing) {
            val dialog = StartNoviceGuidanceDialog(activity!!)
            // Cancel does nothing here, so the caller only ever hears about confirmation.
            dialog.setCallback(object : GuidanceCallback {
                override fun onCancel() {}
                override fun onOk() {
                    callback.onOk()
                    dialog.dismiss()
                }

            })
            dialog.show()
        }
    }

    /**
     * At most one action dialog exists at a time. A call made while one is showing is ignored, so
     * that step's callback is not run.
     */
    private fun showActionDialog(bean: GuidanceDialogParamBean, callback: GuidanceCallback) {
        activity?.let { act ->
            if (actionDialog?.isShowing == true) {
                return@let
            }
            actionDialog = SomeActionGuidanceDialog.create(bean, act)
            actionDialog?.setCallback(object : GuidanceCallback {
                override fun onCancel() {}
                // actionDialog is dismissed and nulled before the callback runs. The callback can
                // start the next step, which may store a new dialog here, and clearing afterwards
                // would lose that reference.
                override fun onOk() {
                    actionDialog?.dismiss()
                    actionDialog = null
                    callback.onOk()
                }
            })
            if (!actionDialog!!.isShowing) {
                actionDialog?.show()
            }
        }
    }

    private fun appendGuidanceItems(list: List<GuidanceItemBean>) {
        if (guidanceItems == null) {
            guidanceItems = arrayListOf()
        }
        guidanceItems?.addAll(list)
        // Uses the total size after appending, so a second load moves lastStepIndex by the added
        // count.
        lastStepIndex = guidanceItems!!.size - 2
    }

    private fun clearGuidanceItems() {
        if (isGuidanceEmpty()) {
            return
        }
        guidanceItems?.clear()
    }

    /**
     * Does nothing when the list is empty, the index is past the end, or the item has no task.
     * Each of these ends the chain.
     */
    private fun executeNextStep() {
        if (isGuidanceEmpty()) {
            return
        }
        if (currentStep >= guidanceItems!!.size) {
            return
        }
        val item = guidanceItems!![currentStep]
        val task = item.executeTask ?: return
        task.runItem(item, object : GuidanceCallback {
            override fun onCancel() {
                completeTask(task)
            }

            // Example: with saved index 2, currentStep 1 skips preparation. With currentStep 3,
            // the item is prepared and 3 is saved afterwards.
            override fun onOk() {
                // Steps up to the saved index are done already; only later ones are prepared and saved
                val size = loadSavedStep()
                if (size >= currentStep) {
                    completeTask(task)
                } else {
                    task.prepareItem(object : GuidanceCallback {
                        override fun onCancel() {
                            completeTask(task)
                        }

                        override fun onOk() {
                            // -1 means save currentStep. That value is still this step's index
                            // here, because completeTask runs after it.
                            saveCurrentStep(-1)
                            completeTask(task)
                        }
                    })
                }
            }

        })
    }

    private fun getHandler(): Handler = handlerLazy.value

    /**
     * The index is stored per user id and device id.
     */
    private fun loadSavedStep(): Int =
        SpHelper.getControlGuideIndex(UserBean.getUserBean().id, device.id)

    private fun isGuidanceEmpty() =
        guidanceItems == null || guidanceItems!!.size == 0

    /**
     * Every path that ends the check releases the OTA service once. When the device can't upgrade,
     * the query fails, or auto upgrade is already on, the whole guidance is finished without
     * showing a dialog.
     */
    fun showAutoUpgradeDialog(
        params: FunctionGuidanceDialogParamBean,
        device: Device,
        callback: GuidanceCallback?
    ) {
        val service = device.otaStatusService
        if (!service.isSupportUpgrading) {
            finishAllSteps()
            return
        }
        val otaService = OTAFactory.createService(device.id)
        otaService.isDeviceAutoUpgrade(object : CommonCallback<Boolean> {
            override fun success(isOpenAutoUpgrade: Boolean) {
                if (isOpenAutoUpgrade) {
                    finishAllSteps()
                    otaService.onDestroy()
                    return
                }
                // If no dialog is created, only the service is released. Guidance is not finished
                // on that path.
                val dialog = FunctionGuidanceDialog.create(activity, params)
                if (dialog != null) {
                    dialog.setCallback(object : GuidanceCallback {
                        override fun onCancel() {
                            callback?.onCancel()
                            finishAllSteps()
                            dialog.dismiss()
                            otaService.onDestroy()
                        }

                        override fun onOk() {
                            // Turns auto upgrade on with no result callback. Guidance is finished
                            // right after, without waiting for that call.
                            otaService.setDeviceAutoUpgrade(true, null)
                            finishAllSteps()
                            callback?.onOk()
                            dialog.dismiss()
                            otaService.onDestroy()
                        }
                    })
                    dialog.show()
                } else {
                    otaService.onDestroy()
                }
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                finishAllSteps()
                otaService.onDestroy()
                LogUtil.d("NoviceGuidance_2", "check device support firmware auto upgrade is or not fail")
            }
        })
    }

    /**
     * Both buttons reset the saved step index to 0 before the caller is told.
     */
    fun showCreateMapDialog(params: FunctionGuidanceDialogParamBean, callback: GuidanceCallback?) {
        val dialog = FunctionGuidanceDialog.create(activity, params)
        if (dialog != null) {
            dialog.setCallback(object : GuidanceCallback {
                override fun onCancel() {
                    saveCurrentStep(0)
                    callback?.onCancel()
                    dialog.dismiss()
                }

                override fun onOk() {
                    // Quick mapping starts only at 30% battery or more. A running task is stopped
                    // first. Example: at 29% nothing is sent to the device, and the caller is
                    // still notified.
                    if (device.mMapManagerService.battery >= 30) {
                        if (device.commonOperateService.hasTask()) {
                            device.commonOperateService.stopClean(null)
                        }
                        device.mMapManagerService?.quickMapping(null)
                    }
                    SpHelper.setControlGuideIndex(UserBean.getUserBean().id, device.id, 0)
                    callback?.onOk()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    fun showFunctionGuidanceDialog(
        params: FunctionGuidanceDialogParamBean,
        callback: GuidanceCallback?
    ) {
        val dialog = FunctionGuidanceDialog.create(activity, params)
        if (dialog != null) {
            dialog.setCallback(object : GuidanceCallback {
                override fun onCancel() {
                    callback?.onCancel()
                    dialog.dismiss()
                }

                override fun onOk() {
                    callback?.onOk()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

    }

    fun resumeGuidance() {
        if (isGuidanceEmpty() || activity == null || activity!!.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        executeNextStep()
    }

    fun saveCurrentStep(step: Int) {
        // Example: currentStep 4 with step -1 saves 4, while step 2 saves 2.
        val finalStep = if (step == -1) currentStep else step
        SpHelper.setControlGuideIndex(UserBean.getUserBean().id, device.id, finalStep)
    }

    /**
     * Builds a step whose preparation shows a dialog and whose execution reports success at once.
     */
    fun createGuidanceStepItem(actionType: Int,
                               bean: GuidanceDialogParamBean?): GuidanceItemBean {
        val task =
            GuidanceTask(object : PageActionInterface {
                override fun prepareAction(callback: GuidanceCallback) {
                    // The start step shows the one-step dialog. Every other type shows the action
                    // dialog built from bean, which must be non-null for those types.
                    if (actionType == GuidanceActionType.FIRST_CREATE_MAP_START_STEP.value) {
                        showOneStepDialog(object : GuidanceCallback {
                            override fun onCancel() {}
                            override fun onOk() {
                                callback.onOk()
                            }
                        })
                    } else {
                        if (currentStep == lastStepIndex && paused) {
                            return
                        }
                        showActionDialog(bean!!, object : GuidanceCallback {
                            override fun onCancel() {}
                            override fun onOk() {
                                // Confirming the last step clears executing so a later
                                // checkStepFinished can run again.
                                if (currentStep == lastStepIndex) {
                                    executing = false
                                }
                                callback.onOk()
                            }
                        })
                    }
                }

                override fun executeAction(callback: GuidanceCallback) {
                    callback.onOk()
                }
            })
        return GuidanceItemBean(actionType, task)
    }

    /**
     * Builds the create-map or auto-upgrade step. Its item always carries the
     * FIRST_CREATE_MAP_STEP type, whichever dialog params.actionType selects.
     */
    fun createStartCreateMapItem(
        continueGuidance: Boolean,
        params: FunctionGuidanceDialogParamBean,
        callback: GuidanceCallback?
    ): GuidanceItemBean {
        val task =
            GuidanceTask(object : PageActionInterface {
                override fun prepareAction(onDone: GuidanceCallback) {
                    if (params.actionType == FunctionGuidanceDialog.ActionType.CREATE_MAP.value) {
                        showCreateMapDialog(params, object : GuidanceCallback {
                            override fun onCancel() {
                                callback?.onCancel()
                            }

                            override fun onOk() {
                                // Quick mapping is not started below 30% battery
                                if (device.mMapManagerService.battery < 30) {
                                    activity?.apply {
                                        EufyToast.show(
                                            this,
                                            getString(R.string.toast_quick_mapping_unavailable_low_power)
                                        )
                                    }
                                    return
                                }

                                // With continueGuidance the chain goes on through onDone.
                                // Otherwise only the outer callback hears about it and the chain
                                // stops here.
                                if (continueGuidance) {
                                    onDone.onOk()
                                } else {
                                    callback?.onOk()
                                }
                            }

                        })
                    } else if (params.actionType == FunctionGuidanceDialog.ActionType.OTA_AUTO_UPGRADE.value) {
                        // The upgrade dialog finishes the whole guidance itself, so onDone is
                        // never called on this path.
                        showAutoUpgradeDialog(params, device, object : GuidanceCallback {
                            override fun onCancel() {
                                callback?.onCancel()
                            }

                            override fun onOk() {
                                callback?.onOk()
                            }
                        })
                    }
                }

                override fun executeAction(callback: GuidanceCallback) {
                    callback.onOk()
                }
            })
        return GuidanceItemBean(GuidanceActionType.FIRST_CREATE_MAP_STEP.value, task)
    }

    /**
     * With a null task the index stays the same and the same item runs again. checkStepFinished
     * relies on this.
     */
    fun completeTask(task: GuidanceTask?) {
        if (task != null) {
            currentStep = task.nextIndex(currentStep)
        }
        executeNextStep()
    }

    fun finishAllSteps() {
        if (guidanceItems != null) {
            // Saves the last item's index, then sets the finished flag that makes isNewUser return
            // false.
            val id = guidanceItems!!.size - 1
            saveCurrentStep(id)
        }
        SpHelper.setControlGuideFinished(UserBean.getUserBean().id, device.id)
        executeListener?.onFinishAll()
    }

    fun getCurrentStep(): Int {
        return currentStep
    }

    fun getLastStepIndex(): Int {
        return lastStepIndex
    }

    fun getStepCount(): Int {
        return stepCount
    }

    /**
     * The list returned by the factory must be non-null. stepCount comes from the factory's entry
     * type for the same product code.
     */
    fun loadGuidanceItems(productCode: String, getView: GetNoviceGuidanceViewInterface) {
        val factory = MappingNoviceGuidanceDataFactory
        val list = factory.createTaskList(productCode, getHandler(), getView, this)
        appendGuidanceItems(list!!)
        this.stepCount = factory.getGuidanceEntryType(productCode)
    }

    fun isNewUser(): Boolean {
        return !SpHelper.isGuideFinished(UserBean.getUserBean().id, device.id)
    }

    /**
     * Runs only with a non-empty list and no run in progress. It unpauses, and when currentStep is
     * lastStepIndex it re-runs that step through completeTask(null).
     */
    fun checkStepFinished() {
        if (guidanceItems != null && guidanceItems!!.size != 0 && !executing) {
            executing = true
            paused = false
            if (currentStep == lastStepIndex) {
                setCurrentStep(lastStepIndex)
                completeTask(null)
            }
        }
    }

    /**
     * Clearing the items makes resumeGuidance and executeNextStep return early. Removing all
     * handler callbacks drops anything the tasks queued.
     */
    fun release() {
        activity = null
        clearGuidanceItems()
        getHandler().removeCallbacksAndMessages(null)
    }

}
