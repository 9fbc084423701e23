/*
 * Shows a device's cleaning scenes in a list and sends taps to the scene detail screen, to map
 * creation, or to deletion. initData resolves mDevice from the routed device id. initComp then
 * builds the adapter before loading starts and the observers attach, so list emissions from the
 * view model find the adapter ready. Each scene tap, the delete action and the add button pass
 * through checkOnlineAndRun first. A single 20-second loading timeout kept in mTimeOutJob covers
 * deletes, retries and the recommended-scene fetch, and stopLoading both cancels that timeout and
 * hides the dialog.
 */
package com.dortevex.renvevik.scene

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.utils.dp2px
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.account.userguide.UserGuideClickListener
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.scene.adapter.OnSlideDeleteListener
import com.dortevex.renvevik.scene.adapter.OnitemClickListener
import com.dortevex.renvevik.scene.adapter.SceneListAdapter
import com.dortevex.renvevik.scene.adapter.SceneListItemTouchHelper
import com.dortevex.renvevik.scene.bean.DataStatus
import com.dortevex.renvevik.scene.bean.RecommandScene
import com.dortevex.renvevik.scene.bean.RecommandSceneResponse
import com.dortevex.renvevik.scene.bean.SceneWrapper
import com.dortevex.renvevik.scene.burried.ReportEventConstant
import com.dortevex.renvevik.scene.burried.ReportEventEnum
import com.dortevex.renvevik.scene.databinding.ActivitySceneListBinding
import com.dortevex.renvevik.scene.dialog.ChooseSceneTypeDialog
import com.dortevex.renvevik.scene.util.NewUserGuideUtil
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import com.dortevex.renvevik.scene.viewmodel.SceneListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import proto.cloud.SceneOuterClass

@Route(path = "/scene/2351/scene_list")
class SceneListActivity : BaseActivity<ActivitySceneListBinding, SceneListViewModel>(),
    OnSlideDeleteListener, OnitemClickListener {

    /**
     * Injected by the router from the extra named deviceId. initData finishes the activity when it
     * is empty or when DeviceManager does not know it.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String = ""

    /**
     * The map id is passed on unchanged in every bundle sent to the detail screen.
     */
    @Autowired(name = "clean_params_map_id")
    @JvmField
    var mMapId: String = ""

    /**
     * When true, the first successful list load opens the scene type dialog by itself, through
     * autoLoadRecommandScene.
     */
    @Autowired(name = "autoShowTypeDialog")
    @JvmField //弹不弹选择场景类型页面
    var showTypeDialog: Boolean = false

    /**
     * Limits that automatic opening to once per activity instance, even though every later SUCCESS
     * emission calls autoLoadRecommandScene again.
     */
    private var mTypeDialogAlreadyShowed: Boolean = false

    /**
     * Holds the last dialog returned by ChooseSceneTypeDialog.show. autoLoadRecommandScene checks
     * its isShowing so that an open dialog is not opened a second time.
     */
    private var mChooseSceneTypeDialog: Dialog? = null
    /**
     * The coroutine that fetches recommended scene types. The loading timeout path cancels it and
     * sets it to null.
     */
    private var mRecommandTemplateJob: Job? = null
    private lateinit var mSceneListAdapter: SceneListAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * The timeout coroutine of the current loading dialog. stopLoading cancels it, and it sets
     * itself to null when it fires.
     */
    internal var mTimeOutJob: Job? = null
    /**
     * Set in initData. initView and onDefaultSceneClick dereference it with !!, relying on
     * initData having found the device.
     */
    internal var mDevice: Device? = null
    /**
     * Id of the scene last opened in detail, or -1 before any is opened. After each successful
     * reload, the matching scene is posted on the get_scene_stick event.
     */
    internal var sceneId: Int = -1

    /**
     * Returns false and finishes the activity when the id is missing or DeviceManager returns null
     * for it. Otherwise it stores the device for the view model and the adapter.
     */
    override fun initData(): Boolean {
        //闪退判断
        if (TextUtils.isEmpty(mDeviceId) || DeviceManager.getInstance().getDeviceById(mDeviceId) == null) {
            LogUtil.e("deviceId is empty or cannot find device!!!!!!")
            finish()
            return false
        }
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId)

        return true
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scene_list
    }

    /**
     * The order matters: initView creates mSceneListAdapter, and setSceneListData needs it once
     * the observer's collector receives data.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        initView()
        loadData()
        observer()
    }
    private fun observer() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED and cancels
        // it on destroy. SUCCESS renders the list, FAIL shows the retry screen, and DEFAULT is
        // ignored.
        lifecycleScope.launchWhenCreated {
            mViewModel.mutableStateFlow.collect {
                when (it.dataStatus) {
                    DataStatus.SUCCESS -> {
                        LogUtil.d(SceneListActivity.TAG, "receive scene list data！")
                        // Runs on every SUCCESS emission, but it opens the type dialog only the
                        // first time and only when showTypeDialog asked for it.
                        autoLoadRecommandScene()
                        val sceneList = it.sceneList
                        LogUtil.d(SceneListActivity.TAG, "sceneList=${sceneList.size}")
                        setSceneListData(it.sceneList.toMutableList())
                        // After a return from detail, sceneId names the scene just viewed, and its
                        // proto is posted if that scene is still in the list. Example: sceneId 7
                        // with list ids [3, 7] posts the second scene.
                        if (sceneId != -1){
                            val stickScene = it.sceneList.filter { scene -> scene.scene.info.id.value == sceneId }
                            if (stickScene.isNotEmpty())
                                LiveEventBus.get<Any>("get_scene_stick").post(stickScene[0].scene)
                        }
                    }
                    DataStatus.FAIL -> {
                        LogUtil.d(SceneListActivity.TAG, "receive scene list data failed！")
                        ToastUtils.showShort(getString(R.string.note_get_scene_fail))
                        showError()
                    }
                    DataStatus.DEFAULT -> {
                        LogUtil.d(SceneListActivity.TAG, "receive default, do nothing！")
                    }
                    else -> {

                    }
                }

            }
        }
        lifecycleScope.launchWhenCreated {
            // Delete replies from answerFlows. The proto default instance is dropped, so only a
            // real reply hides the loading dialog.
            mViewModel.answerFlows.filter {
                it != SceneOuterClass.SceneResponse.getDefaultInstance()
            }.onEach {
                // SUCCESS closes the loading dialog with no toast, because closeLoadingAndToast
                // skips empty text. Any other value shows the operation-failed toast.
                if (it.result.value == SceneOuterClass.SceneResponse.Result.Value.SUCCESS) {
                    LogUtil.d(SceneListActivity.TAG, "delete scene success....")
                    closeLoadingAndToast("")
                } else {
                    val errMessage =
                        "delete failed! errorCode: ${it.result.errCode} msg: ${it.result.value}"
                    LogUtil.e(SceneListActivity.TAG, errMessage)
                    closeLoadingAndToast(getString(R.string.toast_operate_fail))
                }
            }.launchIn(lifecycleScope)
        }

    }

    override fun initViewModel(): SceneListViewModel {
        return SceneListViewModel(mDevice)
    }

    /**
     * Opens detail for an existing scene. The scene proto is serialized with writeDelimitedTo into
     * the bundle, and request code 100 links the result to onActivityResult.
     */
    override fun onNormalClick(position: Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap: Boolean) {
        val runAction: () -> Unit = {
            LogUtil.d(SceneListActivity.TAG, "onNormalClick isDeviceExistFullMap=$isDeviceExistFullMap")
            sceneId = item.scene.info.id.value
            val bundle = Bundle()
            bundle.putString("deviceId", mDeviceId)
            bundle.putString("clean_params_map_id", mMapId)
            bundle.putString("scene_wrapper_string", ProtobufUtils.writeDelimitedTo(item.scene))
            Utils.navigate(
                this,
                "/scene/2351/scene_detail",
                bundle,
                100
            )
        }
       // If the device is offline or busy, a toast is shown instead and no navigation happens.
       checkOnlineAndRun(action = runAction)
    }

    /**
     * The confirmation dialog appears only when the device is online and idle.
     */
    override fun onDeleteClick(view: View, position: Int, sceneInfoDes: SceneWrapper) {
       checkOnlineAndRun {
           showConfirmDialog(position, sceneInfoDes)
       }
    }

    //无效场景
    override fun onInvalideClick(position: Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap: Boolean) {
        checkOnlineAndRun {
            LogUtil.d(SceneListActivity.TAG, "invalide scene click....")
            sceneId = item.scene.info.id.value
            val bundle = Bundle()
            bundle.putString("deviceId", mDeviceId)
            bundle.putString("clean_params_map_id", mMapId)
            bundle.putString("scene_wrapper_string", ProtobufUtils.writeDelimitedTo(item.scene))
            Utils.navigate(
                this,
                "/scene/2351/scene_detail",
                bundle,
                100
            )
        }
    }

    /**
     * A default scene needs a full map on the device. With one, it opens detail like any other
     * scene. Without one, the user is sent to build a map, through the new-user guide first when
     * NewUserGuideUtil says the guide is needed.
     */
    override fun onDefaultSceneClick(position: Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap: Boolean) {
        checkOnlineAndRun {
            LogUtil.d(SceneListActivity.TAG, "isDeviceExistFullMap=$isDeviceExistFullMap")
            if (isDeviceExistFullMap) {
                LogUtil.d(SceneListActivity.TAG, "there is a valid map in the device")
                sceneId = item.scene.info.id.value
                val bundle = Bundle()
                bundle.putString("deviceId", mDeviceId)
                bundle.putString("clean_params_map_id", mMapId)
                bundle.putString("scene_wrapper_string", ProtobufUtils.writeDelimitedTo(item.scene))
                Utils.navigate(
                    this,
                    "/scene/2351/scene_detail",
                    bundle,
                    100
                )
            } else {
                if(NewUserGuideUtil.needShowNewUserGuide(mDevice!!)){
                    LogUtil.d(SceneListActivity.TAG, "-----showNewUserGuide------isAutoDustOn")
                    showGuideWithStep(this)
                }else{
                    finishAndCreateMap()
                }
            }
        }
    }
    /**
     * The gate shared by all scene actions. A null or offline device shows the offline toast, and
     * a running commonOperateService shows the busy toast. Only an online, idle device runs the
     * action.
     */
    private fun checkOnlineAndRun(isAddScene: Boolean = false, action: () -> Unit){
        //编辑场景前判断机器是否在线
        if (mDevice == null || !mDevice!!.isOnline) {
            ToastUtils.showShort(getString(R.string.green_lantern_prompt_detail_offline_question))
        } else {
            //判断是否正在工作，工作中不行
            if (mDevice!!.commonOperateService?.isRunning() == true){
                    ToastUtils.showShort(getString(R.string.status_remote_clean))
            }else{
                action()
            }

        }
    }

    /**
     * Always stops loading. The toast appears only for non-null, non-empty text, so passing an
     * empty string closes the dialog silently.
     */
    internal fun closeLoadingAndToast(toastStringSuccess: String?) {
        if (!TextUtils.isEmpty(toastStringSuccess)) {
            ToastUtils.showShort(toastStringSuccess)
        }
        stopLoading()
    }

    /**
     * Finishes this screen and opens the device's main control screen with true; the log marks
     * this as the route to creating a map. An offline device gets a toast, and the activity stays
     * open.
     */
    internal fun finishAndCreateMap() {
        if (mDevice == null) {
            LogUtil.e(SceneListActivity.TAG, "mDevice is null")
            return
        }
        if (mDevice!!.isOnline) {
            LogUtil.e(SceneListActivity.TAG, "ready finish current, and create Map!!!!")
            finish()
            CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(mDevice, true)
        } else {
            LogUtil.e(SceneListActivity.TAG, "device is offline!!")
            ToastUtils.showShort(getString(R.string.green_lantern_prompt_detail_offline_question))
        }
    }

    /**
     * Simulates a tap on the add button, so the automatic path runs the same online check, fetch
     * and click report as a manual tap. All three conditions must hold: no dialog showing,
     * auto-show requested, and not already done.
     */
    internal fun autoLoadRecommandScene() {
        if (mChooseSceneTypeDialog?.isShowing != true && showTypeDialog && !mTypeDialogAlreadyShowed){
            Log.d(SceneListActivity.TAG, " performClick....")
            // The flag is set before performClick, so a later emission cannot cause a second tap.
            mTypeDialogAlreadyShowed = true
            mBinding.idSceneAdd.performClick()
        }
    }

    /**
     * Shows loading, fetches recommended scene types on IO, and then opens the type dialog with a
     * customize entry appended, either from the fetch result or from the timeout path.
     */
    internal fun getRecommandSceneList() {
        LogUtil.d(SceneListActivity.TAG, "start loading in getRecommandSceneList....")
        // Timeout path: after 20 s the fetch is cancelled, and the dialog opens with a FAIL
        // response that holds only the customize entry. The dialog's onRetry calls this method
        // again.
        loading {
            LogUtil.e(SceneListActivity.TAG, "get recommand scene list time out!!! mRecommandTemplateJob=$mRecommandTemplateJob")
            mRecommandTemplateJob?.cancel()
            mRecommandTemplateJob = null
            val response =
                RecommandSceneResponse(DataStatus.FAIL, -1, "get recommand scene list time out!!!", mutableListOf())
            // append the "customize" entry at the end of the recommended list
            val sceneList: MutableList<RecommandScene> = response.sceneList
            // The index equals the list's current size, so the customize entry takes the next
            // position. The list here is empty, so the index is 0.
            val lastIndex = response.sceneList.size
            val itemName = getString(R.string.recommend_customize)
            sceneList.add(RecommandScene(lastIndex, itemName, mutableListOf(), true))
            showChooseSceneTypeDialog(response)
        }

        LogUtil.d(SceneListActivity.TAG, "getRecommandSceneList....")
        // Default response. The catch block only switches its status to FAIL, so an exception
        // before any reassignment leaves an empty list, to which only customize is added.
        var response = RecommandSceneResponse(DataStatus.SUCCESS, 0, "", mutableListOf())
        mRecommandTemplateJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                //获取推荐场景列表
                val recommandSceneList = mViewModel.loadSceneTypes(mDeviceId)
                // A non-zero code counts as a server failure, and its code and message are passed
                // on in the response.
                if (recommandSceneList.code != 0) {
                    LogUtil.e(
                        SceneListActivity.TAG,
                        "recommand sceneList get failed! code: ${recommandSceneList.code}  message=${recommandSceneList.msg}"
                    )
                    response = RecommandSceneResponse(
                        DataStatus.FAIL,
                        recommandSceneList.code,
                        recommandSceneList.msg,
                        mutableListOf()
                    )
                } else {
                    // A page_count of zero counts as failure even when the code is 0, and it is
                    // reported with code -1.
                    if (recommandSceneList.data.page_count != 0) {
                        LogUtil.d(
                            SceneListActivity.TAG,
                            "recommand sceneList get success! code: ${recommandSceneList.code} "
                        )
                        val list = mutableListOf<RecommandScene>()
                        list.addAll(recommandSceneList.data.data)
                        response = RecommandSceneResponse(
                            DataStatus.SUCCESS,
                            recommandSceneList.code,
                            recommandSceneList.msg,
                            list
                        )
                    } else {
                        LogUtil.e(
                            SceneListActivity.TAG,
                            "recommand sceneList get failed! code: ${recommandSceneList.code}  message=${recommandSceneList.msg}"
                        )
                        response = RecommandSceneResponse(
                            DataStatus.FAIL,
                            -1,
                            "recommand sceneList get failed! code: ${recommandSceneList.code}  message=${recommandSceneList.msg}",
                            mutableListOf()
                        )
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                response.dataStatus = DataStatus.FAIL
                LogUtil.e(SceneListActivity.TAG, "e.message=${t.message}")
            }

            // Back on the main thread, stopLoading cancels the pending timeout and hides the
            // dialog before the type dialog opens.
            withContext(Dispatchers.Main) {
                LogUtil.d(SceneListActivity.TAG, "stop loading ....")
                stopLoading()
                // append the "customize" entry at the end of the recommended list
                val sceneList: MutableList<RecommandScene> = response.sceneList
                // Example: three recommended scenes take indices 0 to 2, so customize is added at
                // index 3 as the last item.
                val lastIndex = response.sceneList.size
                val itemName = getString(R.string.recommend_customize)
                sceneList.add(RecommandScene(lastIndex, itemName, mutableListOf(), true))
                showChooseSceneTypeDialog(response)
            }
        }
    }

    /**
     * Builds the list with an adapter that starts empty and receives this activity as both its
     * slide-delete and item-click listener. The dark mode flag is read once, here.
     */
    private fun initView() {
        mBinding.idSceneList.layoutManager = LinearLayoutManager(this)
        mSceneListAdapter = SceneListAdapter(
            mDevice!!,
            mutableListOf(),
            this,
            this,
            EufySpHelper.isDarkMode(this)
        )
        mBinding.idSceneList.adapter = mSceneListAdapter
        // 84 dp converted to pixels by dp2px and passed as the greatest distance a row can slide.
        // Example: at density 3 this is 252 px.
        val mMaxMoveDistance = dp2px(84f).toInt()
        mItemTouchHelper = ItemTouchHelper(
            SceneListItemTouchHelper(
                mSceneListAdapter,
                mMaxMoveDistance
            )
        )
        mItemTouchHelper.attachToRecyclerView(mBinding.idSceneList)

        // The add button passes true for isAddScene, then fetches the recommended types and
        // reports the click with the device's common report parameters.
        mBinding.idSceneAdd.setOnClickListener {
           checkOnlineAndRun(true) {
               getRecommandSceneList()
               mDevice?.let {
                   val reportParams = ReportEventConstant.getCommonReportParams(it)
                   ReportEventEnum.SCENE_CLEANING_MANAGE_PAGE_ADD_SCENE.reportClickEvent(it.id, reportParams)
               }
           }
        }

        // Retry on the error screen reloads through onCreate, the same call onActivityResult uses.
        // It shows the loading dialog, which closes by itself after 20 s unless something stops it
        // sooner.
        mBinding.idSceneEmptyContainer.idSceneTryAgain.setOnClickListener {
            loading()
            mViewModel.onCreate()
        }
    }

    private fun loadData() {
        mViewModel.loadData()
    }

    /**
     * Shows the dialog and starts a 20 s timer. When it expires, the timer clears mTimeOutJob,
     * hides the dialog and runs timeOutAction. Each call replaces mTimeOutJob, and stopLoading
     * cancels whichever job is stored there.
     */
    private fun loading(timeOutAction: (() -> Unit)? = null) {
        showDialog()

        //超时自动关闭（20s）
        mTimeOutJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(20_000)
            // Hiding the dialog and running the callback happen on the main thread.
            withContext(Dispatchers.Main) {
                LogUtil.e(SceneListActivity.TAG, "loading time out!!! timeOutAction=$timeOutAction")
                mTimeOutJob = null
                dismissDialog()
                timeOutAction?.invoke()
            }
        }
    }

    //新手用户引导
    internal fun showGuideWithStep(activity: Activity) {
        mDevice?.let { NewUserGuideUtil.showNewUserGuideOneThree(activity, it, "OPERATE_PAGE_BUILD_MAP" ,object : UserGuideClickListener {
            override fun cance() {
                finishAndCreateMap()
            }

            override fun sure() {
                finishAndCreateMap()
            }
        }) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches every detail launch here. A result code of 100 marks a saved
        // edit or addition, and only then is the scene list reloaded: local first, then the
        // cloud's, which carries the scenes' tasks.
        if (requestCode == 100 && resultCode == 100) {
            LogUtil.d(SceneListActivity.TAG, "onActivityResult....success edit/ add scene")
            mViewModel.onCreate()
        }
    }

    /**
     * Shows a confirmation with the scene's name as the message. On submit, loading starts and the
     * removal flow from the view model is collected.
     */
    private fun showConfirmDialog(position: Int, sceneInfoDes: SceneWrapper) {
        val builder = EufyConfirmDialog.Builder()
        builder.title = getString(R.string.dialog_delete_scene)
        builder.layoutId = 0
        builder.cancelStyle = 0
        builder.submitStyle = 0
        builder.messageText = sceneInfoDes.scene.info.name
        builder.cancelText = getString(R.string.common_cancel)
        builder.submitText = getString(R.string.common_yes)
        builder.listener = (object : EufyConfirmDialog.OnDialogClickListener {
                override fun onSubmit() {
                    runCatching {
                        lifecycleScope.launch {
                            loading()
                            // Results flagged isFromDefault are skipped. Only the other results
                            // stop loading and update the list or show the failure toast.
                            mViewModel.removeScene(position, sceneInfoDes).filterNot {
                                    result ->  result.isFromDefault
                            }.collect { result ->
                                stopLoading()
                                if (result.success) {
                                    LogUtil.d(
                                        SceneListActivity.TAG,
                                        "delete scene id = ${sceneInfoDes.scene.info.id.value} name = ${sceneInfoDes.scene.info.name} success!"
                                    )
                                    // Removes the row at the position captured when delete was
                                    // tapped, so that position must still match the adapter's
                                    // data.
                                    removeScene(position)
                                } else {
                                    LogUtil.e(
                                        SceneListActivity.TAG,
                                        "delete scene failed!  code: ${result.errorCode}  message: ${result.errorMessage}"
                                    )
                                    ToastUtils.showShort(getString(R.string.toast_operate_fail))
                                }
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                        stopLoading()
                        val errMessage = "delete scene failed!: ${it.message}"
                        LogUtil.e(SceneListActivity.TAG, errMessage)
                    }
                }

                override fun onCancel() {

                }

            })
        builder.create(this).show()
    }

    /**
     * Removes the same position from the adapter's data and from the view so the two stay in step.
     * It switches to the empty screen once the last scene is gone.
     */
    internal fun removeScene(position: Int) {
        mSceneListAdapter.data.removeAt(position)
        mSceneListAdapter.notifyItemRemoved(position)
        if (mSceneListAdapter.data.isEmpty()) {
            showEmpty()
        }
    }

    override fun initHeaderInfo(mBinding: ActivitySceneListBinding?) {
        val headerInfo = HeaderInfo(this)
        // The back icon uses the dark or light drawable depending on the saved dark mode flag.
        headerInfo.startIconRes.set(if (EufySpHelper.isDarkMode(this)) R.drawable.common_new_ic_back_dark else R.drawable.common_new_ic_back)
        headerInfo.titleTv.set(getString(R.string.nav_my_scene))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding!!.headerInfo = headerInfo
    }

    /******************************************
     *  以下为清洁场景埋点                   *
     * ***************************************/

    companion object {
        val TAG: String = "SceneListActivity"
    }

    /**
     * Reports the chosen recommended type by name, along with the type value from ProtoSceneUtils.
     * Nothing is reported when mDevice is null.
     */
    private fun reportChooseSceneTypeClick(recommandSceneType: RecommandScene) {
        //点击选择场景按钮点击打点
        mDevice?.let {
            var sceneType = ProtoSceneUtils.transRecommandSceneType(recommandSceneType)
            ReportEventEnum.SCENE_CLEANING_RECOMMENDED_SCENE_CLICK.reportCommonParamsOtherClickEvent(
                it.id,
                mapOf("scene" to recommandSceneType.scene_name, "scene_type" to sceneType)
            )
        }
    }

    /**
     * The empty state hides the retry button because there is nothing to reload, while showError
     * shows it.
     */
    private fun showEmpty() {
        mBinding.idSceneList.visibility = View.GONE
        mBinding.idSceneEmptyContainer.idSceneListEmptyImg.setImageResource(R.drawable.scene_list_empty)
        mBinding.idSceneEmptyContainer.idSceneTryAgain.visibility = View.GONE
        mBinding.idSceneEmptyContainer.idSceneEmptyRoot.visibility = View.VISIBLE
        mBinding.idSceneEmptyContainer.idSceneListState.text = getString(R.string.note_scene_empty)
    }

    /**
     * Shares the empty container with showEmpty, swapping the image and text and showing the retry
     * button.
     */
    internal fun showError() {
        mBinding.idSceneList.visibility = View.GONE
        mBinding.idSceneEmptyContainer.idSceneListEmptyImg.setImageResource(R.drawable.scene_list_error)
        mBinding.idSceneEmptyContainer.idSceneEmptyRoot.visibility = View.VISIBLE
        mBinding.idSceneEmptyContainer.idSceneTryAgain.visibility = View.VISIBLE
        mBinding.idSceneEmptyContainer.idSceneListState.text =
            getString(R.string.note_get_scene_fail)
    }

    /**
     * An empty list goes to showEmpty. Otherwise the list view is shown, the empty container is
     * hidden and the adapter's data is replaced as a whole.
     */
    internal fun setSceneListData(data: MutableList<SceneWrapper>) {
        if (data.isEmpty()) {
            showEmpty()
        } else {
            mBinding.idSceneList.visibility = View.VISIBLE
            mBinding.idSceneEmptyContainer.idSceneEmptyRoot.visibility = View.GONE
            mSceneListAdapter.setList(data)
            if (data.isEmpty()) {
                mSceneListAdapter.notifyItemRemoved(0)
            } else {
                mSceneListAdapter.notifyItemRangeChanged(0, data.size)
            }
        }
    }

    /**
     * Stores the dialog for the isShowing check in autoLoadRecommandScene. A chosen type goes to
     * detail as JSON under scene_template_string, not as a scene proto, and onRetry runs the fetch
     * again.
     */
    internal fun showChooseSceneTypeDialog(data: RecommandSceneResponse) {
        mChooseSceneTypeDialog = ChooseSceneTypeDialog.show(this, data, object :
            ChooseSceneTypeDialog.OnSubmitListener {
            override fun onSubmit(recommandSceneType: RecommandScene?) {
                LogUtil.d(SceneListActivity.TAG, "新增了..." + recommandSceneType?.scene_name)
                if (recommandSceneType != null) {
                    val bundle = Bundle()
                    bundle.putString("deviceId", mDeviceId)
                    bundle.putString("clean_params_map_id", mMapId)
                    bundle.putString("scene_template_string", GsonUtils.toJson(recommandSceneType, false))
                    Utils.navigate(
                        this@SceneListActivity,
                        "/scene/2351/scene_detail",
                        bundle,
                        100
                    )
                    reportChooseSceneTypeClick(recommandSceneType)
                }
            }

            override fun onRetry() {
                LogUtil.d(SceneListActivity.TAG, "recommandScene get failed! onRetry....")
                getRecommandSceneList()
            }

        }, EufySpHelper.isDarkMode(this))
    }

    /**
     * Works whether or not a timeout is pending: it cancels the timeout if one is stored, clears
     * the field and hides the dialog.
     */
    internal fun stopLoading() {
        mTimeOutJob?.cancel()
        mTimeOutJob = null
        dismissDialog()
    }

}
