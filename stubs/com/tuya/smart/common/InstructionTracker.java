// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import java.util.Map;

public class InstructionTracker {
    public Map<String, String> getParams() { return null; }
    public void onError(String s1, String s2) { }
    public void onSuccess() { }
    public InstructionTracker withDevId(String s1) { return null; }
}
