/*
 * Realm model storing one device string per device_id primary key, with Lombok accessors and the
 * no-argument constructor Realm requires.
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
public class DeviceV2 extends RealmObject {
	@PrimaryKey
	private String device_id;
	private String device;

	/**
	 * Copies both fields into a new object.
	 */
	public DeviceV2(DeviceV2 deviceV2) {
		this.device_id = deviceV2.device_id;
		this.device = deviceV2.device;
	}

	@Override
	public String toString() {
		return "DeviceV2{device_id='" + device_id + "', device='" + device + "'}";
	}
}
