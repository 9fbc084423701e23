/*
 * Wraps the list of ModifiedRecordBean entries under update_logs.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class ModifiedRecordListBean {
	public List<ModifiedRecordBean> update_logs;
}
