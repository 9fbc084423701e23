// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sweepe.p2p.manager;

public enum DownloadType {
    P2PDownloadTypeStill
}
