package com.sc.scankersdk

// 原点结果
data class OriginResult (val originX: Int, val originY: Int)
