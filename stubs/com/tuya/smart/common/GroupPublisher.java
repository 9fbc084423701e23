// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

public class GroupPublisher {
    public void publishGroupDps(String s1, String s2, String s3, int n4, String s5, InstructionTracker instructionTracker6) { }
}
