/*
 * Turns home-screen state into drawable ids. It covers the layout icon, the start/stop icon, the
 * switch icon, and suction icons chosen per product family. It also reads the saved layout type
 * from SpHelper. The value is wrapped so the current and next types stay in 0..2 and cycle
 * 0→1→2→0.
 */
package com.dortevex.renvevik.main.home.util

import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device

object HomeResUtils {

    //返回list-type资源id
    fun getListTypeIconRes(type : Int, reverse: Boolean = false): Int {
       // 0 maps to layout1, 1 to layout3 and 2 to layout2; any other value, including a negative
       // one, falls back to layout1.
       return when(type){

           0 -> { R.drawable.iconl_solnetec_home_layout1
           }
           1 -> {
               R.drawable.iconl_solnetec_home_layout3
           }
           2 ->{
               R.drawable.iconl_solnetec_home_layout2
           }


           else -> {
               R.drawable.iconl_solnetec_home_layout1//默认为一号卡片
           }
       }

    }

    fun getStateIconRes(device : Device): Int{
        // Offline decides first, so an offline device always gets the offline start icon whatever
        // its working state.
        return if (device.isOnline) {
            if (device.hasWorkingDevice()) {
                R.drawable.iconl_solnetec_home_stop
            } else {
                R.drawable.iconl_solnetec_home_start_online
            }
        } else {
            R.drawable.iconl_solnetec_home_start_offline
        }
    }


    /**
     * This is a plain two-way choice with no offline case.
     */
    fun getSwitchIconRes(isTurnOn : Boolean): Int{
        return if(isTurnOn){
            R.drawable.iconl_solnetec_home_switch_on
        }else{
            R.drawable.iconl_solnetec_home_switch_off
        }
    }

    fun getSuctionIconRes(device: Device ,suction: Int): Int {
        // T218X products use their own icon set. Both sets read the same raw codes 0, 1, 3, 4 and
        // 5. Code 2 and unknown values show standard, so suction 2 gives the standard icon.
        if (ProductTypeUtils.isT218XDevices(device.productCode)){
            return when (suction) {
                0 -> {
                    R.drawable.ic_iconl_home_suction_standard
                }
                1 -> {
                    R.drawable.ic_iconl_home_suction_max
                }
                3 -> {
                    R.drawable.ic_iconl_home_suction_power
                }
                4 -> {
                    R.drawable.ic_iconl_home_suction_maxplus
                }
                5 -> {
                    R.drawable.ic_iconl_home_suction_quiet
                }
                else -> {
                    R.drawable.ic_iconl_home_suction_standard
                }
            }
        }
            // This is reached only when the product is not T218X, and it falls back to the same
            // standard choice.
            return when (suction) {
                0 -> {
                    R.drawable.ic_iconl_solnetec_home_suction_standard
                }
                1 -> {
                    R.drawable.ic_iconl_solnetec_home_suction_max
                }
                3 -> {
                    R.drawable.ic_iconl_solnetec_home_suction_turbo
                }
                4 -> {
                    R.drawable.ic_iconl_solnetec_home_suction_boostlq
                }
                5 -> {
                    R.drawable.ic_iconl_solnetec_home_suction_quiet
                }

                else -> {
                    R.drawable.ic_iconl_solnetec_home_suction_standard
                }
            }

    }

    /**
     * @return 当前 list 类型
     */
    fun getCurListType(): Int {
        // Modulo keeps larger stored values in range, so 5 gives 2. Kotlin's % keeps the sign, so
        // a stored -1 stays -1 and getListTypeIconRes then shows the default icon.
        val type = SpHelper.getInt(HomeConstants.KEY_ADAPTER_TYPE, 0)

        return type % 3
    }

    fun getNextListType(): Int{
        val type = SpHelper.getInt(HomeConstants.KEY_ADAPTER_TYPE, 0)

        // Stored 2 gives 0. Nothing is saved here, so repeated calls return the same value until
        // the preference key is written elsewhere.
        return (type + 1) % 3
    }



}
