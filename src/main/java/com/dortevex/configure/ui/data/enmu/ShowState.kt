package com.dortevex.configure.ui.data.enmu

/**
 * ui layout显示状态
 */
enum class ShowState {
    /**
     * 加载中
     */
    SHOW_STATE_LOADING,

    /**
     * 成功
     */
    SHOW_STATE_SUCCESS,

    /**
     * 失败
     */
    SHOW_STATE_FAIL
}
