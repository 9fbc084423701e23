/*
 * Version strings read once when the class loads, then fixed for the rest of the process.
 */
package com.dortevex.core2.netscene.pushlog;


import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class PushLogConstant {

    public static final String systemVersion = SystemVersionUtil.getSystemVersionInteger();

    public static final String appVersion = AppUtil.getAppVersionToInteger();

}
