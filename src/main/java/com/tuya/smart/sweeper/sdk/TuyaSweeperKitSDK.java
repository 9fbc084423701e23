/*
 * A static factory that builds a new file-download instance bound to the given device id on every
 * call.
 */
package com.tuya.smart.sweeper.sdk;

import com.tuya.sdk.sweeper.presenter.SweeperFileDownload;
import com.tuya.smart.android.sweeper.ITuyaSweeperFileDownload;

public class TuyaSweeperKitSDK {

    public static ITuyaSweeperFileDownload newFileDownloadInstance(String devid){
        return new SweeperFileDownload(devid);
    }

}
