/*
 * Has a private constructor and a lazily created instance held privately in the companion, and
 * nothing here reads that instance.
 */
package com.dortevex.schedule

class ScheduleOperationResponsibility private constructor() {

    companion object {

        private val lazyInstance = lazy { ScheduleOperationResponsibility() }


    }

}
