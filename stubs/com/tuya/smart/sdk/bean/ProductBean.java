// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;
import java.util.Map;

public class ProductBean {
    public String getId() { return null; }
    public ProductBean.SchemaInfo getSchemaInfo() { return null; }
    public static class SchemaInfo {
        public Map<String, SchemaBean> getSchemaMap() { return null; }
    }
}
