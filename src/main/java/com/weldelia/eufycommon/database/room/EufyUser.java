package com.weldelia.eufycommon.database.room;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class EufyUser {

  /**
   * 当前用户
   */
  @Ignore
  private static EufyUser sUserBean;

  /**
   * avatar through timezone start null explicitly and the rest by default, so a new user carries
   * no profile data until fields are set.
   */
  public String avatar = null;
  public String email = null;
  public String id = null;
  public String nick_name = null;
  public String timezone = null;
  public String mobile;
  public String phone_code;
  public String registered_region;
  /**
   * 请求app接口服务器域名
   */
  public String request_host;
  public String unit_height;
  public String country;

  public EufyUser() {
  }

  /**
   * Sets only the key; every profile field stays null.
   */
  @Ignore
  public EufyUser(long userId) {
    this.userId = userId;
  }

  /**
   * Copies every profile field but not userId, which stays 0; with autoGenerate, inserting this
   * copy gets a fresh row id instead of clashing with the old row.
   */
  @Ignore
  public EufyUser(EufyUser oldUser) {
    avatar = oldUser.avatar;
    email = oldUser.email;
    id = oldUser.id;
    nick_name = oldUser.nick_name;
    timezone = oldUser.timezone;
    mobile = oldUser.mobile;
    phone_code = oldUser.phone_code;
    registered_region = oldUser.registered_region;
    request_host = oldUser.request_host;
    unit_height = oldUser.unit_height;
    country = oldUser.country;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getCountry() {
    return country;
  }

  public String getEmail() {
    return email;
  }

  public String getId() {
    return id;
  }

  public String getMobile() {
    return mobile;
  }

  public String getNick_name() {
    return nick_name;
  }

  public String getPhone_code() {
    return phone_code;
  }

  public String getRegistered_region() {
    return registered_region;
  }

  public String getRequest_host() {
    return request_host;
  }

  public String getTimezone() {
    return timezone;
  }

  public String getUnit_height() {
    return unit_height;
  }

  public long getUserId() {
    return userId;
  }

  /**
   * 是否为中国地区的手机号登录用户
   *
   * @return true 是，false 否
   */
  public boolean isChinaRegionMobileUser() {
    // TextUtils.equals is case-sensitive and null-safe: region CN with a non-empty mobile gives
    // true, while cn, a null region, or a null or empty mobile gives false.
    return TextUtils.equals("CN", registered_region) && !TextUtils.isEmpty(mobile);
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public void setPhone_code(String phone_code) {
    this.phone_code = phone_code;
  }

  public void setRegistered_region(String registered_region) {
    this.registered_region = registered_region;
  }

  public void setRequest_host(String request_host) {
    this.request_host = request_host;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public void setUnit_height(String unit_height) {
    this.unit_height = unit_height;
  }

  /**
   * 用户表的主键
   */
  @PrimaryKey(autoGenerate = true)
  private long userId;

  @Override
  public String toString() {
    // Prints ten profile fields under the label UserBean; userId and phone_code are not included.
    return "UserBean{" +
        "avatar='" + avatar + '\'' +
        ", email='" + email + '\'' +
        ", id='" + id + '\'' +
        ", nick_name='" + nick_name + '\'' +
        ", timezone='" + timezone + '\'' +
        ", mobile='" + mobile + '\'' +
        ", registered_region='" + registered_region + '\'' +
        ", request_host='" + request_host + '\'' +
        ", unit_height='" + unit_height + '\'' +
        ", country='" + country + '\'' +
        '}';
  }

  /**
   * Room fills the private key through this setter when it reads a row.
   */
  public void setUserId(long userId) {
    this.userId = userId;
  }
}
