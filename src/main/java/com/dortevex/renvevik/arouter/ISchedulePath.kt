/*
 * Route paths for the schedule list, detail and map selection screens, plus the extra keys for
 * passing an add-schedule flag, a selected map id and schedule data.
 */
package com.dortevex.renvevik.arouter

/**
 *
 * ARouter path for the schedule module.
 *
 */
interface ISchedulePath {
    companion object {
        const val SCHEDULE_LIST_PATH = "/schedule/schedule_list_path"
        const val SCHEDULE_DETAIL_PATH = "/schedule/schedule_detail_path"
        const val SCHEDULE_MAP_SELECT = "/schedule/schedule_map_select"

        const val KEY_IS_ADD_SCHEDULE = "key_is_add_schedule"
        const val KEY_SELECTED_MAP_ID = "key_selected_map_id"
        const val KEY_SCHEDULE_DATA = "key_schedule_data"
    }
}
