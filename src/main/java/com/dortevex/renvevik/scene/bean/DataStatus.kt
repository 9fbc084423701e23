package com.dortevex.renvevik.scene.bean

/**
 * Three states; DEFAULT is separate from both SUCCESS and FAIL.
 */
enum class DataStatus {
    DEFAULT,// 默认状态
    SUCCESS,// 数据成功
    FAIL //  数据失败
}
