/*
 * Holds an update timestamp, the updater's id and name, and an owner id, each 0 or null until
 * assigned.
 */
package com.dortevex.core.netscene.respond;

public class UpdateMsg {

    public long update_time = 0;
    public String updated_by = null;
    public String updated_by_name = null;
    public String ownerId = null;

    @Override
    public String toString() {
        return "UpdateMsg{" +
                "update_time=" + update_time +
                ", updated_by='" + updated_by + '\'' +
                ", updated_by_name='" + updated_by_name + '\'' +
                '}';
    }

}
