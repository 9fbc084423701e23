// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

public class PersonBean {
    public Integer getGid() { return null; }
    public Object getHeadPic() { return null; }
    public Object getId() { return null; }
    public Object getMemberName() { return null; }
    public Object getName() { return null; }
    public String getUsername() { return null; }
}
