/*
 * A plain holder of two int codes, server and status, as public fields.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieBTStatusBean {
  public int server;
  public int status;
}
