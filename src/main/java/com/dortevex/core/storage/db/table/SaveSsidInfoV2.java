/*
 * Realm model for saved Wi-Fi details keyed by ssid: password, an integer network type, an
 * encryption type string and whether the password should be kept.
 */
package com.dortevex.core.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class SaveSsidInfoV2 extends RealmObject {
	/**
	 * The primary key makes ssid unique, so each network name has at most one saved row.
	 */
	@PrimaryKey
	String ssid;

	String passwd;
	int netType;
	String cryptType;

	/**
	 * Starts as true for every constructor path, including the Lombok no-argument one.
	 */
	boolean ifSavePassword = true;

	public SaveSsidInfoV2(String ssid, String passwd, int netType, String cryptType) {
		// A new entry always asks for its password to be saved; callers clear it through the
		// setter.
		ifSavePassword = true;
		this.ssid = ssid;
		this.passwd = passwd;
		this.netType = netType;
		this.cryptType = cryptType;
	}

	/**
	 * Copies all fields into a new object; the flag is first set to true and then replaced by the
	 * source value, so the copy keeps the source's choice.
	 */
	public SaveSsidInfoV2(SaveSsidInfoV2 ssidInfo2) {
		this.ifSavePassword = true;
		this.ssid = ssidInfo2.ssid;
		this.passwd = ssidInfo2.passwd;
		this.netType = ssidInfo2.netType;
		this.cryptType = ssidInfo2.cryptType;
		this.ifSavePassword = ssidInfo2.ifSavePassword;
	}

	@Override
	public String toString() {
		return "SaveSsidInfoV2{ssid='" + ssid + "', ifSavePassword=" + ifSavePassword
				+ ", passwd='" + passwd + "', netType=" + netType + ", cryptType='"
				+ cryptType + "'}";
	}
}
