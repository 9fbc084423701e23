/*
 * Request body for the first email login; the constructor fills client id and secret with fixed
 * values and stores the email and password given.
 */
package com.dortevex.core.netscene.request;

/**
 * 第一次登录调用
 */
public class LogInRequestBody {

  // 不为空
  public String client_id = null;
  // 不为空
  public String client_Secret = null;
  // 不为空
  public String password = null;
  // 不为空
  public String email = null;

  /**
   * 服务器的clientId
   */
  public LogInRequestBody(String email, String password) {
    client_id = "YOUR_CLIENT_ID";
    client_Secret = "YOUR_CLIENT_SECRET";
    this.password = password;
    this.email = email;
  }
}
