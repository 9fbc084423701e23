// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sweepe.p2p.callback;

public interface SweeperP2PCallback {
    void onFailure(int errorCode);

    void onSuccess();
}
