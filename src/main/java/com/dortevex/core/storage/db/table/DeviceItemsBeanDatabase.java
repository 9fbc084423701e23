/*
 * Realm model for one item keyed by item_id, holding device and group strings plus an integer
 * item_type; Lombok supplies accessors and the no-argument constructor.
 */
package com.dortevex.core.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DeviceItemsBeanDatabase extends RealmObject {

	/**
	 * Primary key: item_id must be unique among stored items.
	 */
	@PrimaryKey
	private String item_id;

	private String device;
	private String group;
	/**
	 * Defaults to 0 when an object is built with the no-argument constructor.
	 */
	private int item_type;

	/**
	 * Copies all four fields into a new object.
	 */
	public DeviceItemsBeanDatabase(DeviceItemsBeanDatabase deviceItemsBean) {
		this.item_id = deviceItemsBean.item_id;
		this.device = deviceItemsBean.device;
		this.group = deviceItemsBean.group;
		this.item_type = deviceItemsBean.item_type;
	}

	@Override
	public String toString() {
		return "DeviceItemsBeanDatabase{item_id='" + item_id + "', device=" + device + ", group="
				+ group + ", item_type=" + item_type + "}";
	}
}
