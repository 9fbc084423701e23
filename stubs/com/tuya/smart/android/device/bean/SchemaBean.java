// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    public CharSequence getMode() { return null; }
    public Object getProperty() { return null; }
    public String getSchemaType() { return null; }
    public String getType() { return null; }
}
