// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class MemberResponseBean {
    public long getGid() { return 0L; }
    public Long getId() { return null; }
    public String getName() { return null; }
    public String getUsername() { return null; }
}
