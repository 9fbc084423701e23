package com.dortevex.renvevik.main.home.util

import com.galnolor.aiot_api.base.ILogService
import com.dortevex.basiccomp.utils.LogUtil

/** The AIOT SDK's log service: its lines go to the app's log. */
class LogServiceImpl : ILogService {
    override fun d(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        LogUtil.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        LogUtil.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        LogUtil.info(tag, msg)
    }
}
