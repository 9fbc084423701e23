// Stand-in for MobSDK's com.mob.MobSDK (not served): takes the user's privacy-policy choice.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
