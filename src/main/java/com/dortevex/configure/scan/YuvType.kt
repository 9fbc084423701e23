package com.dortevex.configure.scan

/** Marks an integer that holds a YUV type. */
@Retention(AnnotationRetention.SOURCE)
internal annotation class YuvType
