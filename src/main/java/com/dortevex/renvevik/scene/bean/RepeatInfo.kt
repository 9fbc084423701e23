/*
 * Wraps a single mutable repeat-info string.
 */
package com.dortevex.renvevik.scene.bean

data class RepeatInfo(
    var repeatInfo: String
)
