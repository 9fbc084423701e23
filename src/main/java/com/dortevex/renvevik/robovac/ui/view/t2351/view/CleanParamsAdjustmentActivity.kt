/*
 * Lets the user edit one room's cleaning parameters and sends them back to the caller as JSON. The
 * route injector fills the room id, room name and JSON string from the intent. onCreateTask then
 * creates the view model, binds the view, parses the JSON into mCleanConfigParams and fills each
 * selector, and only after that attaches the listeners. Selector and switch listeners keep
 * mCleanConfigParams and the view model in step, and canEnableDeepCleanAlongWalls decides whether
 * the deep along-walls switch is enabled or dimmed. confirm reads the selectors back into the
 * params, serialises them and finishes with result code 1001.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityCleanParamsAdjustmentBinding
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MopMode
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351AlongWallsDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351CleanDescriptionDialog
import com.dortevex.renvevik.robovac.ui.view.t2351.dialog.T2351SmartModelDesDialog
import kotlin.jvm.JvmField

@Route(path = "/robovac/2351/clean_params_adjustment")
class CleanParamsAdjustmentActivity : BaseBindingActivity<ActivityCleanParamsAdjustmentBinding>() {
    companion object {
        /**
         * Result code that confirm passes to setResult; the result carries this constant, not the
         * platform's Activity.RESULT_OK.
         */
        const val RESULT_OK = 1001
    }

    /**
     * Filled from the "clean_params_room_id" int extra and stays 0 when that extra is absent;
     * confirm puts it back into the result intent under the same key.
     */
    @Autowired(name = "clean_params_room_id")
    @JvmField
    var mRoomId: Int = 0

    private lateinit var mViewModel: CleanParamsAdjustmentViewModel

    /**
     * JSON form of CleanConfigParams; if it is empty or cannot be parsed, initData keeps the
     * default CleanConfigParams.
     */
    @Autowired(name = "clean_params_adjustment")
    @JvmField
    var mCleanConfigParamsStr: String = ""

    @Autowired(name = "clean_params_room_name")
    @JvmField
    var mRoomName: String = ""

    /**
     * Working copy of the room's settings; initData replaces it once, then the listeners and
     * confirm change it in place before it is serialised.
     */
    private var mCleanConfigParams = CleanConfigParams()

    /**
     * 以下条件同时满足时，才可以调整深度沿墙选项
     * 1.清洁模式为自定义
     * 2.canAdjustment 为 true
     * 3.清洁强度不是快速
     * 4.不是扫地模式或先扫后拖模式
     */
    private fun canEnableDeepCleanAlongWalls(canAdjustment: Boolean): Boolean {
        // Each of the five checks is logged on its own, so a dimmed switch can be traced to the
        // check that failed.
        LogUtil.d(TAG, (mCleanConfigParams.cleanMode == CleanMode.CUSTOM).toString())
        LogUtil.d(TAG, canAdjustment.toString())
        LogUtil.d(
            TAG,
            (mCleanConfigParams.moppingRoute != MoppingRoute.FAST).toString()
        )
        LogUtil.d(TAG, (mCleanConfigParams.mopMode != MopMode.SWEEP_ONLY).toString())
        LogUtil.d(
            TAG,
            (mCleanConfigParams.mopMode != MopMode.SWEEP_THEN_MOP).toString()
        )
        // Example: with mode CUSTOM, canAdjustment true, a route other than FAST and mopMode
        // SWEEP_ONLY, the result is false, so the switch stays dimmed even though the other four
        // checks pass.
        return mCleanConfigParams.cleanMode == CleanMode.CUSTOM &&
                canAdjustment &&
                mCleanConfigParams.moppingRoute != MoppingRoute.FAST &&
                mCleanConfigParams.mopMode != MopMode.SWEEP_ONLY &&
                mCleanConfigParams.mopMode != MopMode.SWEEP_THEN_MOP
    }

    private fun initData() {
        // When the string is empty, parsing is skipped; a parse exception is caught and ignored,
        // and a null result is replaced. In each case the field keeps a default CleanConfigParams.
        if (mCleanConfigParamsStr.isNotEmpty())
            try {
                mCleanConfigParams =
                    GsonUtils.fromJson<CleanConfigParams>(
                        mCleanConfigParamsStr,
                        CleanConfigParams::class.java
                    ) ?: CleanConfigParams()
            } catch (e: Exception) {
            }

        // canAdjustment means only that cleanMode is CUSTOM; canEnableDeepCleanAlongWalls checks
        // cleanMode again itself, which is why the listeners below can pass true.
        val canAdjustment = mCleanConfigParams.cleanMode == CleanMode.CUSTOM
        mViewModel.setCustomizeModeEnable(mCleanConfigParams.cleanMode == CleanMode.CUSTOM)
        mViewModel.setMopMode(mCleanConfigParams.mopMode)
        mViewModel.setMoppingRoute(mCleanConfigParams.moppingRoute)

        // Each selector gets a title, an item list and the start position that matches the parsed
        // value; confirm maps the selected position back through the matching getXByPosition call.
        mBinding.isvCleanMode.setItemText(getString(R.string.sweep_mop_mode_title))
        mBinding.isvCleanMode.setItemList(
            mViewModel.getMopModeItemList(),
            mViewModel.getMopModePosition(mCleanConfigParams.mopMode)
        )

        mBinding.isvCleanTimes.setItemText(getString(R.string.cleaning_time_title))
        mBinding.isvCleanTimes.setItemList(
            mViewModel.getCleanTimesItemList(),
            mViewModel.getCleanTimesPosition(mCleanConfigParams.cleanTimes)
        )

        mBinding.isvCleanSuctions.setItemText(getString(R.string.mode_suction))
        mBinding.isvCleanSuctions.setItemList(
            mViewModel.getSuctionPowerItemList(),
            mViewModel.getSuctionPowerPosition(mCleanConfigParams.suctionPower)
        )

        mBinding.isvWaterLevel.setItemText(getString(R.string.mode_water_level))
        mBinding.isvWaterLevel.setItemList(
            mViewModel.getWaterLevel(),
            mViewModel.getWaterLevelPosition(mCleanConfigParams.waterLevel)
        )

        mBinding.isvMoppingRoute.setItemText(getString(R.string.cleaning_intensity_title))
        mBinding.isvMoppingRoute.setItemList(
            mViewModel.getMoppingRouteItemList(),
            mViewModel.getMoppingRoutePosition(mCleanConfigParams.moppingRoute)
        )

        mBinding.isvMoppingRoute.setItemDesClick(true) {
            // Opens at the position of the route currently stored, which the route listener keeps
            // up to date, so it is not always the route from launch.
            val position = mViewModel.getMoppingRoutePosition(mCleanConfigParams.moppingRoute)
            T2351CleanDescriptionDialog(this, position).show()
        }

        mBinding.isvEdgeCleanMode.setItemText(getString(R.string.mode_edge_clean_mode))
        mBinding.isvEdgeCleanMode.setItemList(
            mViewModel.getEdgeCleanModeItemList(),
            mViewModel.getEdgeCleanModePosition(mCleanConfigParams.edgeCleanMode)
        )

        // This runs before initListener, so setting isChecked here does not fire the switch
        // listener, and edgeCleanMode stays as parsed.
        setDeepCleanAlongWallsEnable(
            canEnableDeepCleanAlongWalls(canAdjustment), mCleanConfigParams.edgeCleanMode== EdgeCleanMode.DENSE
        )

        // The view model reports which description icon was tapped: 1 shows the smart mode dialog,
        // 2 shows the along-walls dialog only in CUSTOM mode, and any other value is logged as an
        // error.
        mViewModel.getonModeDesClick().observe(this, Observer {
            LogUtil.d(TAG, "onModeDesClick = $it")
            when (it) {
                1 -> T2351SmartModelDesDialog(this).show()
                2 -> {
                    if (mCleanConfigParams.cleanMode == CleanMode.CUSTOM) {
                        T2351AlongWallsDialog(this).show()
                    }
                }

                else -> LogUtil.e(TAG, "unknow type = $it")
            }
        })
    }

    private fun initListener() {
        mBinding.isvCleanMode.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val mopMode = mViewModel.getMopModeByPosition(position)
                mCleanConfigParams.mopMode = mopMode
                mViewModel.setMopMode(mopMode)
                // Example: choosing SWEEP_ONLY while edgeCleanMode is DENSE disables and unchecks
                // the switch. The uncheck fires the switch listener, which writes NORMAL, so the
                // switch shows off if a mop mode is chosen later.
                setDeepCleanAlongWallsEnable(
                    canEnableDeepCleanAlongWalls(true),
                    mCleanConfigParams.mopMode != MopMode.SWEEP_ONLY && mCleanConfigParams.mopMode != MopMode.SWEEP_THEN_MOP &&
                    mCleanConfigParams.edgeCleanMode == EdgeCleanMode.DENSE
                )
            }
        })

        mBinding.isvMoppingRoute.setOnSelectorItemClickListener(object :
            ItemSelectorView.OnSelectorItemClickListener {
            override fun onSelectorItemClick(position: Int) {
                val moppingRoute = mViewModel.getMoppingRouteByPosition(position)
                mCleanConfigParams.moppingRoute = moppingRoute
                mViewModel.setMoppingRoute(moppingRoute)
                LogUtil.d(TAG, "moppingRoute = $moppingRoute")

                // Here the checked state follows edgeCleanMode, so changing the route keeps the
                // stored deep along-walls choice. FAST unchecks the switch, and the switch listener
                // then sets edgeCleanMode to NORMAL.
                setDeepCleanAlongWallsEnable(
                    canEnableDeepCleanAlongWalls(true),
                    moppingRoute != MoppingRoute.FAST && mCleanConfigParams.edgeCleanMode == EdgeCleanMode.DENSE
                )
            }

        })

        // Both user taps and the isChecked changes made by setDeepCleanAlongWallsEnable end up
        // here, so this listener is what writes edgeCleanMode after launch.
        mBinding.scDeepSwitch.setOnCheckedChangeListener { _, isChecked ->
            LogUtil.d(TAG, "deepCleanAlong the wall = $isChecked")
            mCleanConfigParams.edgeCleanMode =if(isChecked)EdgeCleanMode.DENSE else EdgeCleanMode.NORMAL
        }
    }

    private fun initView() {
        mBinding.tvTitle.text = mRoomName
        mBinding.click = ClickProxy()
        mBinding.viewModel = mViewModel
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(CleanParamsAdjustmentViewModel::class.java)
    }

    /**
     * isEnable sets only the dimming (alpha 0.5 or 1) and the enabled state. deepSelected sets the
     * checked state on its own, so a disabled switch can still show as checked.
     */
    private fun setDeepCleanAlongWallsEnable(isEnable: Boolean,deepSelected: Boolean){
        mBinding.tvDeepOnWall.alpha = if(isEnable)1f else 0.5f
        mBinding.ivTvDeepOnWallModeDes.alpha = if(isEnable)1f else 0.5f
        mBinding.scDeepSwitch.alpha = if(isEnable)1f else 0.5f
        mBinding.tvDeepOnWall.isEnabled=isEnable
        mBinding.scDeepSwitch.isEnabled = isEnable
        mBinding.scDeepSwitch.isChecked = deepSelected
    }

    override fun getLayoutId(): Int = R.layout.activity_clean_params_adjustment
    /**
     * The view model must exist before initView binds it and before initData reads from it.
     * Listeners come last so that the initial switch state does not fire them.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        initViewModel()
        initView()
        initData()
        initListener()
    }


    /**
     * Assigned to the binding's click variable in initView; its two methods handle confirm and
     * back.
     */
    inner class ClickProxy {
        fun confirm() {
            // Mop mode, times, suction, water level and route are read back from each selector's
            // current position. edgeCleanMode keeps whatever the switch listener last wrote, and
            // cleanMode stays as parsed.
            mCleanConfigParams.mopMode =
                mViewModel.getMopModeByPosition(mBinding.isvCleanMode.selectedPosition)
            mCleanConfigParams.cleanTimes =
                mViewModel.getCleanTimesByPosition(mBinding.isvCleanTimes.selectedPosition)
            mCleanConfigParams.suctionPower =
                mViewModel.getSuctionPowerByPosition(mBinding.isvCleanSuctions.selectedPosition)
            mCleanConfigParams.waterLevel =
                mViewModel.getWaterLevelByPosition(mBinding.isvWaterLevel.selectedPosition)
            mCleanConfigParams.moppingRoute =
                mViewModel.getMoppingRouteByPosition(mBinding.isvMoppingRoute.selectedPosition)

            val paramsJson = GsonUtils.toJson(mCleanConfigParams, true)
            LogUtil.d(TAG, "paramsJson = $paramsJson")
            // These are the same keys the route injector reads when the activity is launched.
            val intent = Intent().apply {
                putExtra("clean_params_adjustment", paramsJson)
                putExtra("clean_params_room_id", mRoomId)
            }

            setResult(CleanParamsAdjustmentActivity.RESULT_OK, intent)
            finishAfterTransition()
        }

        fun back() {
            finishAfterTransition()
        }
    }

}
