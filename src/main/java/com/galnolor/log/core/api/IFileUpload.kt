package com.galnolor.log.core.api

/**
 * 描述:文件上传接口
 */
interface IFileUpload {
    //上传方法
    fun upload()
}
