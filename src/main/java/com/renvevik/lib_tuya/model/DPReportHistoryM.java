/*
 * One reported dp value at a point in time, as carried in the dps list of
 * DPReportHistoryResponseM; toString prints every field for logging.
 */
package com.renvevik.lib_tuya.model;

/**
 * dp点上报历史记录
 *
 */
public class DPReportHistoryM
{
    public int timeStamp; //时间戳
    public String dpId;
    public String timeStr;
    public String value; //dp点对应的value

    @Override
    public String toString()
    {
        return "DPReportHistoryM{" +
            "timeStamp=" + timeStamp +
            ", dpId='" + dpId + '\'' +
            ", timeStr='" + timeStr + '\'' +
            ", value='" + value + '\'' +
            '}';
    }
}
