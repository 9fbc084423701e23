/*
 * Groups devices under a named tab with a checked flag that marks the tab whose FAQ should be
 * shown; only the flag can change after construction. The device list is kept by reference, so
 * edits made through getDevices() change the tab's own list.
 */
package com.dortevex.renvevik.help.faq.bean;

import java.util.List;

public class FaqDeviceTabBean {

    private String name;
    private List<FaqDeviceBean> devices;

    //checked=true，标识这个tab是需要显示faq的
    private boolean checked = false;

    public FaqDeviceTabBean(String name, List<FaqDeviceBean> devices, boolean checked){
        this.name = name;
        this.devices = devices;
        this.checked = checked;
    }

    public List<FaqDeviceBean> getDevices(){
        return devices;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
