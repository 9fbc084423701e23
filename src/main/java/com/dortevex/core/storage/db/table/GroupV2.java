/*
 * Realm model storing one group string per group_id primary key, with Lombok accessors and the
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
public class GroupV2 extends RealmObject {
	@PrimaryKey
	private String group_id;
	private String group;

	/**
	 * Copies both fields into a new object.
	 */
	public GroupV2(GroupV2 groupV2) {
		this.group_id = groupV2.group_id;
		this.group = groupV2.group;
	}

	@Override
	public String toString() {
		return "GroupV2{group_id='" + group_id + "', group='" + group + "'}";
	}
}
