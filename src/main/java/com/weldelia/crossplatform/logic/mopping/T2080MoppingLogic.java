/*
 * Declares three native entry points that each take a control string and a model object from
 * T2080UIModel; their bodies are supplied through JNI, so this class only fixes the signatures the
 * native side must match.
 */
package com.weldelia.crossplatform.logic.mopping;

import com.weldelia.crossplatform.BaseUtils;
import com.weldelia.crossplatform.logic.model.T2080UIModel;

public class T2080MoppingLogic extends BaseUtils {
    public native void handlerParserCommonStatus(String controlBin, T2080UIModel.CommonModel json);
    public native void handlerParserDeviceStatus(String controlBin, T2080UIModel.MainPageModel json);
    public native void jniTest(String controlBin, T2080UIModel.CommonModel json);
}
