/*
 * Realm model holding one product_appliances string, with Lombok accessors; it has no primary key,
 * so identical rows can be stored more than once.
 */
package com.dortevex.core.storage.db.table;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ApplianceProductsDatabaseBean extends RealmObject {
	String product_appliances;
	/**
	 * Builds a new object with the source's single field value.
	 */
	public ApplianceProductsDatabaseBean(ApplianceProductsDatabaseBean bean) {
		this.product_appliances = bean.product_appliances;
	}

	@Override
	public String toString() {
		return "ApplianceProductsDatabaseBean{product_appliances='" + product_appliances + "'}";
	}
}
