/*
 * Starts and stops an unfiltered BLE scan through the system Bluetooth adapter, with results going
 * to the caller's ScanCallback. One shared instance is created lazily through a holder class.
 */
package com.dortevex.old_configure.strategy.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;

public class EufyBluetoothManager {

  /**
   * The holder class is initialized on the first call, so the instance is built then, exactly
   * once.
   */
  public static EufyBluetoothManager getInstance() {
    return Singleton.INSTANCE;
  }

  private static class Singleton {
    private static final EufyBluetoothManager INSTANCE = new EufyBluetoothManager();
  }

  private EufyBluetoothManager() {
  }

  public void startScan2(Context context, ScanCallback callback) {
    // A missing context, callback, adapter or LE scanner ends the call without scanning and
    // without any error.
    if (context == null || callback == null) {
      return;
    }
    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    if (bluetoothAdapter == null || bluetoothAdapter.getBluetoothLeScanner() == null) {
      return;
    }
    bluetoothAdapter.getBluetoothLeScanner().startScan(callback);
  }

  public void stopScan2(Context context, ScanCallback callback) {
    if (callback == null) {
      return;
    }
    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    if (bluetoothAdapter == null || bluetoothAdapter.getBluetoothLeScanner() == null) {
      return;
    }
    // Stops only the scan started with this same callback instance.
    bluetoothAdapter.getBluetoothLeScanner().stopScan(callback);
  }

}
