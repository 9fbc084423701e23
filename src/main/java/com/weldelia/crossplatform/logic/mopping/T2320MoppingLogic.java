/*
 * Declares five native entry points, including onCreate and onDestroy, along with a call that
 * returns a boolean for a main page model and calls that take a state dialog's texts or a control
 * string; all bodies are supplied through JNI.
 */
package com.weldelia.crossplatform.logic.mopping;

import com.weldelia.crossplatform.BaseUtils;
import com.weldelia.crossplatform.logic.model.T2320UIModel;

public class T2320MoppingLogic extends BaseUtils {
    public native void onCreate();
    public native boolean handlerT2320ControlActivity(T2320UIModel.MainPageModel model);
    public native void hasStateChangeDialog(String title, String content,  String buttonLeftText, T2320UIModel.StateModel model);
    public native void handlerParserDeviceStatus(String controlBin);
    public native void onDestroy();
}
