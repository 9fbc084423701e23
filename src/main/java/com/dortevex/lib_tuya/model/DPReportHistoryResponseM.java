/*
 * Pairs a total count with a list of history entries; toString prints the list through each
 * entry's own toString.
 */
package com.dortevex.lib_tuya.model;

import java.util.List;

/**
 * Description:
 * <p>
 * DP上报历史消息数据bean类
 */
public class DPReportHistoryResponseM {

	public int                     total;
	public List<DPReportHistoryM> dps;

	@Override
	public String toString() {
		return "DPReportHistoryResponseM{" + "total=" + total + ", dps=" + dps + '}';
	}
}
