/*
 * Copies two values from the launch intent of AddDeviceConnectBluetoothActivity into its routed
 * fields when inject is called with that activity.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDeviceConnectBluetoothActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDeviceConnectBluetoothActivity substitute = (AddDeviceConnectBluetoothActivity)target;
    // The string is read only when the intent carries an extras bundle; with no bundle or no
    // matching key, the field keeps its current value.
    substitute.bluetoothDesc = substitute.getIntent().getExtras() == null ? substitute.bluetoothDesc : substitute.getIntent().getExtras().getString("keyConnectBluetoothDesc", substitute.bluetoothDesc);
    // A missing boolean extra also leaves the field as it was, so its default of false keeps the
    // alternate link hidden.
    substitute.showOtherConnectWays = substitute.getIntent().getBooleanExtra("keyShowOtherConnectWays", substitute.showOtherConnectWays);
  }
}
