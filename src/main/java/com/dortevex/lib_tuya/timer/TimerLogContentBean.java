package com.dortevex.lib_tuya.timer;

/**
 * Who changed a device timer and when: the log content stored with a timer change, as json.
 */
public class TimerLogContentBean {
    private String time;
    private String email;
    private String nick_name;
    private String uid;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
