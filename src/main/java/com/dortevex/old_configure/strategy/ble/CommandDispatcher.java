package com.dortevex.old_configure.strategy.ble;

/**
 * ble data callback interface
 *
 */

public interface CommandDispatcher {

  /**
   * btConnect notify data
   *
   * @param value received data
   */
  public void onDataReceived(byte[] value);

}
