package com.dortevex.renvevik.commonmodule.constant;

/**
 * Class additionNote: 配件相关常量
 */

public class AccessoriesConstant {

    //重置状态
    public static final int RESET_STATUS_UNABLE = 0;//不可重置
    public static final int RESET_STATUS_PART = 1;//部分可重置
    /**
     * Reset levels rise with scope, from 0 for none through 1 for part to 2 for all.
     */
    public static final int RESET_STATUS_ALL = 2;//全部可重置
    /**
     * 剩余寿命小于此值时为红色
     */
    public static final float URGENT_LEVEL = 0.1f;


    //各计算方式
    public static final String COUNT_TYPE_FIXED = "fixed";//固定公式
    public static final String COUNT_TYPE_CALCULATE = "calculate";//计算公式
    public static final String COUNT_TYPE_NAME = "name";//根据type字段

    /**
     * 配件状态进度为10%才告警
     */
    public static final float URGENT_INT_LEVEL = URGENT_LEVEL * 100;

    //列表位置
    public static final float POSITION_MAIN_LIST = 0;//主列表
    /**
     * Stored as float although they hold the whole list positions 0 and 1.
     */
    public static final float POSITION_SECOND_LIST = 1;//下拉子菜单
}
