/*
 * Contract for turning a station's raw setting numbers into one line of summary text per setting,
 * with the Context passed in so that string resources can be read.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.inter

import android.content.Context

interface IRobovacStationConfigureDescribe {
    fun getWashingMopDescribe(
        context: Context,
        isAutoWashingMap: Boolean,
        mode: Int,
        type: Int,
        level: Int,
        number: Int
    ): String

    fun getDryingMopDescribe(context: Context, configType: Int, level: Int): String

    // X9 不需要自动集尘，数据返回空
    fun getDustCollectionDescribe(context: Context, frequency: Int): String

    // X9 不需要一键排水，数据返回空
    fun getOneKeyDrainageDescribe(context: Context): String
}
