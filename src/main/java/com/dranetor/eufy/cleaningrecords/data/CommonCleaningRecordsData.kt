package com.dranetor.eufy.cleaningrecords.data

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One cleaning record as the record list and its detail show it: start time (ms), clean time (min)
 * and area, the clean type and mode, how it ended, and where its map data is (date: the record
 * file of the Tuya sweeper history, downloadUrl: the AIOT map bytes).
 */
data class CommonCleaningRecordsData(
    val id: String = "",
    val date: String = "",
    val downloadUrl: String = "",
    val isCompleted: Boolean = false,
    val startTime: Long = 0,
    val cleanTime: Int = 0,
    val cleanArea: Int = 0,
    val cleanType: Int? = null,
    val cleanMode: Int? = null,
    @StringRes val cleanModeDesId: Int? = null,
    val errorCode: Int? = null,
    val locationFailed: Boolean = false,
    val manualStop: Boolean = false,
    val lowBattery: Boolean = false,
    // bits 1, 2, 4 and 8 of the record's extra flags
    val isVoiceOn: Boolean = false,
    val isRemapping: Boolean = false,
    val isCleanAfterMoping: Boolean = false,
    val isFdd: Boolean = false,
) : Serializable {
    fun getRecordId(): String = id

    fun getDataPath(): String = date
}
