// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.timer.response;

import com.tuya.smart.home.interior.bean.CategoryStatusBean;
import com.tuya.smart.home.interior.bean.DpTimerListBean;
import com.tuya.smart.sdk.bean.TimerTaskStatus;
import java.util.ArrayList;

public class ResposeMapper {
    public static Object timerTask(DpTimerListBean dpTimerListBean1) { return null; }
    public static Object timerTaskArrayList(ArrayList<DpTimerListBean> arrayList1) { return null; }
    public static ArrayList<TimerTaskStatus> timerTaskList(ArrayList<CategoryStatusBean> arrayList1) { return null; }
}
