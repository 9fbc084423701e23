/*
 * Describes a firmware package: its url, md5, version, forced flag, change log and product
 * details; size, update_time and upgrade_scheme are longs.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class LastPackage {
	public String url;
	public boolean is_forced;
	public String product_icon;
	public String md5;
	public String version;
	public String product_code;
	public long size;
	public String change_log;
	public long update_time;
	public long upgrade_scheme;
	public String product_name;
	public String id;
}
