/*
 * Names three network-configuration stages: in progress, failed, and succeeded.
 */
package com.dortevex.configure.ui.data.enmu

enum class ConfigureState {

    /**
     * 正在配网
     */
    CONFIGURE_STATE_ING,

    /**
     * 配网失败
     */
    CONFIGURE_STATE_FAIL,

    /**
     * 配网成功
     */
    CONFIGURE_STATE_SUCCESS,
}
