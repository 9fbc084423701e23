package com.dortevex.renvevik.scene.bean

/**
 * cmd callback
 */
data class ICmdCallbackResult(
    var isFromDefault: Boolean = true,
    var success: Boolean,
    var errorCode: String,
    var errorMessage: String // for show error message
){
}
