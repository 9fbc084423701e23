package com.dortevex.configure.common.constant

/**
 * 配网状态码
 */

object GenieConfigStateCode
