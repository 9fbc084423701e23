/*
 * Ways a guidance item can be entered, each with a stored int.
 */
package com.solnetec.novice_guidance.mapping_guidance.bean

/**
 * 引导项进入的手段
 */
enum class GuidanceEntryType(val value:Int){
    DEFAULT_TYPE(0),//默认方式进入
    SHOW_FIRST(1),
    AFTER_VOICE_DIALOG(2),
    SHOW_FIRST_WITHOUT_ANY(3)
}
