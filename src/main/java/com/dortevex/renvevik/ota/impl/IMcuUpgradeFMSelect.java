/*
 * Declares opening a firmware stream by version and selecting firmware by hardware id.
 */
package com.dortevex.renvevik.ota.impl;

import java.io.InputStream;

public interface IMcuUpgradeFMSelect {

    public InputStream openFirmware(int version);

    public void selectFirmware(int hwId);

}
