/*
 * Realm-persisted record of one notification, keyed by id, holding update and creation times, an
 * extra string and the raw JSON text. Both constructors first apply the same defaults: null id and
 * JSON, zero times and an empty extra. The copy constructor then overwrites each field with the
 * values of another instance.
 */
package com.dortevex.renvevik.main.menu.model.respond.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotificationsRealm extends RealmObject {

    /**
     * This is the Realm primary key. Both constructors start it at null, and only setId or the
     * copy step changes it.
     */
    @PrimaryKey
    public String  id;
    public long    updateTime;
    public long    createTime;

    public String extra;


    public String  jsonStr;

    public NotificationsRealm() {
        //设置默认值
        setId(null);
        setUpdateTime(0);
        setCreateTime(0);

        setExtra("");
        setJsonStr(null);
    }

    public NotificationsRealm(NotificationsRealm notificationsRealm) {
        //设置默认值
        this.setId(null);
        this.setUpdateTime(0);
        this.setCreateTime(0);

        this.setExtra("");
        this.setJsonStr(null);

        // The defaults above are replaced here, so the copy ends with the source's values for all
        // five fields. A null source throws NullPointerException at the first getter.
        this.setId(notificationsRealm.getId());
        this.setUpdateTime(notificationsRealm.getUpdateTime());
        this.setCreateTime(notificationsRealm.getCreateTime());
        this.setExtra(notificationsRealm.getExtra());
        this.setJsonStr(notificationsRealm.getJsonStr());
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getExtra() {
        return extra;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The text includes id, update time and the JSON string, but leaves out creation time and
        // extra.
        return "NotificationsRealm{" +
                "id='" + getId() + '\'' +
                ", update_time=" + getUpdateTime() +
                ", jsonStr='" + getJsonStr() + '\'' +
                '}';
    }
}
