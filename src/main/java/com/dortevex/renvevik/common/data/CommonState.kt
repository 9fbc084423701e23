package com.dortevex.renvevik.common.data

/**
 * <p> 操作的几种状态 </p>
 */
enum class CommonState {
    /*
    未开始执行
     */
    COMMON_STATE_NONE,

    /*
    正在执行
     */
    COMMON_STATE_ING,

    /*
    执行成功
     */
    COMMON_STATE_SUCCESS,

    /*
    执行失败
     */
    COMMON_STATE_FAIL,
}
