// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.utils;

import com.tuya.smart.android.device.bean.BitmapSchemaBean;
import com.tuya.smart.android.device.bean.EnumSchemaBean;
import com.tuya.smart.android.device.bean.StringSchemaBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;

public class SchemaMapper {
    public static BitmapSchemaBean toBitmapSchema(Object o1) { return null; }
    public static EnumSchemaBean toEnumSchema(Object o1) { return null; }
    public static StringSchemaBean toStringSchema(Object o1) { return null; }
    public static ValueSchemaBean toValueSchema(Object o1) { return null; }
}
