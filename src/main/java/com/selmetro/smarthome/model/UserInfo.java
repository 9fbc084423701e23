/*
 * Stores a user profile as a Realm record keyed by id, holding a nick name, an email and an
 * avatar.
 */
package com.selmetro.smarthome.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class UserInfo extends RealmObject {
    @PrimaryKey
    String id;
    String nick_name;
    @Required
    String email;
    String avatar;

    public UserInfo(String id, String nick_name, String email, String avatar) {
        this.id = id;
        this.nick_name = nick_name;
        this.email = email;
        this.avatar = avatar;
    }
    /**
     * Realm needs a public no-argument constructor so it can create instances itself.
     */
    public UserInfo() {
    }
    /**
     * Copies through the getters, so it also works on a managed Realm object. The result is a
     * plain object with the same four values.
     */
    public UserInfo(UserInfo httpInfo) {
        this.id = httpInfo.getId();
        this.nick_name = httpInfo.getNick_name();
        this.email = httpInfo.getEmail();
        this.avatar = httpInfo.getAvatar();
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }
}
