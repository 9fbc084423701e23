/*
 * Plain holder for three nullable strings, lid, vlid and ver, each exposed through a public field
 * and a getter and setter. Nothing validates or links the three values.
 */
package com.dortevex.lib_tuya.model.robovac;

public class MethStatus {
    /**
     * These fields are public, so callers can skip the setters. All three start null, and toString
     * then prints them as the text null.
     */
    public String lid = null;
    public String vlid = null;
    public String ver = null;

    public String getLid() {
        return lid;
    }

    public String getVer() {
        return ver;
    }

    public String getVlid() {
        return vlid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVlid(String vlid) {
        this.vlid = vlid;
    }

    @Override
    public String toString() {
        return "MethStatus{" +
                "lid='" + lid + '\'' +
                ", vlid='" + vlid + '\'' +
                ", ver='" + ver + '\'' +
                '}';
    }
}
