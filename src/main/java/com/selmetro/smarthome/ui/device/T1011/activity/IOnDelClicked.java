/*
 * Callback interface that reports a delete click for one string item.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

public interface IOnDelClicked {
  void onDelClicked(String item);
}
