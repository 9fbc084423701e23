/*
 * Realm model storing one group_setting string per group_id primary key, so each group holds at
 * most one settings row; Lombok generates accessors.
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
public class GroupSettingV2 extends RealmObject {
	@PrimaryKey
	private String group_id;
	private String group_setting;

	/**
	 * Copies both fields into a new object.
	 */
	public GroupSettingV2(GroupSettingV2 groupSettingV2) {
		this.group_id = groupSettingV2.group_id;
		this.group_setting = groupSettingV2.group_setting;
	}

	@Override
	public String toString() {
		return "GroupV2{group_id='" + group_id + "', group_setting='" + group_setting + "'}";
	}
}
