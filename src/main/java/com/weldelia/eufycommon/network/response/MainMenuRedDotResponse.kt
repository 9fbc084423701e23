/*
 * Reports, through one flag, whether the main menu shows a red dot, plus the code and message kept
 * by BaseRespond.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class MainMenuRedDotResponse (res_code: Int,
                          message: String,
                          var red_dot: Boolean) : BaseRespond(res_code,message) {

    override fun toString(): String {
        return "MainMenuRedDotResponse(red_dot=$red_dot)"
    }
}
