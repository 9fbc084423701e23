package com.dortevex.renvevik.main

import android.graphics.Color
import com.dranetor.utils.provider.DeviceProvider
import com.dranetor.utils.provider.TuyaProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.core.netscene.respond.BaseRespond
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityEnvSwitchBinding

/**
 * Registered under the ARouter path "/main/switch_env", so other code opens this screen by
 * building that path, not by naming the class.
 */
@Route(path = "/main/switch_env")
class EnvSwitchActivity : BaseBindingActivity<ActivityEnvSwitchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_env_switch
    }

    /**
     * Marks the option whose flavor string equals BuildEnv.currentFlavor in red and all others in
     * black; for example, when currentFlavor is "env_qa" only tvQa turns red, and an unmatched
     * flavor leaves all six black.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.tvCi.setTextColor(if (BuildEnv.currentFlavor == "env_test") Color.RED else Color.BLACK)
        mBinding.tvMp.setTextColor(if (BuildEnv.currentFlavor == "env_online") Color.RED else Color.BLACK)
        mBinding.tvQa.setTextColor(if (BuildEnv.currentFlavor == "env_qa") Color.RED else Color.BLACK)
        mBinding.tvMonkeyCi.setTextColor(if (BuildEnv.currentFlavor == "env_monkey_test") Color.RED else Color.BLACK)
        mBinding.tvMonkeyMp.setTextColor(if (BuildEnv.currentFlavor == "env_monkey_online") Color.RED else Color.BLACK)
        mBinding.tvMonkeyQa.setTextColor(if (BuildEnv.currentFlavor == "env_monkey_qa") Color.RED else Color.BLACK)
        // Every option follows the same order: store the chosen flavor with setLocalEnvironment
        // first, then call logout(), so the choice is recorded before the account is cleared and
        // the app exits.
        mBinding.tvCi.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_test")
            logout()
        }
        mBinding.tvMp.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_online")
            logout()
        }
        mBinding.tvQa.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_qa")
            logout()
        }

        mBinding.tvMonkeyCi.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_monkey_test")
            logout()
        }
        mBinding.tvMonkeyMp.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_monkey_online")
            logout()
        }
        mBinding.tvMonkeyQa.setOnClickListener {
            BuildEnv.setLocalEnvironment("env_monkey_qa")
            logout()
        }
    }

    /**
     *
     * 退出
     */
    private fun doLogout() {
        // The callbacks only write log lines, so a failed server logout does not stop or change
        // the local cleanup that follows.
        EufyRetrofitHelper.logOut(object : NetCallback<BaseRespond> {

            override fun onCallbackStart() {
                LogUtil.d(logTag, "onCallbackStart")
            }

            override fun onCallbackFail(code: Int, message: String) {
                LogUtil.d(logTag, "onCallbackFail  code : $code; message : $message")
            }

            override fun onCallbackSuccess(respond: BaseRespond) {
                LogUtil.d(logTag, "onCallbackSuccess respond : $respond")
            }
        })
        // Runs right after logOut is called, without waiting for any callback, so the saved token
        // is cleared whether the server call succeeds or fails.
        EufySpHelper.clearToken(this)
    }


    fun logout() {
        // Posts true under "eventRefreshWidget" before any account data is removed, so subscribers
        // to that key are notified first.
        LiveEventBus.get("eventRefreshWidget", Boolean::class.java).post(true)
        doLogout()
        (ARouter.getInstance().build("/device/DeviceProvider/path").navigation() as DeviceProvider).hanlderMessage("EVENT_KEY_DELETE_ACCOUT")
        (ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation() as TuyaProvider).logoutAccount()
        // Also signs the user out of the AIOT SDK's user service.
        AIOTDeviceSdk.instanceLazy.getUserService().logout()
        // Removes the stored UserBean record from the local database.
        UserBean.deleteFromDB()
        // Exits the app as the last step, after every earlier cleanup call has been made.
        AppActivityManager.getAppActivityManager().AppExit(this)
    }

}
