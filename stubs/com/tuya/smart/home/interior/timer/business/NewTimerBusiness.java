// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.timer.business;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.CategoryStatusBean;
import com.tuya.smart.home.interior.bean.DpTimerListBean;
import com.tuya.smart.home.interior.presenter.TuyaTimerManager;
import com.tuya.smart.home.sdk.constant.TimerTypeEnum;
import java.util.ArrayList;

/**
 * Every method body is empty, so no timer request reaches the cloud and no listener passed in is
 * ever called, unlike the SDK's timer business.
 */
public class NewTimerBusiness {
    public NewTimerBusiness() { }
    public void addTimer(String s1, String s2, String s3, String s4, TimerTypeEnum timerTypeEnum5, Business.ResultListener<JSONObject> resultListener6) { }
    public void addTimer(String s1, String s2, String s3, String s4, String s5, boolean b6, TimerTypeEnum timerTypeEnum7, Business.ResultListener<JSONObject> resultListener8) { }
    public void getAllTimerTask(String s1, TimerTypeEnum timerTypeEnum2, Business.ResultListener<ArrayList<DpTimerListBean>> resultListener3) { }
    public void getCategoryTimerList(String s1, String s2, TimerTypeEnum timerTypeEnum3, Business.ResultListener<DpTimerListBean> resultListener4) { }
    public void getCategoryTimerTaskStatus(String s1, Business.ResultListener<ArrayList<CategoryStatusBean>> resultListener2) { }
    public void onDestroy() { }
    public void removeTimerTask(String s1, String s2, String s3, TimerTypeEnum timerTypeEnum4, TuyaTimerManager.ResultBooleanListener resultBooleanListener5) { }
    public void updateCategoryTimerTaskStatus(String s1, String s2, int n3, TuyaTimerManager.ResultBooleanListener resultBooleanListener4) { }
    public void updateTimerTask(String s1, String s2, String s3, String s4, String s5, TimerTypeEnum timerTypeEnum6, Business.ResultListener<JSONObject> resultListener7) { }
    public void updateTimerTask(String s1, String s2, String s3, String s4, String s5, String s6, boolean b7, TimerTypeEnum timerTypeEnum8, Business.ResultListener<JSONObject> resultListener9) { }
    public void updateTimerTaskStatus(String s1, String s2, String s3, boolean b4, TimerTypeEnum timerTypeEnum5, TuyaTimerManager.ResultBooleanListener resultBooleanListener6) { }
}
