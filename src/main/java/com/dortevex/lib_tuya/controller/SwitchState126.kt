/*
 * Groups several settings into nested Serializable objects, each nullable at the top level. The
 * companion constants match values the nested fields use: mode 1 or 2, times in fixed steps, and
 * the START, STOP, ON and OFF strings.
 */
package com.dortevex.lib_tuya.controller

import java.io.Serializable

class SwitchState126 : Serializable {
    var dustCollect: DustCollect? = null
    var station: Station? = null
    var rollAutoClean: RollAutoClean? = null
    var childLock: ChildLock? = null
    var notifs: Notifs? = null

    companion object {
        const val DUST_COLLECT_BY_FEQ = 1

        const val DUST_COLLECT_BY_TIME = 2

        const val DUST_COLLECT_TIME_15 = 15

        const val DUST_COLLECT_TIME_20 = 20

        const val DUST_COLLECT_TIME_30 = 30

        const val DUST_COLLECT_TIME_45 = 45

        const val DUST_COLLECT_TIME_60 = 60

        const val ACTION_START = "START"

        const val ACTION_STOP = "STOP"

        const val SWITCH_ON = "ON"

        const val SWITCH_OFF = "OFF"
    }

    /**
     * The defaults line up with the constants: mode 1 is DUST_COLLECT_BY_FEQ and time 30 is
     * DUST_COLLECT_TIME_30.
     */
    class DustCollect : Serializable {
        var switch: String? = null
        var action: String? = null
        var full: Int = 0
        var state = "I" //I --idle, S --collecting.
        var mode = 1 //1 --frequent, 2 --by time
        var freq = -1
        var time = 30
    }

    class Station : Serializable {
        var end: Int = 0
        var start: Int = 0
    }


    class RollAutoClean : Serializable {
        var switch: String? = null
        /**
         * state starts as IDLE, and action starts as START, the same string as ACTION_START.
         */
        var state = "IDLE"
        var action = "START"
    }

    class ChildLock : Serializable {
        var switch: String? = null
    }

    class Notifs : Serializable {
        var e = 0
        var w = 0
    }
}
