// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

import java.util.List;

public class EnumSchemaBean {
    public List<String> getRange() { return null; }
}
