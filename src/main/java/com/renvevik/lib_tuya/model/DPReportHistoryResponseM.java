/*
 * Pairs a total count with a list of DPReportHistoryM entries; toString prints each entry through
 * that entry's own toString.
 */
package com.renvevik.lib_tuya.model;

import java.util.List;

/**
 * 设备dp点最新或历史dp点上报数据
 *
 */
public class DPReportHistoryResponseM
{
    public int total; //dp点总数
    public List<DPReportHistoryM> dps; //dp点数据列表

    @Override
    public String toString()
    {
        return "DPReportHistoryResponseM{" +
            "total=" + total +
            ", dps=" + dps +
            '}';
    }
}
