/*
 * Names the two kinds of scheduled clean: general or customize.
 */
package com.dortevex.schedule.data

enum class ScheduleCleanType {
    SCHEDULE_CLEAN_TYPE_GENERAL,
    SCHEDULE_CLEAN_TYPE_CUSTOMIZE
}
