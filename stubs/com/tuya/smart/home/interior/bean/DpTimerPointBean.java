// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.bean;

import java.util.Map;

public class DpTimerPointBean {
    public DpTimerPointBean(String s1, Map<String, Object> map2) { }
    public DpTimerPointBean() { }
}
