/*
 * Holds an info type, a time zone and a list of entries with unlock, active, start and end values,
 * and the same shape is repeated inside dInfo. Every setter is private, so outside code can only
 * read these values.
 */
package com.dortevex.lib_tuya.controller

import java.io.Serializable

class SwitchState139 : Serializable {
    var infoType: Int = 0
        private set
    var timeZone: Int = 0
        private set

    /**
     * A null list and an empty list are different states, so callers must check for null.
     */
    var value: List<ValueBeanX>? = null
        private set

    class ValueBeanX : Serializable {
        var unlock: Int = 0
            private set
        var active: Int = 0
            private set
        var startTime: Int = 0
            private set
        var endTime: Int = 0
            private set
    }

    var dInfo: DInfoBean? = null
        private set

    class DInfoBean : Serializable {
        var infoType: Int = 0
            private set
        var timeZone: Int = 0
            private set

        var value: List<ValueBean>? = null
            private set

        class ValueBean : Serializable {
            var unlock: Int = 0
                private set
            var active: Int = 0
                private set
            var startTime: Int = 0
                private set
            var endTime: Int = 0
                private set
        }
    }
}
