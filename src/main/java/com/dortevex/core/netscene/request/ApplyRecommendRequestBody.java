package com.dortevex.core.netscene.request;

/**
 * 应用推荐
 */
public class ApplyRecommendRequestBody {

  //是(String) 场景码
  public String code = null;
  //是(String) 设备ID
  public String device_id = null;
  //是(String) Product code
  public String product_code = null;

  /**
   * Fields are set directly after construction, and all three are required.
   */
  public ApplyRecommendRequestBody() {

  }
}
