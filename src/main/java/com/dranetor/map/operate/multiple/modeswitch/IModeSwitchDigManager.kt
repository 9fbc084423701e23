package com.dranetor.map.operate.multiple.modeswitch

import android.app.Activity
import com.dortevex.renvevik.device.Device

interface IModeSwitchDigManager {


    interface OnNextListener{
        fun doNext(event:Int)
    }

    /**
     * pos picks the target mode; listener gets pos once the switch may go ahead.
     */
    fun checkModel2(activity: Activity, pos:Int,listener:OnNextListener)

    fun getModeType(): Int

    fun onChange(device: Device?)

    fun onCreate()
    fun onDestroy()

}
