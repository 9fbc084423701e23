/*
 * Holds two ints, status and progress, and makes no range checks on either.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieRomBurnBean {
  public int status;
  public int progress;
}
