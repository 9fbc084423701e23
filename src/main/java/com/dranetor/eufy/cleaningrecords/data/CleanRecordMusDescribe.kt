/*
 * Pairs a drawable resource id with the text shown beside it in one row.
 */
package com.dranetor.eufy.cleaningrecords.data

import androidx.annotation.DrawableRes

data class CleanRecordMusDescribe(@DrawableRes val drawable: Int, val describe: String)
