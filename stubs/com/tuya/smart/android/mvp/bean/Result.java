// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.mvp.bean;

public class Result {
    public CharSequence getErrorCode() { return null; }
    public Object getObj() { return null; }
}
