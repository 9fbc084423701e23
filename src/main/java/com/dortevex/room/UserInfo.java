/*
 * Room entity for a single user's profile: the string fields are public and read or written
 * directly, while the long primary key sits behind a getter and setter for Room to map.
 */
package com.dortevex.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity()
public class UserInfo {

    @PrimaryKey
    private long primaryKey;

    /**
     * Labels userId as id and leaves out accountType and primaryKey, so the printed text does not
     * show every field.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", id='" + userId + '\'' +
                ", nick_name='" + nickName + '\'' +
                ", timezone='" + timezone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", registered_region='" + registeredRegion + '\'' +
                ", request_host='" + requestHost + '\'' +
                ", unit_height='" + unitHeight + '\'' +
                ", country='" + country + '\'' +
                '}';
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String  avatar = null;

    public String mobile;

    public String requestHost;

    public String unitHeight;

    public String accountType;

    public String country;

    public String registeredRegion;

    public String email = null;

    public String userId = null;

    public String nickName = null;

    public String timezone = null;

}
