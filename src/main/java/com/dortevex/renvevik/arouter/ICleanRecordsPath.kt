/*
 * Route paths for the clean records list and detail screens, and the extra key under which one
 * clean record is passed.
 */
package com.dortevex.renvevik.arouter

/**
 *
 * ARouter path for the clean records module.
 *
 */
interface ICleanRecordsPath {
    companion object {
        const val CLEAN_RECORDS_LIST_PATH = "/cleanrecords/clean_records_list_path"
        const val CLEAN_RECORDS_DETAIL_PATH = "/cleanrecords/clean_records_detail_path"

        const val CLEAN_RECORD_DATA_KEY = "clean_record_data"
    }
}
