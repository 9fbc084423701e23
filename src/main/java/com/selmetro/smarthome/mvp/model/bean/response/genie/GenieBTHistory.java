/*
 * Holds one history entry: ad, ct, name and a connecting flag.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieBTHistory {
  public String ad;
  public int ct;
  public String name;
  public boolean isConnecting;
}
