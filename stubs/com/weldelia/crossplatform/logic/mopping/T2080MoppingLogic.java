// Stand-in for the T2080 status logic of the cross-platform native library (native-lib), which has
// no JVM build: the handlers leave the models they are given as they are.
package com.weldelia.crossplatform.logic.mopping;

import com.weldelia.crossplatform.BaseUtils;
import com.weldelia.crossplatform.logic.model.T2080UIModel;

public class T2080MoppingLogic extends BaseUtils {
    public void handlerParserCommonStatus(String controlBin, T2080UIModel.CommonModel json) {
    }

    public void handlerParserDeviceStatus(String controlBin, T2080UIModel.MainPageModel json) {
    }

    public void jniTest(String controlBin, T2080UIModel.CommonModel json) {
    }
}
