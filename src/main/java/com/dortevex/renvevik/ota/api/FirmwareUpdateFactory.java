/*
 * Produces the firmware upgrade service interface through RetrofitManager; getInstance returns the
 * stored instance when one is set.
 */
package com.dortevex.renvevik.ota.api;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.service.IFirmwareService;

public class FirmwareUpdateFactory {

  static FirmwareUpdateFactory instance;

  public static FirmwareUpdateFactory getInstance() {
    return instance == null ? new FirmwareUpdateFactory() : instance;
  }

  public IFirmwareService getFirmwareService() {
    return RetrofitManager.createService(IFirmwareService.class);
  }
}
