/*
 * Tracks wear on three consumables (roller brush, HEPA filter and descaling) as used and total
 * minutes parsed from one hex status string, and reports whether each has reached 90 percent of
 * its total. Call parseStatus before the need checks; fields start at zero, and each check returns
 * false while its total is zero.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean

import com.dortevex.devicefunction.model.wetdryvac.BytesToBigUtils
import com.dortevex.renvevik.commonmodule.utils.StrUtils
import org.json.JSONObject

class WetDryVacSuppliesStatusBean {

    var mBrushTotalTime = 0
    var mHepaTotalTime = 0
    var mDescaleTotalTime = 0

    var mBrushUsedTime = 0
    var mHepaUsedTime = 0
    var mDescaleUsedTime = 0

    var mStatus: String? = null

    fun parseStatus(json: JSONObject) {
        var status = json.optString("110");
        // Strings shorter than 48 hex characters are ignored, so all fields, mStatus included,
        // keep their earlier values; each 8-character slice is 4 bytes read little-endian.
        if (status.length >= 48) {
            mStatus = status

            //滚刷已用/1min
            mBrushUsedTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(0,  8))) / 60
            //滚刷总时间/1min
            mBrushTotalTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(8, 16))) / 60
            //过滤器已用/1min
            mHepaUsedTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(16, 24))) / 60
            //过滤器总时间/1min
            mHepaTotalTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(24, 32))) / 60
            //除垢已用时间
            mDescaleUsedTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(32, 40))) / 60
            //除垢总时间
            mDescaleTotalTime = BytesToBigUtils.littleEndianByte2Int(StrUtils.hexStringToBytes(status.substring(40, 48))) / 60
        }
    }

    fun needReplaceBrush(): Boolean {
        if (mBrushTotalTime == 0) {
            return false
        }

        // Float division avoids truncation: 90 used of 100 total gives 0.9, which is true, while
        // 89 gives 0.89, which is false. The zero check above prevents dividing by zero.
        var needReplace = mBrushUsedTime.toFloat() / mBrushTotalTime >= 0.9f

        return needReplace
    }

    fun needReplaceHepaFilter(): Boolean {
        if (mHepaTotalTime == 0) {
            return false
        }

        // Same 90 percent rule as the brush, applied to the HEPA filter fields.
        var needReplace = mHepaUsedTime.toFloat() / mHepaTotalTime >= 0.9f

        return needReplace
    }

    fun needStartDescale(): Boolean {
        if (mDescaleTotalTime == 0) {
            return false
        }

        // Same 90 percent rule, applied to the descaling fields.
        var needStart = mDescaleUsedTime.toFloat() / mDescaleTotalTime >= 0.9f

        return needStart
    }

}
