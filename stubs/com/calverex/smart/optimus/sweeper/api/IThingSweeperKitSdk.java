// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api;

public interface IThingSweeperKitSdk {
    IThingSweeperFileDownload newFileDownloadInstance(String s1);
    IThingSweeperP2P getSweeperP2PInstance(String devId);
    IThingSweeperKit getSweeperInstance();
}
