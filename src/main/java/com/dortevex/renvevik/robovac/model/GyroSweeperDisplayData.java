/*
 * Builds one cleaning-history row from either of two Tuya history records. It takes the start time
 * and record id, then unpacks the fixed-width dp string into id, area and duration. startTime,
 * sweepAre and sweepTime are inherited from the superclass.
 */
package com.dortevex.renvevik.robovac.model;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.dortevex.lib_tuya.model.robovac.T2257CleanHistoryData;

public class GyroSweeperDisplayData extends HistoryVModel.DisplayData{
    public String id;
    public String uuid;
    public String dps;

    public GyroSweeperDisplayData(T2150CleanHistoryData.Data data) {
        this.startTime = data.gmtCreate;
        this.uuid = data.uuid;
        parserDp(data.getDp());

    }

    // dp 格式: 0-5 位 id, 5-10 位打扫面积, 10-15 位打扫时间, 15 位之后为需从 startTime 扣除的秒数
    private void parserDp(String dp) {
        // Strings shorter than 15 characters leave every parsed field untouched. The 15-character
        // minimum is the width of the id, area and time fields.
        if(null != dp && 15 <= dp.length()) {
            try {
                // A 15-character dp carries no trailing offset, so 0 seconds are subtracted.
                // "...00090" after position 15 moves startTime back by 90,000 ms.
                long second = 15 == dp.length()? 0 : Long.parseLong(dp.substring(15));
                // startTime is shifted before the other fields are parsed. A later parse failure
                // therefore still leaves the adjusted start time, with id and the rest possibly
                // unset.
                startTime -= second * 1000l;
                // Parsing through Long drops leading zeros, so "00012" becomes "12".
                id = String.valueOf(Long.valueOf(dp.substring(0,5)));
                sweepAre =  UnitsUtils.getUnitSquare(Long.parseLong(dp.substring(5, 10)), Utils.getContext() );
                //打扫时间 原始单位是秒
                sweepTime = Long.parseLong(dp.substring(10, 15)) / 60;
                // dps is only kept when every field parsed without an exception.
                this.dps = dp;
            } catch (Exception e) {
                LogUtil.e(this, "DisplayData dp error data.getDp() = " + dp);
            }
            LogUtil.d(this, "DisplayData() data.value = " + dp
                    + ", id = " + id + ", sweepAre = " + sweepAre + ", sweepTime = " + sweepTime);
        }
    }

    public GyroSweeperDisplayData(T2257CleanHistoryData.Data data) {
        this.startTime = data.gmtCreate;
        // T2257 records use recordId rather than uuid as the row's uuid.
        this.uuid = data.recordId;
        parserDp(data.getDp());
    }



}
