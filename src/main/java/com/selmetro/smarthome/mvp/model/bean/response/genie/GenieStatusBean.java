/*
 * A flat holder of device status values with public fields and no logic. Almost every field is a
 * String, so values that look numeric, such as RSSI, battery_percent or WifiChannel, must be
 * parsed by whoever reads them. Field names mix cases (GroupName, MAC, STA_MAC) and are kept
 * exactly as written.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieStatusBean {
  public String mcu_ver;
  public String GroupName;
  public String Release;
  public String priv_prj;
  public String privacy_mode;
  /**
   * A String, so it must be parsed before any numeric comparison.
   */
  public String RSSI;
  public String WifiChannel;
  public String NewVer;
  public String VersionUpdate;
  public String date;
  /**
   * One of only two int fields; if it is never set, it keeps Java's default of 0.
   */
  public int music_mode;
  public String time;
  public String project;
  public String web_firmware_update_hide;
  public String streams_all;
  public String firmware;
  public String streams;
  public String preset_key;
  public String cap1;
  public String apcli0;
  public String build;
  public String eth2;
  public String external;
  public String securemode;
  public String mcu_ver_new;
  public String capability;
  public String battery;
  public String user2;
  public String language;
  public String ra0;
  /**
   * A String like the other battery field, so it needs parsing before use as a percentage.
   */
  public String battery_percent;
  public String alexa_ver;
  public String essid;
  public String region;
  public String uuid;
  /**
   * The other int field; like music_mode, it stays 0 when unset.
   */
  public int spotify_active;
  public String SSIDStrategy;
  public String group;
  public String languages;
  public String netstat;
  public String MAC;
  public String hardware;
  public String ssid;
  public String internet;
  public String user1;
  public String temp_uuid;
  public String hideSSID;
  public String STA_MAC;
  public String plm_support;
  public String upnp_uuid;
  public String upnp_version;
  public String dsp_ver;
  public String uart_pass_port;
  public String communication_port;
}
