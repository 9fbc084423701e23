package com.dortevex.basiccomp.utils;

/**
 * Build 环境配置
 */
public class BuildEnv {
    public static boolean sIsMonkey = false;
    public static boolean sIsMp = false;
    public static boolean sIsQa = false;
    /** The flavour init2 was last given. */
    public static String currentFlavor = "";

    /**
     * 初始化环境参数
     *
     * @param flavor build flavor
     */
    public static void init2(String flavor) {
        currentFlavor = flavor;
        // 根据各编译类型直接设置默认状态，eg:online默认为MP发布版本
        if ("env_monkey_test".equals(flavor)) {
            sIsMonkey = true;
            sIsMp = false;
        } else if ("env_monkey_online".equals(flavor)) {
            sIsMonkey = true;
            sIsMp = true;
        } else if ("env_test".equals(flavor)) {
            sIsMonkey = false;
            sIsMp = false;
        } else if ("env_online".equals(flavor) || "env_online_log".equals(flavor)) {
            sIsMonkey = false;
            sIsMp = true;
        }

        LogUtil.debugClass(BuildEnv.class,
                "init() flavor = " + flavor + ",sIsMonkey = " + sIsMonkey + ", sIsMp = " + sIsMp);
    }

    /**
     * Switches this run to another flavour (the environment switch screen), as init2 sets it.
     */
    public static void setLocalEnvironment(String flavor) {
        init2(flavor);
    }
}
