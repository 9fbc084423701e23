/*
 * Groups the area, count and time totals with a mutable record list, defaulting to zeros and an
 * empty list.
 */
package com.dranetor.eufy.cleaningrecords.data

data class CommonCleaningRecordsList(var totalCleanArea: Int = 0,
                                     var totalCleanCount: Int = 0,
                                     var totalCleanTime: Int = 0,
                                     val cleaningRecordsList: MutableList<CommonCleaningRecordsData> = ArrayList())
