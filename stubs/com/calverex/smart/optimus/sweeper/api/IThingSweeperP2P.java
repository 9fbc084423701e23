// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api;

import com.calverex.smart.sweepe.p2p.callback.SweeperP2PCallback;
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PDataCallback;
import com.calverex.smart.sweepe.p2p.manager.DownloadType;

public interface IThingSweeperP2P {
    boolean checkP2PActive();

    void connectDeviceByP2P(SweeperP2PCallback callback);

    void stopReconnect(boolean stop);

    void startObserverSweeperDataByP2P(DownloadType type, SweeperP2PCallback callback, SweeperP2PDataCallback dataCallback);

    void stopObserverSweeperDataByP2P(SweeperP2PCallback callback);

    void onDestroyP2P();
}
