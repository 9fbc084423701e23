// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.user.bean;

import java.util.Map;

public class StorageSign {
    public String cloudkey;
    public Map<String, String> getHeaders() { return null; }
    public String getUri() { return null; }
}
