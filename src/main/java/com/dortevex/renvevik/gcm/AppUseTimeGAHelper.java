/*
 * Measures one span of app use: recordStartTime stamps the start on a shared GAUseTimeModel, and
 * reportAppUseTime stamps the end and sends the model through
 * RenveVikGaEventImpl.reportAppUseTime.
 */
package com.dortevex.renvevik.gcm;

import com.dortevex.basiccomp.utils.LogUtil;

public class AppUseTimeGAHelper {
  private GAUseTimeModel useTimeModel = new GAUseTimeModel();

  private static AppUseTimeGAHelper instance;

  public static AppUseTimeGAHelper getInstance() {
    if (instance == null) {
      instance = new AppUseTimeGAHelper();
    }
    return instance;
  }

  public void reportAppUseTime() {
    // 未记录开始时间时不上报
    if (useTimeModel.startTime <= 0){
      return;
    }

    // The start is not cleared after a report, so a second report without a new recordStartTime
    // measures from the same start.
    useTimeModel.endTime = System.currentTimeMillis();
    LogUtil.debug(this, "setAppForgroundUseTime() getUseTime = "+useTimeModel.getDuration()+", "+useTimeModel.toString());

    RenveVikGaEventImpl.reportAppUseTime(useTimeModel);
  }

  public void recordStartTime() {
    useTimeModel.startTime = System.currentTimeMillis();
    LogUtil.debug(this,"setStartTime() startTime = "+useTimeModel.startTime);
  }
}
