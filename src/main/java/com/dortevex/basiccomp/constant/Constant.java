/*
 * Holds shared compile-time constants: a set of product code strings and one integer socket port,
 * all public static final, so callers read them without creating an instance.
 */
package com.dortevex.basiccomp.constant;

/**
 * 常量配置类
 */
public class Constant {

    /**
     * Each value repeats its constant's name suffix; being compile-time constants, these literals
     * are inlined into callers, so dependents must be recompiled after a change.
     */
    public static final String PRODUCT_CODE_T1011 = "T1011";
    public static final String PRODUCT_CODE_T1012 = "T1012";
    public static final String PRODUCT_CODE_T1013 = "T1013";
    public static final String PRODUCT_CODE_T1201 = "T1201";
    public static final String PRODUCT_CODE_T1202 = "T1202";
    public static final String PRODUCT_CODE_T1211 = "T1211";
    public static final String PRODUCT_CODE_T1240 = "T1240";
    public static final String PRODUCT_CODE_T1241 = "T1241";
    public static final String PRODUCT_CODE_T1604 = "T1604";
    public static final String PRODUCT_CODE_T2103 = "T2103";
    public static final String PRODUCT_CODE_T2105 = "T2105";
    public static final String PRODUCT_CODE_T2107 = "T2107";
    public static final String PRODUCT_CODE_T2111 = "T2111";

    /**
     * Stays within the valid TCP port range of 0 to 65535.
     */
    public static final int SOCKET_PORT_DEVICE = 55556;


}
