/*
 * Names the two area choices for a scheduled clean: automatic or room.
 */
package com.dortevex.schedule.data

enum class ScheduleCleanArea {
    SCHEDULE_CLEAN_AREA_AUTO,
    SCHEDULE_CLEAN_AREA_ROOM
}
