/*
 * Shared values for push logs: two type codes, a log format version, and the system and app
 * versions as the utility classes report them.
 */
package com.dortevex.core.netscene.pushlog;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class PushLogConstant {

    public static String pushTypeOne = "01"; //灯泡，台灯

    public static String pushTypeTwo = "02"; //气泡

    /**
     * Read once, when the class is first loaded.
     */
    public static String systemVersion = SystemVersionUtil.getSystemVersionInteger();

    public static String appVersion = AppUtil.getAppVersionToInteger();

    public static String pushLogVersion = "0002";
}
