/*
 * Realm model for a language code and display name, optionally tied to a device and product code;
 * it has no primary key, so duplicates can be stored.
 */
package com.dortevex.core.storage.db.table;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class LanguageBean extends RealmObject {
	private String language;
	private String language_name;
	private String deviceId;
	private String product_code;

	/**
	 * Copies all four fields into a new object.
	 */
	public LanguageBean(LanguageBean bean) {
		this.language = bean.language;
		this.language_name = bean.language_name;
		this.deviceId = bean.deviceId;
		this.product_code = bean.product_code;
	}

	/**
	 * Declared by hand because the other constructors suppress the default one, and Realm needs a
	 * public no-argument constructor.
	 */
	public LanguageBean() {

	}

	/**
	 * Leaves deviceId and product_code null.
	 */
	public LanguageBean(String language, String language_name) {
		this.language = language;
		this.language_name = language_name;
	}

	@Override
	public String toString() {
		return "LanguageBean{language='" + language + "', language_name='" + language_name
				+ "', deviceId='" + deviceId + "', product_code='" + product_code + "'}";
	}
}
